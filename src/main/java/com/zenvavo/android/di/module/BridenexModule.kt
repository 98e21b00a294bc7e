/*
 * Hilt module through which injected classes get the Bridenex SDK object that CallManager already
 * holds.
 */
package com.zenvavo.android.di.module

import android.content.Context
import com.zenvavo.android.data.audiocall.CallManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.bridenex.sdk.Bridenex
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BridenexModule {
    /**
     * The process-wide SDK instance, the one CallManager uses, initialised on first use.
     */
    @Singleton
    @Provides
    fun provideBridenex(@ApplicationContext context: Context): Bridenex = CallManager.getBridenexSdk()
}
