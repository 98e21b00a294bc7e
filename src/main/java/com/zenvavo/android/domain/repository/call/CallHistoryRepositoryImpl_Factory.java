/*
 * Builds CallHistoryRepositoryImpl objects for Dagger from a single CallHistoryApi provider;
 * create stores it, and each get fetches the API, casts it and passes it to newInstance for a new
 * repository.
 */
package com.zenvavo.android.domain.repository.call;

import com.zenvavo.android.data.api.call.CallHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallHistoryRepositoryImpl_Factory implements Factory<CallHistoryRepositoryImpl> {
  private final Provider apiProvider;

  public CallHistoryRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CallHistoryRepositoryImpl get() {
    // The cast is needed because the provider is raw; a value that is not a CallHistoryApi throws
    // ClassCastException.
    return newInstance((CallHistoryApi) apiProvider.get());
  }

  public static CallHistoryRepositoryImpl_Factory create(Provider apiProvider) {
    return new CallHistoryRepositoryImpl_Factory(apiProvider);
  }

  public static CallHistoryRepositoryImpl newInstance(CallHistoryApi api) {
    return new CallHistoryRepositoryImpl(api);
  }
}
