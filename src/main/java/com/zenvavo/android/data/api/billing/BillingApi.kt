/*
 * Retrofit interface that posts a purchase token to the users/me Android subscriptions endpoint
 * and returns the raw Response, so callers check the status themselves.
 */
package com.zenvavo.android.data.api.billing

import com.zenvavo.android.data.model.billing.SendPurchaseTokenRequest
import com.zenvavo.android.data.model.billing.SendPurchaseTokenResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface BillingApi {

    @POST("/v2/users/me/subscriptions/android")
    suspend fun sendPurchaseToken(@Body sendPurchaseTokenRequest: SendPurchaseTokenRequest): Response<SendPurchaseTokenResponse>
}
