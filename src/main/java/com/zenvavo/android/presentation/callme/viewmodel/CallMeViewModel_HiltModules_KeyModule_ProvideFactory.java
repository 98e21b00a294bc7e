/*
 * Supplies the Boolean key-set entry for CallMeViewModel by delegating to KeyModule.provide.
 * Because the factory is stateless, create() always returns the single instance held in a lazily
 * initialized holder class.
 */
package com.zenvavo.android.presentation.callme.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean for the Factory<Boolean> contract.
    return provide();
  }

  public static CallMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallMeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when this holder is first touched by create(), relying on the JVM's
   * thread-safe class initialization.
   */
  public static final class InstanceHolder {
    private static final CallMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallMeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
