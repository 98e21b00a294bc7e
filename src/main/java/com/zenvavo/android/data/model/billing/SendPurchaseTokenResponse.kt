package com.zenvavo.android.data.model.billing

import d7.b_2

/**
 * accessToken is declared as a non-null String.
 */
data class SendPurchaseTokenResponse(
    @b_2("access_token")
    val accessToken: String,
)
