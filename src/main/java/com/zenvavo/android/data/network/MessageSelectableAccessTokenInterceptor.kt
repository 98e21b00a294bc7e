/*
 * Adds a bearer token, read from TokenDataStore's messaging token flow, and a fixed User-Agent to
 * each outgoing request, then forwards it through the chain. On a 401, it reads the email from
 * that token, asks SigningApi for a new access token using the stored FCM token, saves it, and
 * resends the request once with the new header. Exceptions thrown after the headers are set come
 * back as a built 503 response rather than propagating.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Interceptor that adds authentication token to network requests
 */

class MessageSelectableAccessTokenInterceptor(
    val tokenDataStore: TokenDataStore,
    private val signInApi: SigningApi,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        validateNetworkActivationWithProcessKill()

        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        var accessToken: String? = null

        runBlocking {
            // If no token value arrives within 1000 ms, the header is still added, but with an
            // empty token, giving "Bearer ".
            accessToken = withTimeoutOrNull(1000) {
                tokenDataStore.fetchMessagingAccessToken().first()
            } ?: ""
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
        }

        // Removing first leaves a single User-Agent value, since addHeader on its own would append
        // a second one.
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", "ANDROID")
        try {
            val request = requestBuilder.build()

            val response = chain.proceed(request)

            // Check if the response status code is 401 (Unauthorized)
            if (response.code == 401) {

                // The first response is closed before proceed is called a second time on the same
                // chain.
                response.close() // Close the initial response

                // Retry the request with the new token
                val newAccessToken = runBlocking {
                    val fcmToken = tokenDataStore.fetchFcmToken().first()

                    Log.d("FCM", "Interceptor fcmToken: $fcmToken")
                    // The email claim from the token used in the first attempt identifies the
                    // account to refresh. A malformed or empty token makes this step throw, which
                    // ends in the 503 below.
                    val jwtPayload =
                        Gson().fromJson(
                            decodeJWT(accessToken!!),
                            AccessTokenPayload::class.java,
                        )

                    val result = signInApi.refreshAccessToken(
                        SignInFcmReq(
                            email = jwtPayload.email,
                            fcmToken,
                            appVersion = "2.5.4",
                        ),
                    ).body() ?: throw IOException("Failed to refresh token")

                    // A missing body and a missing token both raise the same IOException, which
                    // the catch turns into a 503.
                    val newAccessToken = result.accessToken ?: throw IOException("Failed to refresh token")
                    tokenDataStore.storeAccessToken(jwtPayload.email, newAccessToken)
                    return@runBlocking newAccessToken
                }

                // header() replaces the earlier Authorization value instead of adding a second
                // one.
                requestBuilder.header("Authorization", "Bearer $newAccessToken")

                // The retried response is returned as it is, even if it is another 401, so there
                // is no further refresh.
                return chain.proceed(requestBuilder.build())
            }

            return response
        } catch (e: Exception) {
            // The built response keeps the original request and carries a fixed message as a body
            // labelled application/json.
            return Response.Builder()

                .request(originalRequest)
                .body("Network Temporarily unavailable".toResponseBody("application/json".toMediaTypeOrNull()))
                .protocol(
                    protocol = okhttp3.Protocol.HTTP_1_1,
                )
                .code(503)
                .message("Network Temporarily unavailable")
                .build()
        }
    }
}
