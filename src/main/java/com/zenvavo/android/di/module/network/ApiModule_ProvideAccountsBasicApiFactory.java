package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.user.AccountsBasicApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import http.RetrofitClient;

import provider.DependencyProvider;

/**
 * Supplies AccountsBasicApi built on the BasicRetrofit client. The singleton scope is only
 * recorded here, because get() never caches.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BasicRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideAccountsBasicApiFactory implements Factory<AccountsBasicApi> {
  private final DependencyProvider retrofitProvider;

  public ApiModule_ProvideAccountsBasicApiFactory(DependencyProvider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsBasicApi get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // RetrofitClient.
    return provideAccountsBasicApi((RetrofitClient) retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountsBasicApiFactory create(
      DependencyProvider retrofitProvider) {
    return new ApiModule_ProvideAccountsBasicApiFactory(retrofitProvider);
  }

  public static AccountsBasicApi provideAccountsBasicApi(RetrofitClient retrofit) {
    // A null from the module method throws here, so it never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountsBasicApi(retrofit));
  }
}
