/*
 * Builds ContactViewModel instances for Dagger from five stored Providers. Each get() call
 * resolves the IoDispatcher-qualified dispatcher, contact repository, accounts data store, message
 * repository and accounts repository, casts each one and hands them to newInstance in constructor
 * order. create mirrors the constructor, and newInstance serves callers holding already resolved
 * values.
 */
package com.zenvavo.android.presentation.contacts.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.contact.ContactRepository;
import com.zenvavo.android.domain.repository.message.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  /**
   * All five fields are raw Providers; only the casts in get() tie each one to its expected type.
   */
  private final Provider ioDispatcherProvider;

  private final Provider contactRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider messageRepositoryProvider;

  /**
   * Supplies an AccountsRepository, which is a different type from the AccountsDataStore supplied
   * by accountsDataStoreProvider; keep the two apart when reordering.
   */
  private final Provider accountRepositoryProvider;

  public ContactViewModel_Factory(Provider ioDispatcherProvider,
      Provider contactRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider messageRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // Every call resolves all five providers and constructs a new ContactViewModel; a provider
    // bound to the wrong type fails here with a ClassCastException.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (ContactRepository) contactRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (MessageRepository) messageRepositoryProvider.get(), (AccountsRepository) accountRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(Provider ioDispatcherProvider,
      Provider contactRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider messageRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new ContactViewModel_Factory(ioDispatcherProvider, contactRepositoryProvider, accountsDataStoreProvider, messageRepositoryProvider, accountRepositoryProvider);
  }

  public static ContactViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ContactRepository contactRepository, AccountsDataStore accountsDataStore,
      MessageRepository messageRepository, AccountsRepository accountRepository) {
    // Argument order must match ContactViewModel's constructor, where the accounts repository
    // comes last.
    return new ContactViewModel(ioDispatcher, contactRepository, accountsDataStore, messageRepository, accountRepository);
  }
}
