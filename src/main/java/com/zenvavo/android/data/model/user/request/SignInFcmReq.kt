package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Carries no device platform field, unlike the sign-up requests here.
 */
data class SignInFcmReq(
    @b_2("email")
    val email: String,
    @b_2("fcm_token")
    val fcmToken: String,
    @b_2("app_version")
    val appVersion: String,
)
