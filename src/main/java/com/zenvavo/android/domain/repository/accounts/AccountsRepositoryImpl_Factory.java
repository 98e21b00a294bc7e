package com.zenvavo.android.domain.repository.accounts;

import com.zenvavo.android.data.api.user.AccountsBasicApi;
import com.zenvavo.android.data.api.user.AccountsBearerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.RetrofitClient;

import provider.DependencyProvider;

/**
 * Records the BearerRetrofit qualifier, so the RetrofitClient passed in must come from that
 * qualified binding, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@DaggerGenerated
public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  private final DependencyProvider retrofitProvider;

  private final DependencyProvider basicApiProvider;

  private final DependencyProvider bearerApiProvider;

  /**
   * All three providers share one untyped type, so swapped arguments still compile and only fail
   * at the casts in get().
   */
  public AccountsRepositoryImpl_Factory(DependencyProvider retrofitProvider,
      DependencyProvider basicApiProvider, DependencyProvider bearerApiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.basicApiProvider = basicApiProvider;
    this.bearerApiProvider = bearerApiProvider;
  }

  /**
   * Each call asks every provider again and builds a new repository; this factory caches nothing.
   */
  @Override
  public AccountsRepositoryImpl get() {
    return newInstance((RetrofitClient) retrofitProvider.get(), (AccountsBasicApi) basicApiProvider.get(), (AccountsBearerApi) bearerApiProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(DependencyProvider retrofitProvider,
      DependencyProvider basicApiProvider, DependencyProvider bearerApiProvider) {
    return new AccountsRepositoryImpl_Factory(retrofitProvider, basicApiProvider, bearerApiProvider);
  }

  public static AccountsRepositoryImpl newInstance(RetrofitClient retrofit,
      AccountsBasicApi api, AccountsBearerApi bearerApi) {
    return new AccountsRepositoryImpl(retrofit, api, bearerApi);
  }
}
