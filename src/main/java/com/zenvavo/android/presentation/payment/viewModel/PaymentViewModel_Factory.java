/*
 * Builds PaymentViewModel instances from a single BillingRepository provider: create wraps the
 * provider, and get draws a value, casts it and passes it to newInstance, which calls the
 * constructor. No qualifier or scope is recorded.
 */
package com.zenvavo.android.presentation.payment.viewModel;

import com.zenvavo.android.domain.repository.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider billingRepositoryProvider;

  public PaymentViewModel_Factory(Provider billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call returns a new PaymentViewModel. The raw provider's value is cast here, so a wrong
    // binding fails with a ClassCastException.
    return newInstance((BillingRepository) billingRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider billingRepositoryProvider) {
    return new PaymentViewModel_Factory(billingRepositoryProvider);
  }

  public static PaymentViewModel newInstance(BillingRepository billingRepository) {
    return new PaymentViewModel(billingRepository);
  }
}
