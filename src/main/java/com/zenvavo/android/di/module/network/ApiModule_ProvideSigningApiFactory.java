/*
 * Supplies a SigningApi from a Retrofit passed to ApiModule.INSTANCE.provideSigningApi; SigningApi
 * is the apiService type that the three bearer Retrofit factories take.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.SigningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BasicRetrofit qualifier and Singleton scope; this class itself keeps no
 * instance between get() calls.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideSigningApiFactory implements Factory<SigningApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideSigningApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SigningApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // Retrofit.
    return provideSigningApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideSigningApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideSigningApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static SigningApi provideSigningApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSigningApi(retrofit));
  }
}
