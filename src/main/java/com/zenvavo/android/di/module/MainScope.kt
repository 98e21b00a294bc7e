package com.zenvavo.android.di.module

/**
 * Marks the CoroutineScope on the Main dispatcher, built without a SupervisorJob.
 */
annotation class MainScope
