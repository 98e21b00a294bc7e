/*
 * Holds the profile fields to edit as a Gson request body, mapping camelCase properties to
 * snake_case JSON keys such as phone_number and call_policy.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class EditUserInfoReq(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("status_message")
    val statusMessage: String?,
    @SerializedName("call_policy")
    val callPolicy: String?
)
