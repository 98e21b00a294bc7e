/*
 * Uses the same four keys as FCMPayloadDeletedOrganization in another order; Gson matches by key,
 * so order doesn't affect decoding.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "iat" value stays an unparsed string.
 */
@Parcelize
data class FCMPayloadHandoverOrganization(
    @SerializedName("action")
    val action: String,

    @SerializedName("target_email")
    val targetEmail: String,

    @SerializedName("organization")
    val fcmOrganization: FCMOrganization,

    @SerializedName("iat")
    val issuedAt: String

): Parcelable
