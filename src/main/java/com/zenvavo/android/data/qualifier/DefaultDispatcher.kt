package com.zenvavo.android.data.qualifier

import javax.inject.Qualifier

/**
 * Selects the Dispatchers.Default binding of CoroutineDispatchersModule.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
