package com.zenvavo.android.presentation.workspace.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WorkspaceViewModel.class
)
public final class WorkspaceViewModel_HiltModules {
  private WorkspaceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds WorkspaceViewModel to the Hilt view-model map under its class key, so ViewModelComponent
     * can supply it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkspaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkspaceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set lives in ActivityRetainedComponent. Returning true only marks WorkspaceViewModel's
     * key; the value itself is not meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkspaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
