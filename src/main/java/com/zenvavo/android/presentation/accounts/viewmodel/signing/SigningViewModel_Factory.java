/*
 * Creates SigningViewModel objects for Dagger from six providers. The constructor or create()
 * stores them, and each get() pulls one value per provider, casts it to the matching parameter
 * type and hands them in a fixed order to newInstance, which calls the SigningViewModel
 * constructor. No result is cached, so every get() returns a new view model, and reuse of its
 * dependencies depends only on how each provider is bound.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.accounts.SigningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

import com.renmebex.utils.crashlytics.CrashlyticsUtils;

/**
 * Records that the dispatcher dependency carries the IoDispatcher qualifier, so it is resolved
 * under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class SigningViewModel_Factory implements Factory<SigningViewModel> {
  /**
   * Its value is cast to CoroutineDispatcher and fills the first constructor argument.
   */
  private final Provider ioDispatcherProvider;

  private final Provider signingRepositoryProvider;

  private final Provider accountsRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  /**
   * Yields the CrashlyticsUtils passed last to the constructor.
   */
  private final Provider crashlyticsUtilsProvider;

  public SigningViewModel_Factory(Provider ioDispatcherProvider,
      Provider signingRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider,
      Provider crashlyticsUtilsProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.signingRepositoryProvider = signingRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.crashlyticsUtilsProvider = crashlyticsUtilsProvider;
  }

  @Override
  public SigningViewModel get() {
    // The casts run only here, so a provider bound to a type that does not match its slot fails
    // with a ClassCastException on the first get(), not at wiring time.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (SigningRepository) signingRepositoryProvider.get(), (AccountsRepository) accountsRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (TokenDataStore) tokenDataStoreProvider.get(), (CrashlyticsUtils) crashlyticsUtilsProvider.get());
  }

  public static SigningViewModel_Factory create(Provider ioDispatcherProvider,
      Provider signingRepositoryProvider,
      Provider accountsRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider,
      Provider crashlyticsUtilsProvider) {
    return new SigningViewModel_Factory(ioDispatcherProvider, signingRepositoryProvider, accountsRepositoryProvider, accountsDataStoreProvider, tokenDataStoreProvider, crashlyticsUtilsProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() delegates here so
   * construction happens in one place.
   */
  public static SigningViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SigningRepository signingRepository, AccountsRepository accountsRepository,
      AccountsDataStore accountsDataStore, TokenDataStore tokenDataStore,
      CrashlyticsUtils crashlyticsUtils) {
    return new SigningViewModel(ioDispatcher, signingRepository, accountsRepository, accountsDataStore, tokenDataStore, crashlyticsUtils);
  }
}
