/*
 * Adds a bearer access token and a fixed User-Agent to outgoing requests, reading the last active
 * account's email and then that email's token from data stores while blocking the calling thread.
 * On a 401 reply it gets a new access token from the sign-in API using the stored FCM token,
 * stores it for that email and sends the request once more. Exceptions from proceeding or
 * refreshing become a locally built 503 JSON response.
 */
package com.zenvavo.android.data.network

import android.util.Log

import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.user.request.SignInFcmReq
import com.zenvavo.android.presentation.utils.validateNetworkActivationWithProcessKill

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import java.io.IOException

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class AddAccessTokenInterceptor(
    val accountsDataStore: AccountsDataStore,
    val tokenDataStore: TokenDataStore,
    private val signInApi: SigningApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        validateNetworkActivationWithProcessKill()
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()

        // Waits at most 1000 ms for the email; a null result is thrown as an IOException before
        // the try block, so it reaches the caller rather than becoming a 503.
        val lastEmail = runBlocking {
            withTimeoutOrNull(1000L) {
                accountsDataStore.fetchLastActiveUserEmail().first()
            }
        }?: throw IOException("last email is null")


        runBlocking {
            // After a 1000 ms timeout the token falls back to an empty string, and the header is
            // sent as just "Bearer ".
            val accessToken = withTimeoutOrNull(1000L) {
                tokenDataStore.fetchAccessToken(lastEmail).first()
            } ?: ""
            newRequestBuilder.addHeader("Authorization", "Bearer $accessToken")
        }

        newRequestBuilder.removeHeader("User-Agent")
        newRequestBuilder.addHeader("User-Agent", "ANDROID")

        try {
            val res = chain.proceed(newRequestBuilder.build())
            // Expired access token: refresh it with the FCM token and retry once
            if (res.code == 401) {
                res.close()
                val newRequestWithAuthorization = runBlocking {

                    // The FCM token read and the refresh call have no timeout, so the thread
                    // blocks until both finish.
                    val fcmToken = tokenDataStore.fetchFcmToken().first()
                    Log.d("FCM", "Interceptor fcmToken received")

                    val signInResponse =
                        signInApi.refreshAccessToken(SignInFcmReq(lastEmail, fcmToken, "2.5.4"))
                    // This throw is caught by the catch below, so a failed refresh yields the 503
                    // response.
                    val token = signInResponse.body()?.accessToken ?: throw IOException("Failed to refresh token")
                    tokenDataStore.storeAccessToken(lastEmail, token)
                    token
                }
                // header replaces the Authorization value added earlier, and the retried response
                // is returned as it is, even if it is another 401.
                newRequestBuilder.header("Authorization", "Bearer $newRequestWithAuthorization")
                return chain.proceed(newRequestBuilder.build())
            }
            return res

        } catch (e: Exception) {
            // Any failure is answered with a local 503 response
            val responseJson = """
            {
                "message": "Network Temporarily unavailable"
            }
        """.trimIndent()
            val mediaType = "application/json".toMediaTypeOrNull()
            val responseBody = responseJson.toResponseBody(mediaType)

            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(503)
                .message("Network Temporarily unavailable")
                .body(responseBody)
                .build()
        }
    }
}
