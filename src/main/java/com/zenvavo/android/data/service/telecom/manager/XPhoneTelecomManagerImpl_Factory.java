/*
 * Builds XPhoneTelecomManagerImpl instances for Dagger, each taking a CoroutineDispatcher drawn
 * from a provider bound under the IoDispatcher qualifier. create wraps the provider in a factory,
 * and get asks that provider for a dispatcher on every call. newInstance does the construction, so
 * callers that already hold a dispatcher can skip the provider.
 */
package com.zenvavo.android.data.service.telecom.manager;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata(
        "com.zenvavo.android.data.qualifier.IoDispatcher"
)
@DaggerGenerated
public final class XPhoneTelecomManagerImpl_Factory implements Factory<XPhoneTelecomManagerImpl> {
  /**
   * Typed as Provider and cast at use, so the supplied type is only checked when get() runs.
   */
  private final Provider ioDispatcherProvider;

  public XPhoneTelecomManagerImpl_Factory(Provider ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public XPhoneTelecomManagerImpl get() {
    // Nothing is cached: each call asks the provider again and builds a fresh manager.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static XPhoneTelecomManagerImpl_Factory create(Provider ioDispatcherProvider) {
    return new XPhoneTelecomManagerImpl_Factory(ioDispatcherProvider);
  }

  public static XPhoneTelecomManagerImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new XPhoneTelecomManagerImpl(ioDispatcher);
  }
}
