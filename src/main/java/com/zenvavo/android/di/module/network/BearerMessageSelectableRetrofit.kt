package com.zenvavo.android.di.module.network

/**
 * Selects the Retrofit instance that ApiModule gives to ChatRoomSelectableApi.
 */
annotation class BearerMessageSelectableRetrofit
