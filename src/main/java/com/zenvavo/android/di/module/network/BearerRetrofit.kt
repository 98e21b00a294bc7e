package com.zenvavo.android.di.module.network

/**
 * Selects the Retrofit used by most bearer APIs, including CallMeApi.
 */
annotation class BearerRetrofit
