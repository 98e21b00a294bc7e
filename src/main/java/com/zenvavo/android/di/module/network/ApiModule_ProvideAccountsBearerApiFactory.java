/*
 * Supplies an AccountsBearerApi by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideAccountsBearerApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.AccountsBearerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope, but get() caches nothing
 * and calls the module on each request.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideAccountsBearerApiFactory implements Factory<AccountsBearerApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideAccountsBearerApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsBearerApi get() {
    // The provider is raw, so this cast is the only type check; it throws ClassCastException for a
    // non-Retrofit.
    return provideAccountsBearerApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountsBearerApiFactory create(
      Provider retrofitProvider) {
    return new ApiModule_ProvideAccountsBearerApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AccountsBearerApi provideAccountsBearerApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountsBearerApi(retrofit));
  }
}
