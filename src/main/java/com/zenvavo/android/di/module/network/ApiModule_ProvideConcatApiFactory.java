/*
 * Supplies a ContactApi by passing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideConcatApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.contact.ContactApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope; this class keeps no
 * instance between get() calls.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideConcatApiFactory implements Factory<ContactApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideConcatApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApi get() {
    // The cast throws ClassCastException if the raw provider does not yield a Retrofit.
    return provideConcatApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideConcatApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideConcatApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static ContactApi provideConcatApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConcatApi(retrofit));
  }
}
