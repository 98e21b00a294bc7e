/*
 * Registers RecentCallViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in the ViewModelComponent, puts the instance into the class-keyed map of
 * view models. KeyModule, installed in the ActivityRetainedComponent, puts the same class key into
 * the key set with a true value.
 */
package com.zenvavo.android.presentation.recents.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RecentCallViewModel.class
)
public final class RecentCallViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private RecentCallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentCallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentCallViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentCallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean carries no further meaning.
      return true;
    }
  }
}
