/*
 * Gson request body pairing an email with an FCM token and app version under snake_case JSON keys.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class SignInFcmReq(
    @SerializedName("email")
    val email: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("app_version")
    val appVersion: String,
)
