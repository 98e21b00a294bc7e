package com.zenvavo.android.presentation.callme.viewmodel;

import Q8.z_2;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.domain.repository.setting.CallMeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.a_2;

/**
 * No scope, so every get() creates a new CallMeViewModel.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class CallMeViewModel_Factory implements Factory<CallMeViewModel> {
  private final a_2 ioDispatcherProvider;

  private final a_2 callMeRepositoryProvider;

  private final a_2 accountsDataStoreProvider;

  public CallMeViewModel_Factory(a_2 ioDispatcherProvider,
      a_2 callMeRepositoryProvider,
      a_2 accountsDataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.callMeRepositoryProvider = callMeRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
  }

  @Override
  public CallMeViewModel get() {
    // Casts must match newInstance's parameter order. The providers share one raw type, so a swap
    // compiles but fails with ClassCastException when the view model is requested.
    return newInstance((z_2) ioDispatcherProvider.get(), (CallMeRepository) callMeRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get());
  }

  public static CallMeViewModel_Factory create(a_2 ioDispatcherProvider,
      a_2 callMeRepositoryProvider,
      a_2 accountsDataStoreProvider) {
    return new CallMeViewModel_Factory(ioDispatcherProvider, callMeRepositoryProvider, accountsDataStoreProvider);
  }

  public static CallMeViewModel newInstance(z_2 ioDispatcher,
      CallMeRepository callMeRepository, AccountsDataStore accountsDataStore) {
    return new CallMeViewModel(ioDispatcher, callMeRepository, accountsDataStore);
  }
}
