package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.SigningApi;
import com.zenvavo.android.data.dataStore.token.TokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * Unscoped binding for the client behind ChatRoomSelectableApi. Its dependencies match the
 * call-selectable client, but the qualifier keeps the two bindings separate.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerMessageSelectableRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory implements Factory<RetrofitClient> {
  private final DependencyProvider tokenDataStoreProvider;

  private final DependencyProvider apiServiceProvider;

  public RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory(
      DependencyProvider tokenDataStoreProvider, DependencyProvider apiServiceProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitClient get() {
    // The token store is fetched first, then SigningApi, because Java evaluates arguments left to
    // right. A miswired provider fails at its cast.
    return provideBearerMessageSelectableRetrofit((TokenDataStore) tokenDataStoreProvider.get(), (SigningApi) apiServiceProvider.get());
  }

  public static RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory create(
      DependencyProvider tokenDataStoreProvider, DependencyProvider apiServiceProvider) {
    return new RetrofitModule_ProvideBearerMessageSelectableRetrofitFactory(tokenDataStoreProvider, apiServiceProvider);
  }

  public static RetrofitClient provideBearerMessageSelectableRetrofit(
      TokenDataStore tokenDataStore, SigningApi apiService) {
    // A null client from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBearerMessageSelectableRetrofit(tokenDataStore, apiService));
  }
}
