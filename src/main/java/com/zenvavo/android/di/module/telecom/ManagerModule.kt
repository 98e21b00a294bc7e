/*
 * Makes Hilt supply XPhoneTelecomManagerImpl wherever XPhoneTelecomManager is injected in the
 * singleton component.
 */
package com.zenvavo.android.di.module.telecom

import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ManagerModule {

    @Binds
    abstract fun getXPhoneTelecomManager(
        impl: XPhoneTelecomManagerImpl,
    ): XPhoneTelecomManager
}
