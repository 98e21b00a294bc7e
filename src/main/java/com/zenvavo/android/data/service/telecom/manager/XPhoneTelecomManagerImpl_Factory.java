package com.zenvavo.android.data.service.telecom.manager;

import Q8.z_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.a_2;

@ScopeMetadata
@QualifierMetadata(
        "com.zenvavo.android.data.qualifier.IoDispatcher"
)
@DaggerGenerated
public final class XPhoneTelecomManagerImpl_Factory implements Factory<XPhoneTelecomManagerImpl> {
  /**
   * Typed as a_2 and cast at use, so the supplied type is only checked when get() runs.
   */
  private final a_2 ioDispatcherProvider;

  public XPhoneTelecomManagerImpl_Factory(a_2 ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public XPhoneTelecomManagerImpl get() {
    // Builds a fresh instance on every call; a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((z_2) ioDispatcherProvider.get());
  }

  public static XPhoneTelecomManagerImpl_Factory create(a_2 ioDispatcherProvider) {
    return new XPhoneTelecomManagerImpl_Factory(ioDispatcherProvider);
  }

  public static XPhoneTelecomManagerImpl newInstance(z_2 ioDispatcher) {
    return new XPhoneTelecomManagerImpl(ioDispatcher);
  }
}
