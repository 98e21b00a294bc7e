/*
 * Gson response model holding the access_token returned after sending a purchase token.
 */
package com.zenvavo.android.data.model.billing

import com.google.gson.annotations.SerializedName

data class SendPurchaseTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
)
