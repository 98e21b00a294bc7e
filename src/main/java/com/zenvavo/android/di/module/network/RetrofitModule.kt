/*
 * Builds four Retrofit instances for Hilt's singleton component, each told apart by its own
 * qualifier annotation. All four share the base URL, the same two converter factories in the same
 * order, and a body-level logging interceptor. They differ only in the token interceptor added
 * first to the OkHttp client. The three bearer variants also need a SigningApi from the graph, and
 * the first bearer variant also needs the accounts store.
 */
package com.zenvavo.android.di.module.network

import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.apiBaseUrl
import com.zenvavo.android.data.network.AddAccessTokenInterceptor
import com.zenvavo.android.data.network.AddBasicTokenInterceptor
import com.zenvavo.android.data.network.CallSelectableAccessTokenInterceptor
import com.zenvavo.android.data.network.MessageSelectableAccessTokenInterceptor
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    @BasicRetrofit
    @Provides
    fun provideBasicRetrofit(tokenDataStore: TokenDataStore): Retrofit {
        return Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                // Application interceptors run in the order they are added, so this one sees each
                // request first. The logging interceptor below then prints the request with any
                // headers this one has added.
                addInterceptor(AddBasicTokenInterceptor(tokenDataStore))
                addInterceptor(
                    HttpLoggingInterceptor {
                        LogUtil.d("BasicOkhttp", "it= $it")
                    }.apply {
                        // BODY logs the request and response lines, headers and bodies, calling
                        // the lambda above once per line.
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )
            }.build())
            // Retrofit asks converter factories in the order they were added, so this one gets the
            // first chance at each type. Gson accepts any type, so it has to stay after it.
            addConverterFactory(NullOrEmptyConverterFactory())
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        // With escaping off, Gson writes characters such as <, > and = as they are
                        // instead of as unicode escapes.
                        disableHtmlEscaping()
                    }.create(),
                ),
            )
            // Retrofit.build throws if no base URL is set, and also if the URL's path does not end
            // in a slash.
            baseUrl(apiBaseUrl)
        }.build()
    }

    /**
     * Built the same way as the basic client except for the first interceptor, which also takes
     * the accounts store and a SigningApi instance.
     */
    @BearerRetrofit
    @Provides
    fun provideBearerRetrofit(
        accountsDataStore: AccountsDataStore,
        tokenDataStore: TokenDataStore,
        apiService: SigningApi,
    ): Retrofit {
        return Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                addInterceptor(
                    AddAccessTokenInterceptor(
                        accountsDataStore,
                        tokenDataStore,
                        apiService,
                    ),
                )
                addInterceptor(
                    HttpLoggingInterceptor {
                        LogUtil.d("BearerOkhttp", "it= $it")
                    }.apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )
            }.build())
            addConverterFactory(NullOrEmptyConverterFactory())
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        disableHtmlEscaping()
                    }.create(),
                ),
            )
            baseUrl(apiBaseUrl)
        }.build()
    }

    /**
     * Differs from the bearer client only in its interceptor, which takes the token store and
     * SigningApi but no accounts store. Its log tag matches the other bearer clients.
     */
    @BearerCallSelectableRetrofit
    @Provides
    fun provideBearerCallSelectableRetrofit(
        tokenDataStore: TokenDataStore,
        apiService: SigningApi,
    ): Retrofit {
        return Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                addInterceptor(
                    CallSelectableAccessTokenInterceptor(
                        tokenDataStore,
                        apiService,
                    ),
                )
                addInterceptor(
                    HttpLoggingInterceptor {
                        LogUtil.d("BearerOkhttp", "it= $it")
                    }.apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )
            }.build())
            addConverterFactory(NullOrEmptyConverterFactory())
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        disableHtmlEscaping()
                    }.create(),
                ),
            )
            baseUrl(apiBaseUrl)
        }.build()
    }

    /**
     * Same build again with the message-selectable interceptor. Like the call-selectable variant,
     * it takes no accounts store.
     */
    @BearerMessageSelectableRetrofit
    @Provides
    fun provideBearerMessageSelectableRetrofit(
        tokenDataStore: TokenDataStore,
        apiService: SigningApi,
    ): Retrofit {
        return Retrofit.Builder().apply {
            client(OkHttpClient.Builder().apply {
                addInterceptor(
                    MessageSelectableAccessTokenInterceptor(
                        tokenDataStore,
                        apiService,
                    ),
                )
                addInterceptor(
                    HttpLoggingInterceptor {
                        LogUtil.d("BearerOkhttp", "it= $it")
                    }.apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )
            }.build())
            addConverterFactory(NullOrEmptyConverterFactory())
            addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().apply {
                        disableHtmlEscaping()
                    }.create(),
                ),
            )
            baseUrl(apiBaseUrl)
        }.build()
    }
}
