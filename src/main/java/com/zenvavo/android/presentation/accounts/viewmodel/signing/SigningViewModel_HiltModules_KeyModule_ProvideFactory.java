/*
 * Wraps KeyModule.provide() as a Factory of Boolean so Dagger can supply the key-set entry for
 * SigningViewModel; get() and provide() only delegate, so the result is always true.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualifies the Boolean with HiltViewModelMap.KeySet, matching the annotation on
 * KeyModule.provide().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SigningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SigningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SigningViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily by the holder class and shared by every create() call, because the factory
     * holds no state.
     */
    private static final SigningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SigningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
