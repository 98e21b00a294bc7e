/*
 * Supplies a CallHistoryApi by passing the Retrofit from its provider to
 * ApiModule.INSTANCE.provideCallHistoryApi.
 */
package com.zenvavo.android.di.module.network;

import com.zenvavo.android.data.api.call.CallHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Provider;

/**
 * The metadata names BearerCallSelectableRetrofit, the qualifier of the Retrofit built by
 * RetrofitModule_ProvideBearerCallSelectableRetrofitFactory, plus Singleton scope.
 */
@DaggerGenerated
@QualifierMetadata("com.zenvavo.android.di.module.network.BearerCallSelectableRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiModule_ProvideCallHistoryApiFactory implements Factory<CallHistoryApi> {
  private final Provider retrofitProvider;

  public ApiModule_ProvideCallHistoryApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallHistoryApi get() {
    // The cast throws ClassCastException if the raw provider yields something other than a
    // Retrofit.
    return provideCallHistoryApi((Retrofit) retrofitProvider.get());
  }

  public static ApiModule_ProvideCallHistoryApiFactory create(Provider retrofitProvider) {
    return new ApiModule_ProvideCallHistoryApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static CallHistoryApi provideCallHistoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCallHistoryApi(retrofit));
  }
}
