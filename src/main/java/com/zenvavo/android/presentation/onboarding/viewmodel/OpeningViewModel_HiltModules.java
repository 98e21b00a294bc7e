/*
 * Registers OpeningViewModel with Hilt. BindsModule, installed in the view model component, binds
 * the view model into the map Hilt uses to create it. KeyModule, installed in the
 * activity-retained component, contributes an entry under the same class key so the view model is
 * listed as injectable.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel;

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
    topLevelClass = OpeningViewModel.class
)
public final class OpeningViewModel_HiltModules {
  private OpeningViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpeningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OpeningViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpeningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data of its own. Only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
