/*
 * Registers VideoCallViewModel with Hilt in two places. BindsModule puts it into the view-model
 * map of ViewModelComponent, and KeyModule adds its class key to the key set held in
 * ActivityRetainedComponent. Both entries use the same lazy class key.
 */
package com.zenvavo.android.presentation.videoCall;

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
    topLevelClass = VideoCallViewModel.class
)
public final class VideoCallViewModel_HiltModules {
  /**
   * The class only holds the nested modules, and the private constructor keeps outside code from
   * instantiating it.
   */
  private VideoCallViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers VideoCallViewModel in the Hilt view-model map, keyed by its class, within
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoCallViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoCallViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoCallViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value carries no meaning.
      return true;
    }
  }
}
