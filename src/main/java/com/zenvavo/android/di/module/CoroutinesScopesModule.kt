/*
 * Builds three CoroutineScope bindings from the qualified dispatchers. None of the providers is
 * scoped, so each injection point that asks for one gets a new scope with its own job, not one
 * shared across the app.
 */
package com.zenvavo.android.di.module

import com.zenvavo.android.data.qualifier.DefaultDispatcher
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.qualifier.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provides scopes for coroutines to the Application.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    /**
     * The SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    @ApplicationScope
    @Provides
    fun providesCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher) = CoroutineScope(SupervisorJob() + defaultDispatcher)

    @IoScope
    @Provides
    fun providesIoCoroutineScope(@IoDispatcher ioDispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * With no SupervisorJob, CoroutineScope adds a plain Job, so a failed child cancels the scope
     * and all its siblings.
     */
    @MainScope
    @Provides
    fun providesMainCoroutineScope(@MainDispatcher mainDispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(mainDispatcher)
}
