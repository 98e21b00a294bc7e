/*
 * Supplies a BillingApi by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideBillingApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.billing.BillingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope; this class itself holds no
 * cached BillingApi.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideBillingApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    // The cast from the untyped provider throws if the bound object is not a Retrofit.
    return provideBillingApi((Retrofit) retrofitProvider.get());
  }

  /**
   * Only wraps the provider, so nothing is resolved or built until get() is called.
   */
  public static ApiModule_ProvideBillingApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideBillingApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BillingApi provideBillingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBillingApi(retrofit));
  }
}
