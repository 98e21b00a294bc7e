/*
 * Supplies an AccountsBasicApi to Dagger by taking a Retrofit from its provider and passing it to
 * ApiModule.INSTANCE.provideAccountsBasicApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.AccountsBasicApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names the BasicRetrofit qualifier and Singleton scope, but this class keeps no
 * instance, so every get() calls the module method again.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideAccountsBasicApiFactory implements Factory<AccountsBasicApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideAccountsBasicApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsBasicApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // Retrofit.
    return provideAccountsBasicApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountsBasicApiFactory create(
      Provider retrofitProvider) {
    return new ApiModule_ProvideAccountsBasicApiFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null.
   */
  public static AccountsBasicApi provideAccountsBasicApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountsBasicApi(retrofit));
  }
}
