/*
 * Qualifier selecting the CoroutineScope built on the main dispatcher, without a SupervisorJob.
 */
package com.zenvavo.android.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScope
