/*
 * Shared constants: call-state keys, the runtime permission list, email timing windows and
 * platform identifiers.
 */
package com.zenvavo.android.data.model

import android.Manifest
import android.os.Build

const val VALUE_SELF_OFFHOOK = "SELF_OFFHOOK"

const val KEY_XPHONE_STATE = "XPHONE_STATE"

/**
 * The list depends on the running API level: BLUETOOTH_CONNECT is added from Android 12 (S),
 * POST_NOTIFICATIONS from 13 (TIRAMISU), so older devices get only the first three.
 */
val necessaryPermissions = arrayListOf(
    Manifest.permission.CALL_PHONE,
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.RECORD_AUDIO,
).apply {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= Build.VERSION_CODES.S) {
        add(Manifest.permission.BLUETOOTH_CONNECT)
    }
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
        add(Manifest.permission.POST_NOTIFICATIONS)
    }
}

// 有效时长，毫秒
const val EMAIL_VALIDATION_TIME = 300000L

// 冷却时长，毫秒
const val EMAIL_RESEND_TIME = 60000L

const val APPLE_SIGN_IN_PROVIDER_ID = "apple.com"

const val PLATFORM_ANDROID = "ANDROID"
