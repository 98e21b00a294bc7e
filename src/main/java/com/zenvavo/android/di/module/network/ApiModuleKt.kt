package com.zenvavo.android.di.module.network

import retrofit2.Retrofit

inline fun <reified I> provideApi(retrofit: Retrofit): I {
    return retrofit.create(I::class.java)
}
