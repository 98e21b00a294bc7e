/*
 * Registers GroupCallViewModel with Hilt's view model map through two modules that share one lazy
 * class key. The key set entry marks the class as a Hilt view model, and the binding supplies its
 * instance.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel;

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
    topLevelClass = GroupCallViewModel.class
)
public final class GroupCallViewModel_HiltModules {
  /**
   * Private constructors stop anyone from creating the holder or its modules, which are used only
   * through their annotations and static or abstract members.
   */
  private GroupCallViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts GroupCallViewModel's class key into the key set of the activity-retained component,
     * with true as the stored value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GroupCallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected GroupCallViewModel as a ViewModel under the same class key within
     * ViewModelComponent. The key must match KeyModule's so that both entries name the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GroupCallViewModel.class)
    public abstract ViewModel binds(GroupCallViewModel vm);
  }
}
