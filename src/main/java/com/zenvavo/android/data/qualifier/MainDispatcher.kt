package com.zenvavo.android.data.qualifier

import javax.inject.Qualifier

/**
 * Selects the Dispatchers.Main binding of CoroutineDispatchersModule.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
