/*
 * Builds MessageViewModel instances for the dependency graph: create wraps four providers, get
 * pulls one value from each and hands them to newInstance, which calls the view model constructor.
 * The qualifier metadata records that the dispatcher argument is the IoDispatcher-qualified one,
 * and the empty scope metadata records no scope.
 */
package com.zenvavo.android.presentation.message.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.message.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * The fields use the raw Provider type, so no value is checked until get casts it. A provider
   * bound to the wrong type fails there with a ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider messageRepositoryProvider;

  private final Provider accountRepositoryProvider;

  public MessageViewModel_Factory(Provider ioDispatcherProvider,
      Provider accountsDataStoreProvider,
      Provider messageRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // Every call fetches fresh values from all four providers and builds a new MessageViewModel.
    // The argument order must match the constructor call in newInstance.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (MessageRepository) messageRepositoryProvider.get(), (AccountsRepository) accountRepositoryProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider accountsDataStoreProvider,
      Provider messageRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new MessageViewModel_Factory(ioDispatcherProvider, accountsDataStoreProvider, messageRepositoryProvider, accountRepositoryProvider);
  }

  public static MessageViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AccountsDataStore accountsDataStore, MessageRepository messageRepository,
      AccountsRepository accountRepository) {
    return new MessageViewModel(ioDispatcher, accountsDataStore, messageRepository, accountRepository);
  }
}
