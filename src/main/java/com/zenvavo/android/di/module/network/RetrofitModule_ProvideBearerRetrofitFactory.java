/*
 * Builds the Retrofit bound under BearerRetrofit from an AccountsDataStore, a TokenDataStore and a
 * SigningApi, each taken from its own provider and passed to
 * RetrofitModule.INSTANCE.provideBearerRetrofit. The Retrofit it returns is the input that the
 * BearerRetrofit-qualified API factories cast and use.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.SigningApi;
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * No scope is recorded and nothing is cached, so every get() resolves all three providers anew.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBearerRetrofitFactory implements Factory<Retrofit> {
  /**
   * Unlike the two selectable bearer factories, this one also takes an AccountsDataStore.
   */
  private final Provider accountsDataStoreProvider;

  private final Provider tokenDataStoreProvider;

  private final Provider apiServiceProvider;

  public RetrofitModule_ProvideBearerRetrofitFactory(
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    this.accountsDataStoreProvider = accountsDataStoreProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right: accounts store, token store, then SigningApi; any cast
    // throws ClassCastException on a wrong type.
    return provideBearerRetrofit((AccountsDataStore) accountsDataStoreProvider.get(), (TokenDataStore) tokenDataStoreProvider.get(), (SigningApi) apiServiceProvider.get());
  }

  public static RetrofitModule_ProvideBearerRetrofitFactory create(
      Provider accountsDataStoreProvider,
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    return new RetrofitModule_ProvideBearerRetrofitFactory(accountsDataStoreProvider, tokenDataStoreProvider, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static Retrofit provideBearerRetrofit(
      AccountsDataStore accountsDataStore, TokenDataStore tokenDataStore,
      SigningApi apiService) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBearerRetrofit(accountsDataStore, tokenDataStore, apiService));
  }
}
