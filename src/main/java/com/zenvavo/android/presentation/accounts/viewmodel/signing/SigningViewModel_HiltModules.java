/*
 * Registers SigningViewModel with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, puts the class key into the HiltViewModelMap key set, and
 * BindsModule, installed in the view model component, binds SigningViewModel into the ViewModel
 * map under that same lazy class key so it can be found by class.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing;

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

@OriginatingElement(topLevelClass = SigningViewModel.class)
public final class SigningViewModel_HiltModules {
  private SigningViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SigningViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the key is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SigningViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SigningViewModel vm);
  }
}
