/*
 * Dagger factory for VideoCallViewModel, which takes no constructor arguments. create hands out
 * the one factory held by InstanceHolder, and get builds the view model through newInstance.
 */
package com.zenvavo.android.presentation.videoCall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  @Override
  public VideoCallViewModel get() {
    // Each call constructs a separate VideoCallViewModel.
    return newInstance();
  }

  public static VideoCallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCallViewModel newInstance() {
    return new VideoCallViewModel();
  }

  public static final class InstanceHolder {
    private static final VideoCallViewModel_Factory INSTANCE = new VideoCallViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
