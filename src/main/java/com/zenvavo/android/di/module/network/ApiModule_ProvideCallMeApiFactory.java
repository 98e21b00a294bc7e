package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.setting.CallMeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * CallMeApi uses the BearerRetrofit client. Caching, if any, happens outside this class, and each
 * get() calls the module.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideCallMeApiFactory implements Factory<CallMeApi> {
  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideCallMeApiFactory(DependencyProvider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallMeApi get() {
    // The cast throws ClassCastException if the provider does not yield a RetrofitClient.
    return provideCallMeApi((RetrofitClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideCallMeApiFactory create(DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideCallMeApiFactory(retrofitProvider);
  }

  public static CallMeApi provideCallMeApi(RetrofitClient retrofit) {
    // A null from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCallMeApi(retrofit));
  }
}
