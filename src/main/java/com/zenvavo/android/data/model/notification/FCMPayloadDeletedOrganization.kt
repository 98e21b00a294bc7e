/*
 * Gson maps a payload's action, target email, nested organization and "iat" string into this
 * Parcelable class.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field is nullable, and the action is kept as free text.
 */
@Parcelize
data class FCMPayloadDeletedOrganization(
    @SerializedName("target_email")
    val targetEmail: String,

    @SerializedName("action")
    val action: String,

    @SerializedName("organization")
    val fcmOrganization: FCMOrganization,

    @SerializedName("iat")
    val issuedAt: String

): Parcelable
