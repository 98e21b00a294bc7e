/*
 * Wraps KeyModule's marker value for GroupCallViewModel in a Factory, and create hands every
 * caller the same stateless instance.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance rather than allocating a new one. That works because the factory
    // holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always returns true, by delegating to KeyModule.provide so the value has a single source.
    return GroupCallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which is on the first create
   * call. JVM class initialization guarantees it is built only once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final GroupCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupCallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
