/*
 * Dagger factory that builds CrashlyticsUtils through CrashlyticsModule's provider method. Each
 * time it runs, it takes a DeviceInformation from the injected provider.
 */
package com.renmebex.utils.crashlytics;

import com.renmebex.info.device.DeviceInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

/**
 * The singleton scope is only recorded here as metadata, and get calls the module method every
 * time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsModule_ProvideCrashlyticsUtilsFactory implements Factory<CrashlyticsUtils> {
  private final Provider<DeviceInformation> deviceInformationProvider;

  public CrashlyticsModule_ProvideCrashlyticsUtilsFactory(
      Provider<DeviceInformation> deviceInformationProvider) {
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public CrashlyticsUtils get() {
    return provideCrashlyticsUtils(deviceInformationProvider.get());
  }

  /**
   * create and the static provideCrashlyticsUtils let callers make the factory, or call the module
   * method directly, without using the constructor.
   */
  public static CrashlyticsModule_ProvideCrashlyticsUtilsFactory create(
      Provider<DeviceInformation> deviceInformationProvider) {
    return new CrashlyticsModule_ProvideCrashlyticsUtilsFactory(deviceInformationProvider);
  }

  public static CrashlyticsUtils provideCrashlyticsUtils(
      DeviceInformation deviceInformation) {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(CrashlyticsModule.INSTANCE.provideCrashlyticsUtils(deviceInformation));
  }
}
