package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.dataStore.token.TokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * The empty scope makes this binding unscoped. Every get() builds a new basic client, and the
 * client needs only the token store.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata
public final class RetrofitModule_ProvideBasicRetrofitFactory implements Factory<RetrofitClient> {
  private final DependencyProvider tokenDataStoreProvider;

  public RetrofitModule_ProvideBasicRetrofitFactory(DependencyProvider tokenDataStoreProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public RetrofitClient get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // TokenDataStore.
    return provideBasicRetrofit((TokenDataStore) tokenDataStoreProvider.get());
  }

  public static RetrofitModule_ProvideBasicRetrofitFactory create(
      DependencyProvider tokenDataStoreProvider) {
    return new RetrofitModule_ProvideBasicRetrofitFactory(tokenDataStoreProvider);
  }

  public static RetrofitClient provideBasicRetrofit(TokenDataStore tokenDataStore) {
    // A null client from the module method throws NullPointerException here rather than reaching
    // the API factories.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBasicRetrofit(tokenDataStore));
  }
}
