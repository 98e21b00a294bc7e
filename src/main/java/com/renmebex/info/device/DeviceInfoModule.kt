/*
 * Gives the app one DeviceInformation, built from the Build manufacturer, model and SDK level plus
 * this package's version name read from the PackageManager.
 */
package com.renmebex.info.device

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeviceInfoModule {
    /**
     * Singleton scope makes the package lookup run only once.
     */
    @Singleton
    @Provides
    fun provideDeviceInformation(@ApplicationContext context: Context): DeviceInformation = DeviceInformation(
        Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    )
}
