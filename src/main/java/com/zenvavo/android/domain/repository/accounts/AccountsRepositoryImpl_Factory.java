/*
 * Builds AccountsRepositoryImpl objects for Dagger from three providers: a Retrofit, an
 * AccountsBasicApi and an AccountsBearerApi. create stores the providers once; each get call pulls
 * one value from each and hands them to newInstance, which calls the constructor. Nothing is
 * cached here, so every get returns a new repository.
 */
package com.zenvavo.android.domain.repository.accounts;

import com.zenvavo.android.data.api.user.AccountsBasicApi;
import com.zenvavo.android.data.api.user.AccountsBearerApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * Records the BearerRetrofit qualifier, so the Retrofit passed in must come from that
 * qualified binding, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerRetrofit")
@DaggerGenerated
public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  /**
   * The provider is raw, so get must cast its value to Retrofit; a binding of another type fails
   * there with ClassCastException.
   */
  private final Provider retrofitProvider;

  private final Provider basicApiProvider;

  private final Provider bearerApiProvider;

  public AccountsRepositoryImpl_Factory(Provider retrofitProvider,
      Provider basicApiProvider, Provider bearerApiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.basicApiProvider = basicApiProvider;
    this.bearerApiProvider = bearerApiProvider;
  }

  @Override
  public AccountsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Retrofit provider is asked first, then the
    // basic API, then the bearer API.
    return newInstance((Retrofit) retrofitProvider.get(), (AccountsBasicApi) basicApiProvider.get(), (AccountsBearerApi) bearerApiProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(Provider retrofitProvider,
      Provider basicApiProvider, Provider bearerApiProvider) {
    return new AccountsRepositoryImpl_Factory(retrofitProvider, basicApiProvider, bearerApiProvider);
  }

  public static AccountsRepositoryImpl newInstance(Retrofit retrofit,
      AccountsBasicApi api, AccountsBearerApi bearerApi) {
    return new AccountsRepositoryImpl(retrofit, api, bearerApi);
  }
}
