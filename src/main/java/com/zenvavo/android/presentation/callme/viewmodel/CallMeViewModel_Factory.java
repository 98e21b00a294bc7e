/*
 * Builds CallMeViewModel instances for Dagger from three stored Providers. Each get() call
 * resolves the IoDispatcher-qualified dispatcher, the CallMeRepository and the AccountsDataStore,
 * casts them and passes them to newInstance in constructor order. create and the public
 * constructor are interchangeable, and newInstance serves callers that already hold the three
 * values.
 */
package com.zenvavo.android.presentation.callme.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.setting.CallMeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class CallMeViewModel_Factory implements Factory<CallMeViewModel> {
  /**
   * Raw Provider types, so a wrongly bound dependency shows up only as a ClassCastException inside
   * get().
   */
  private final Provider ioDispatcherProvider;

  private final Provider callMeRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  public CallMeViewModel_Factory(Provider ioDispatcherProvider,
      Provider callMeRepositoryProvider,
      Provider accountsDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.callMeRepositoryProvider = callMeRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  @Override
  public CallMeViewModel get() {
    // A new CallMeViewModel is constructed on every call; sharing of the three dependencies
    // depends on each provider's scope.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (CallMeRepository) callMeRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get());
  }

  public static CallMeViewModel_Factory create(Provider ioDispatcherProvider,
      Provider callMeRepositoryProvider,
      Provider accountsDataStoreProvider) {
    return new CallMeViewModel_Factory(ioDispatcherProvider, callMeRepositoryProvider, accountsDataStoreProvider);
  }

  public static CallMeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CallMeRepository callMeRepository, AccountsDataStore accountsDataStore) {
    // Argument order follows CallMeViewModel's constructor: dispatcher, repository, then data
    // store.
    return new CallMeViewModel(ioDispatcher, callMeRepository, accountsDataStore);
  }
}
