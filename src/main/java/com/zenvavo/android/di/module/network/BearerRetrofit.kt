/*
 * Qualifier selecting the Retrofit instance used by six services in ApiModule.
 */
package com.zenvavo.android.di.module.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BearerRetrofit
