/*
 * Adds a stored basic auth token as the Authorization header and a fixed User-Agent to each
 * request, reading the token from a data store while blocking the calling thread. Any exception
 * from proceeding down the chain is turned into a locally built 503 JSON response.
 */
package com.zenvavo.android.data.network

import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.presentation.utils.validateNetworkActivationWithProcessKill

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class AddBasicTokenInterceptor(
    val tokenDataStore: TokenDataStore,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        validateNetworkActivationWithProcessKill()
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        // Waits at most 1000 ms for the token; on timeout the header is sent with an empty value.
        // The stored token is used as the whole header value, with no scheme prefix added here.
        runBlocking {
            val authToken = withTimeoutOrNull(1000L) {
                tokenDataStore.fetchBasicAuthToken().first()
            } ?: ""
            newRequestBuilder.addHeader("Authorization", authToken)
        }

        // Removing first leaves the request with a single User-Agent of ANDROID, whatever the
        // caller set.
        newRequestBuilder.removeHeader("User-Agent")
        newRequestBuilder.addHeader("User-Agent", "ANDROID")

        try {
            return chain.proceed(newRequestBuilder.build())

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
