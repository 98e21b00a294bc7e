/*
 * Qualifier selecting the app-wide CoroutineScope built on a SupervisorJob and the default
 * dispatcher.
 */
package com.zenvavo.android.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
