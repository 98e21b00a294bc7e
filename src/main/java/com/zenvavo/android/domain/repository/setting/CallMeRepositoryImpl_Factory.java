/*
 * Builds CallMeRepositoryImpl instances for Dagger: get() takes a CallMeApi from the stored
 * provider and passes it to newInstance, while create and newInstance let callers build the
 * factory or the repository directly.
 */
package com.zenvavo.android.domain.repository.setting;

import com.zenvavo.android.data.api.setting.CallMeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallMeRepositoryImpl_Factory implements Factory<CallMeRepositoryImpl> {
  private final Provider apiProvider;

  public CallMeRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CallMeRepositoryImpl get() {
    // Each call asks the provider again, so whether the api object is shared depends on how that
    // provider is bound.
    return newInstance((CallMeApi) apiProvider.get());
  }

  public static CallMeRepositoryImpl_Factory create(Provider apiProvider) {
    return new CallMeRepositoryImpl_Factory(apiProvider);
  }

  public static CallMeRepositoryImpl newInstance(CallMeApi api) {
    return new CallMeRepositoryImpl(api);
  }
}
