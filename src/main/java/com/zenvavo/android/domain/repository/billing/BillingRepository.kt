/*
 * Declares one suspend operation that takes a SendPurchaseTokenRequest and returns its
 * SendPurchaseTokenResponse wrapped in ApiResponse.
 */
package com.zenvavo.android.domain.repository.billing

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.billing.SendPurchaseTokenRequest
import com.zenvavo.android.data.model.billing.SendPurchaseTokenResponse

interface BillingRepository {

    suspend fun sendPurchaseToken(
        sendPurchaseTokenRequest: SendPurchaseTokenRequest
    ) : ApiResponse<SendPurchaseTokenResponse>
}
