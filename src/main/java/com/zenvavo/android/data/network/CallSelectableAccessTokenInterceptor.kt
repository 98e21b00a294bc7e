/*
 * Adds a bearer calling token and a fixed user agent to every outgoing request, and on a 401 reply
 * signs in again for a new token. The current token comes from TokenDataStore; its decoded email
 * and the stored FCM token form the refresh request sent through SigningApi. The new token is
 * stored and the request is resent once. Any exception inside the try block becomes a synthetic
 * 503 response instead of propagating.
 */
package com.zenvavo.android.data.network

import android.util.Log
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.user.request.SignInFcmReq
import com.zenvavo.android.presentation.utils.AccessTokenPayload
import com.zenvavo.android.presentation.utils.decodeJWT
import com.zenvavo.android.presentation.utils.validateNetworkActivationWithProcessKill
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CallSelectableAccessTokenInterceptor(
    val tokenDataStore: TokenDataStore,
    private val signInApi: SigningApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        validateNetworkActivationWithProcessKill()

        var callingToken = ""

        val initialRequest = chain.request()

        val requestBuilder = initialRequest.newBuilder()

        runBlocking {
            // Wait at most one second for the stored calling token
            val fetchToken =
                withTimeoutOrNull(1000) { tokenDataStore.fetchCallingAccessToken().first() }
                    ?: ""

            // Kept in a var so a 401 can decode this same token for its email and later swap in
            // the refreshed one.
            callingToken = fetchToken
        }

        requestBuilder.addHeader("Authorization", "Bearer $callingToken")
        // addHeader appends, so removing first leaves exactly one User-Agent value.
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", "ANDROID")

        val newRequest = requestBuilder.build()

        try {
            var response = chain.proceed(newRequest)

            if (response.code == 401) {
                // The first response is closed before the chain is called again, so its body is
                // released.
                response.close()

                val fcmToken = runBlocking {
                    tokenDataStore.fetchFcmToken().first().also {
                        Log.d("FCM", "Interceptor fcmToken fetched")
                    }
                }

                // Only the email from this payload is used, as the account to re-sign-in.
                val decodedToken = Gson().fromJson(
                    decodeJWT(callingToken),
                    AccessTokenPayload::class.java
                )

                val refreshTokenReq = SignInFcmReq(
                    decodedToken.email,
                    fcmToken,
                    "2.5.4"
                )

                runBlocking {
                    val result = signInApi.refreshAccessToken(refreshTokenReq)

                    // A missing body or token throws, which the catch below turns into a 503.
                    result.body()?.accessToken?.let { accessToken ->

                        callingToken = accessToken

                        tokenDataStore.storeAccessToken(
                            email = decodedToken.email,
                            accessToken = accessToken,
                        )
                    } ?: throw IOException("Failed to refresh token")
                }
                // Call Request with new token
                requestBuilder.header("Authorization", "Bearer $callingToken")
                // header() replaces the earlier Authorization value; there is a single retry, and
                // a second 401 is returned as is.
                response = chain.proceed(requestBuilder.build())
            }

            return response
        } catch (e: Exception) {
            // Every exception, including a failed refresh, ends here as a 503 tied to the original
            // request.
            val mediaType = "application/json".toMediaTypeOrNull()
            val errorBody = ("Network Temporarily unavailable").toResponseBody(mediaType)

            return Response.Builder()
                .request(initialRequest)
                .protocol(Protocol.HTTP_1_1)
                .message("Network Temporarily unavailable")
                .body(errorBody)
                .code(503).build()
        }
    }
}
