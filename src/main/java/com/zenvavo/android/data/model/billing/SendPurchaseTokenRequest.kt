/*
 * Gson request body carrying a purchase token and product id under snake_case JSON keys.
 */
package com.zenvavo.android.data.model.billing

import com.google.gson.annotations.SerializedName

data class SendPurchaseTokenRequest(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("product_id")
    val productId: String,
)
