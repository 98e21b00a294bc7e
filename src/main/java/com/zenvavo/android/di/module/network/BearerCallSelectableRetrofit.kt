package com.zenvavo.android.di.module.network

/**
 * Selects the Retrofit instance that ApiModule gives to CallHistoryApi.
 */
annotation class BearerCallSelectableRetrofit
