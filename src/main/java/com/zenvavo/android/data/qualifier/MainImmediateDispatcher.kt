package com.zenvavo.android.data.qualifier

import javax.inject.Qualifier

/**
 * Selects the Dispatchers.Main.immediate binding of CoroutineDispatchersModule.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
