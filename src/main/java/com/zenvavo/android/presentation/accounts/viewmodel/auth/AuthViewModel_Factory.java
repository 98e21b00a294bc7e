/*
 * Creates AuthViewModel objects for Dagger from seven providers. The constructor or create()
 * stores the providers, and each get() pulls one value from every provider, casts it to its
 * parameter type and passes them in a fixed order to newInstance, which calls the AuthViewModel
 * constructor. Nothing is cached here, so each get() yields a new view model, and the providers
 * decide whether the objects behind it are shared.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;
import com.zenvavo.android.domain.repository.accounts.AccountsRepository;
import com.zenvavo.android.domain.repository.accounts.AuthRepository;
import com.zenvavo.android.domain.repository.accounts.SigningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

/**
 * Records that one dependency carries the IoDispatcher qualifier, so the dispatcher is looked up
 * under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Its value fills the first constructor argument, and the binding for that type is marked
   * Singleton in AuthViewModelShared_Factory.
   */
  private final Provider authViewModelSharedProvider;

  /**
   * Yields the IoDispatcher-qualified dispatcher, which get() casts to CoroutineDispatcher.
   */
  private final Provider ioDispatcherProvider;

  private final Provider accountsRepositoryProvider;

  private final Provider authRepositoryProvider;

  /**
   * Its value is cast to SigningRepository and fills the fifth constructor argument.
   */
  private final Provider signUpRepositoryProvider;

  private final Provider accountsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  public AuthViewModel_Factory(Provider authViewModelSharedProvider,
      Provider ioDispatcherProvider, Provider accountsRepositoryProvider,
      Provider authRepositoryProvider, Provider signUpRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider) {
    this.authViewModelSharedProvider = authViewModelSharedProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public AuthViewModel get() {
    // The providers are raw, so a provider wired into the wrong slot still compiles and fails only
    // here with a ClassCastException when its value is cast.
    return newInstance((AuthViewModelShared) authViewModelSharedProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (AccountsRepository) accountsRepositoryProvider.get(), (AuthRepository) authRepositoryProvider.get(), (SigningRepository) signUpRepositoryProvider.get(), (AccountsDataStore) accountsDataStoreProvider.get(), (TokenDataStore) tokenDataStoreProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider authViewModelSharedProvider,
      Provider ioDispatcherProvider,
      Provider accountsRepositoryProvider,
      Provider authRepositoryProvider,
      Provider signUpRepositoryProvider,
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider) {
    return new AuthViewModel_Factory(authViewModelSharedProvider, ioDispatcherProvider, accountsRepositoryProvider, authRepositoryProvider, signUpRepositoryProvider, accountsDataStoreProvider, tokenDataStoreProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without any providers; get()
   * routes through here so construction stays in one place.
   */
  public static AuthViewModel newInstance(AuthViewModelShared authViewModelShared,
      CoroutineDispatcher ioDispatcher, AccountsRepository accountsRepository,
      AuthRepository authRepository, SigningRepository signUpRepository,
      AccountsDataStore accountsDataStore, TokenDataStore tokenDataStore) {
    return new AuthViewModel(authViewModelShared, ioDispatcher, accountsRepository, authRepository, signUpRepository, accountsDataStore, tokenDataStore);
  }
}
