/*
 * Builds AccountSettingViewModel instances for Dagger from a single provider of the IO coroutine
 * dispatcher. create stores the provider. Each get call fetches the dispatcher and hands it to
 * newInstance, which calls the constructor, so no view model is cached between calls.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata("com.zenvavo.android.data.qualifier.IoDispatcher")
@DaggerGenerated
public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider ioDispatcherProvider;

  public AccountSettingViewModel_Factory(Provider ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // The raw provider's value is cast to CoroutineDispatcher, so a binding of another type
    // surfaces here as ClassCastException.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static AccountSettingViewModel_Factory create(Provider ioDispatcherProvider) {
    return new AccountSettingViewModel_Factory(ioDispatcherProvider);
  }

  /**
   * Bypasses the provider for callers that already have a dispatcher in hand.
   */
  public static AccountSettingViewModel newInstance(CoroutineDispatcher ioDispatcher) {
    return new AccountSettingViewModel(ioDispatcher);
  }
}
