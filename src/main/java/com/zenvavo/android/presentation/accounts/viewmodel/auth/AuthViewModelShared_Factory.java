/*
 * Supplies AuthViewModelShared, which needs no dependencies: create() returns the single factory
 * held in InstanceHolder, and get() builds a new object through newInstance each time.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() caches nothing itself, so the recorded Singleton scope is left to the component that uses
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModelShared_Factory implements Factory<AuthViewModelShared> {
  @Override
  public AuthViewModelShared get() {
    return newInstance();
  }

  public static AuthViewModelShared_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthViewModelShared newInstance() {
    return new AuthViewModelShared();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class defers building this one factory until create() first reads it.
     */
    private static final AuthViewModelShared_Factory INSTANCE = new AuthViewModelShared_Factory();

    private InstanceHolder() {
    }
  }
}
