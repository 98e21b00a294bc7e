/*
 * Builds BillingRepositoryImpl objects for Dagger from one BillingApi provider; create keeps the
 * provider, and every get call fetches the API and constructs a new repository through
 * newInstance.
 */
package com.zenvavo.android.domain.repository.billing;

import com.zenvavo.android.data.api.billing.BillingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider apiProvider;

  public BillingRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    return newInstance((BillingApi) apiProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider apiProvider) {
    return new BillingRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static and provider-free, so code that already holds a BillingApi can build the repository
   * directly.
   */
  public static BillingRepositoryImpl newInstance(BillingApi api) {
    return new BillingRepositoryImpl(api);
  }
}
