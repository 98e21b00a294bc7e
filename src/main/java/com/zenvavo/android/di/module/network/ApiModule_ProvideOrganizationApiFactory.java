/*
 * Supplies an OrganizationApi by handing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideOrganizationApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.organization.OrganizationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BearerRetrofit qualifier and Singleton scope, but this class stores no
 * result, so every get() calls the module.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideOrganizationApiFactory implements Factory<OrganizationApi> {
  /**
   * A raw Provider with no type argument, resolved afresh on each get().
   */
  private final Provider retrofitProvider;

  public ApiModule_ProvideOrganizationApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // Retrofit.
    return provideOrganizationApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideOrganizationApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideOrganizationApiFactory(retrofitProvider);
  }

  /**
   * Static path with no factory instance needed; throws NullPointerException if the module method
   * returns null.
   */
  public static OrganizationApi provideOrganizationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOrganizationApi(retrofit));
  }
}
