/*
 * Binds the four standard kotlinx dispatchers to qualifier annotations in the singleton component,
 * so classes inject a qualified CoroutineDispatcher. No provider is scoped, so each request calls
 * the provider again, and each call only reads the shared Dispatchers property.
 */
package com.zenvavo.android.di.module

import com.zenvavo.android.data.qualifier.DefaultDispatcher
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.qualifier.MainDispatcher
import com.zenvavo.android.data.qualifier.MainImmediateDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides Dispatchers for coroutines to the Application.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatchersModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs a resumed coroutine at once when already on the main thread, instead of
     * posting it to the queue.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

}
