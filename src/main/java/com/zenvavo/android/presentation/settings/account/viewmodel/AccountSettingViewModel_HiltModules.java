/*
 * Makes AccountSettingViewModel reachable through Hilt's view model lookup. The abstract
 * BindsModule, which lives in the ViewModelComponent, binds the view model into the map keyed by
 * its class. The static KeyModule, which lives in the ActivityRetainedComponent, contributes that
 * same class key with a true value to the key set.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel;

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
    topLevelClass = AccountSettingViewModel.class
)
public final class AccountSettingViewModel_HiltModules {
  /**
   * Never instantiated, because the class serves only as a container for the nested modules.
   */
  private AccountSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a constant marker; only the key it is stored under is significant.
      return true;
    }
  }
}
