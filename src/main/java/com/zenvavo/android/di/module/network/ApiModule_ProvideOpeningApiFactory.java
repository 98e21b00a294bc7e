package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.opening.OpeningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * OpeningApi uses the BasicRetrofit client, which needs only the token store. get() does not cache
 * and calls the module every time.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideOpeningApiFactory implements Factory<OpeningApi> {
  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideOpeningApiFactory(DependencyProvider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpeningApi get() {
    // The cast from the untyped provider fails at runtime if the binding is wrong.
    return provideOpeningApi((RetrofitClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideOpeningApiFactory create(DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideOpeningApiFactory(retrofitProvider);
  }

  public static OpeningApi provideOpeningApi(RetrofitClient retrofit) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOpeningApi(retrofit));
  }
}
