/*
 * Supplies DeviceInformation to the Dagger graph. get() takes a Context from its provider and
 * passes it to DeviceInfoModule's provider method, and the result is checked for null before it is
 * returned. The static create and provideDeviceInformation let the component either build this
 * factory or call the method directly.
 */
package com.renmebex.info.device;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceInfoModule_ProvideDeviceInformationFactory implements Factory<DeviceInformation> {
  private final Provider<Context> contextProvider;

  public DeviceInfoModule_ProvideDeviceInformationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInformation get() {
    return provideDeviceInformation(contextProvider.get());
  }

  public static DeviceInfoModule_ProvideDeviceInformationFactory create(
      Provider<Context> contextProvider) {
    return new DeviceInfoModule_ProvideDeviceInformationFactory(contextProvider);
  }

  public static DeviceInformation provideDeviceInformation(Context context) {
    // INSTANCE is the Kotlin object; a null result throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.INSTANCE.provideDeviceInformation(context));
  }
}
