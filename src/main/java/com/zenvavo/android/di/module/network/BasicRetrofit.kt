package com.zenvavo.android.di.module.network

import javax.inject.Qualifier

/**
 * Selects the Retrofit with Basic authorization that ApiModule gives to the authentication,
 * signing, opening and AccountsBasicApi clients.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicRetrofit
