/*
 * Registers ContactViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the ContactViewModel class key to the instance typed as ViewModel, and
 * KeyModule, in the ActivityRetainedComponent, adds the same key to a key set so the class is
 * recognised as injectable before any instance is built.
 */
package com.zenvavo.android.presentation.contacts.viewmodel;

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
    topLevelClass = ContactViewModel.class
)
public final class ContactViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used, so the outer class is never
   * instantiated.
   */
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger binds the ContactViewModel it can build to the ViewModel map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Provides the ContactViewModel key
    @Provides
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only records that the key is present; the class key is what the key set
      // carries.
      return true;
    }
  }
}
