package com.zenvavo.android.di.module

/**
 * Marks the app-wide CoroutineScope on the IO dispatcher with a SupervisorJob.
 */
annotation class IoScope
