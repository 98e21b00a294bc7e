package com.zenvavo.android.data.model.billing

import d7.b_2

/**
 * Both values are required; neither property accepts null.
 */
data class SendPurchaseTokenRequest(
    @b_2("purchase_token")
    val purchaseToken: String,
    @b_2("product_id")
    val productId: String,
)
