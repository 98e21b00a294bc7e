/*
 * Binds CrashlyticsUtils to a CrashlyticsUtilsImpl that holds the DeviceInformation from
 * DeviceInfoModule.
 */
package com.renmebex.utils.crashlytics

import com.renmebex.info.device.DeviceInformation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsModule {
    /**
     * Singleton scope means all consumers share one CrashlyticsUtilsImpl.
     */
    @Singleton
    @Provides
    fun provideCrashlyticsUtils(deviceInformation: DeviceInformation): CrashlyticsUtils = CrashlyticsUtilsImpl(deviceInformation)
}
