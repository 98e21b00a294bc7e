/*
 * Supplies an OpeningApi by passing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideOpeningApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.opening.OpeningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BasicRetrofit qualifier and Singleton scope; this class holds no cached
 * OpeningApi.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideOpeningApiFactory implements Factory<OpeningApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideOpeningApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpeningApi get() {
    // The cast throws ClassCastException if the raw provider yields a non-Retrofit.
    return provideOpeningApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideOpeningApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideOpeningApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static OpeningApi provideOpeningApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOpeningApi(retrofit));
  }
}
