/*
 * Supplies the key-set entry for WorkspaceViewModel. get boxes the value from KeyModule.provide,
 * which is always true, and create hands out a single shared instance.
 */
package com.zenvavo.android.presentation.workspace.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkspaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkspaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkspaceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first touched, which only create does, so it is
     * made lazily and exactly once without locking.
     */
    private static final WorkspaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkspaceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
