/*
 * Builds the Retrofit bound under BearerCallSelectableRetrofit by resolving a TokenDataStore and a
 * SigningApi from two providers and passing both to
 * RetrofitModule.INSTANCE.provideBearerCallSelectableRetrofit.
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
 * No scope is recorded and nothing is cached, so every get() resolves both providers and calls the
 * module again.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerCallSelectableRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBearerCallSelectableRetrofitFactory implements Factory<Retrofit> {
  private final Provider tokenDataStoreProvider;

  /**
   * Expected to yield a SigningApi, the type ApiModule_ProvideSigningApiFactory builds.
   */
  private final Provider apiServiceProvider;

  public RetrofitModule_ProvideBearerCallSelectableRetrofitFactory(
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the token store is resolved before the
    // SigningApi; either cast throws ClassCastException on a wrong type.
    return provideBearerCallSelectableRetrofit((TokenDataStore) tokenDataStoreProvider.get(), (SigningApi) apiServiceProvider.get());
  }

  public static RetrofitModule_ProvideBearerCallSelectableRetrofitFactory create(
      Provider tokenDataStoreProvider, Provider apiServiceProvider) {
    return new RetrofitModule_ProvideBearerCallSelectableRetrofitFactory(tokenDataStoreProvider, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static Retrofit provideBearerCallSelectableRetrofit(TokenDataStore tokenDataStore,
      SigningApi apiService) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBearerCallSelectableRetrofit(tokenDataStore, apiService));
  }
}
