/*
 * Supplies a CallMeApi by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideCallMeApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.setting.CallMeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope, but get() caches nothing
 * and calls the module each time.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideCallMeApiFactory implements Factory<CallMeApi> {
  private final Provider retrofitProvider;

  /**
   * Stores the provider without calling it, so constructing the factory creates no Retrofit.
   */
  public ApiModule_ProvideCallMeApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallMeApi get() {
    // The cast throws ClassCastException if the provider does not yield a Retrofit.
    return provideCallMeApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideCallMeApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideCallMeApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static CallMeApi provideCallMeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCallMeApi(retrofit));
  }
}
