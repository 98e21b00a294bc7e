/*
 * Registers GroupViewModel with Hilt's view model lookup through two modules keyed by the same
 * lazy class key. KeyModule marks the class as a Hilt view model, and BindsModule supplies its
 * instance.
 */
package com.zenvavo.android.presentation.group.viewmodel;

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
    topLevelClass = GroupViewModel.class
)
public final class GroupViewModel_HiltModules {
  /**
   * The private constructors here and in the nested modules block instantiation, because the
   * modules are used only through their annotations and static or abstract members.
   */
  private GroupViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds GroupViewModel's key to the key set in the activity-retained component, with true as
     * the entry's value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GroupViewModel.class)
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
     * Inside ViewModelComponent, maps the same class key to the injected GroupViewModel, exposed
     * as a plain ViewModel. The key must match KeyModule's so that the two entries refer to one
     * class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GroupViewModel.class)
    public abstract ViewModel binds(GroupViewModel vm);
  }
}
