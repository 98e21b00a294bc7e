/*
 * Supplies an AuthenticationApi by passing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideAuthenticationApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.AuthenticationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BasicRetrofit qualifier and Singleton scope, yet this class stores no
 * result, so repeated get() calls each reach the module.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  /**
   * A raw Provider with no type argument, kept unresolved until get() runs.
   */
  private final Provider retrofitProvider;

  public ApiModule_ProvideAuthenticationApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // Retrofit.
    return provideAuthenticationApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthenticationApiFactory create(
      Provider retrofitProvider) {
    return new ApiModule_ProvideAuthenticationApiFactory(retrofitProvider);
  }

  /**
   * Static path with no factory instance needed; a null from the module method becomes a
   * NullPointerException.
   */
  public static AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthenticationApi(retrofit));
  }
}
