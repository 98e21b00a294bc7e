/*
 * Qualifier selecting the Retrofit instance that CallHistoryApi is created from.
 */
package com.zenvavo.android.di.module.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BearerCallSelectableRetrofit
