/*
 * Implements BillingRepository by passing the request unchanged to the injected BillingApi inside
 * the shared request helper, which builds the returned ApiResponse from the call.
 */
package com.zenvavo.android.domain.repository.billing

import com.zenvavo.android.data.api.billing.BillingApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.billing.SendPurchaseTokenRequest
import com.zenvavo.android.data.model.billing.SendPurchaseTokenResponse
import javax.inject.Inject

/**
 * Keeps no state of its own besides api, so each call goes straight to the API.
 */
class BillingRepositoryImpl @Inject constructor(
    private val api: BillingApi,
) : BillingRepository {

    override suspend fun sendPurchaseToken(
        sendPurchaseTokenRequest: SendPurchaseTokenRequest
    ): ApiResponse<SendPurchaseTokenResponse> {

        return request {
            api.sendPurchaseToken(sendPurchaseTokenRequest)
        }
    }
}
