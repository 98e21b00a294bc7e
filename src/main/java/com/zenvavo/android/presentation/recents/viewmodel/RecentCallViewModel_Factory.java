/*
 * Builds RecentCallViewModel instances for Dagger from three providers: an IO coroutine
 * dispatcher, a contact repository and an accounts data store. create only stores the providers.
 * Each get call pulls a value from every provider and passes them through newInstance to the
 * constructor, so the factory keeps no view model between calls.
 */
package com.zenvavo.android.presentation.recents.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.contact.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class RecentCallViewModel_Factory implements Factory<RecentCallViewModel> {
  private final Provider ioDispatcherProvider;

  private final Provider contactRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  public RecentCallViewModel_Factory(Provider ioDispatcherProvider,
      Provider contactRepositoryProvider,
      Provider accountsDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  @Override
  public RecentCallViewModel get() {
    // The providers are raw, so each value is cast to its constructor parameter type. A provider
    // bound to the wrong type throws ClassCastException here rather than failing at compile time.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (ContactRepository) contactRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get());
  }

  public static RecentCallViewModel_Factory create(Provider ioDispatcherProvider,
      Provider contactRepositoryProvider,
      Provider accountsDataStoreProvider) {
    return new RecentCallViewModel_Factory(ioDispatcherProvider, contactRepositoryProvider, accountsDataStoreProvider);
  }

  /**
   * Static, so a caller that already holds the three resolved dependencies can build the view
   * model without any providers.
   */
  public static RecentCallViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ContactRepository contactRepository, AccountsDataStore accountsDataStore) {
    return new RecentCallViewModel(ioDispatcher, contactRepository, accountsDataStore);
  }
}
