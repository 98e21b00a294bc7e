/*
 * Dagger factory for WorkspaceViewModel. It keeps providers for the IO dispatcher and the accounts
 * store, and get takes one value from each and passes both to newInstance. create builds a new
 * factory on every call.
 */
package com.zenvavo.android.presentation.workspace.viewmodel;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class WorkspaceViewModel_Factory implements Factory<WorkspaceViewModel> {
  /**
   * The providers are untyped, so get casts each value it returns. A provider of the wrong type
   * fails there with ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider accountsDataStoreProvider;

  public WorkspaceViewModel_Factory(Provider ioDispatcherProvider, Provider accountsDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  @Override
  public WorkspaceViewModel get() {
    // Both providers are read again on every call, dispatcher first, matching the constructor's
    // parameter order.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get());
  }

  public static WorkspaceViewModel_Factory create(Provider ioDispatcherProvider, Provider accountsDataStoreProvider) {
    return new WorkspaceViewModel_Factory(ioDispatcherProvider, accountsDataStoreProvider);
  }

  public static WorkspaceViewModel newInstance(CoroutineDispatcher ioDispatcher, AccountsDataStore accountsDataStore) {
    return new WorkspaceViewModel(ioDispatcher, accountsDataStore);
  }
}
