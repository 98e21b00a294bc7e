/*
 * Registers CallMeViewModel with Hilt's view-model lookup. BindsModule, in the ViewModelComponent,
 * places the instance into a ViewModel map under its class key, while KeyModule, in the
 * ActivityRetainedComponent, contributes the same class key to a key set that marks the class as
 * an injectable view model.
 */
package com.zenvavo.android.presentation.callme.viewmodel;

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
    topLevelClass = CallMeViewModel.class
)
public final class CallMeViewModel_HiltModules {
  /**
   * Private constructor: the outer class is a container for the nested modules and is never
   * instantiated.
   */
  private CallMeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; Dagger supplies the constructed CallMeViewModel as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CallMeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CallMeViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Provides the CallMeViewModel key
    @Provides
    @IntoMap
    @LazyClassKey(CallMeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters; true just fills the map value.
      return true;
    }
  }
}
