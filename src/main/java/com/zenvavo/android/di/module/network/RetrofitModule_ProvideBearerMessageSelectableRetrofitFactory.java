/*
 * Builds the Retrofit bound under BearerMessageSelectableRetrofit from a TokenDataStore and a
 * SigningApi, both taken from providers and passed to
 * RetrofitModule.INSTANCE.provideBearerMessageSelectableRetrofit.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.SigningApi;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * No scope is recorded and this class holds no instance, so each get() resolves both inputs and
 * builds again through the module.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerMessageSelectableRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory implements Factory<Retrofit> {
  private final Provider tokenDataStoreProvider;

  /**
   * Expected to yield a SigningApi, the type ApiModule_ProvideSigningApiFactory produces.
   */
  private final Provider apiServiceProvider;

  public RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory(
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, token store first, then SigningApi; a wrong type from
    // either raw provider throws ClassCastException.
    return provideBearerMessageSelectableRetrofit((TokenDataStore) tokenDataStoreProvider.get(), (SigningApi) apiServiceProvider.get());
  }

  public static RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory create(
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    return new RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory(tokenDataStoreProvider, apiServiceProvider);
  }

  /**
   * A null Retrofit from the module method becomes a NullPointerException.
   */
  public static Retrofit provideBearerMessageSelectableRetrofit(
      TokenDataStore tokenDataStore, SigningApi apiService) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBearerMessageSelectableRetrofit(tokenDataStore, apiService));
  }
}
