package com.zenvavo.android.di.module

/**
 * Marks the app-wide CoroutineScope on the Default dispatcher with a SupervisorJob.
 */
annotation class ApplicationScope
