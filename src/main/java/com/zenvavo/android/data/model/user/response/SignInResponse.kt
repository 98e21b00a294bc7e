/*
 * Gson reads the access_token JSON key into this single-property class.
 */
package com.zenvavo.android.data.model.user.response

import com.google.gson.annotations.SerializedName

data class SignInResponse (
    @SerializedName("access_token")val accessToken: String
)
