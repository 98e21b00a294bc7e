package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import d7.b_2
import kotlinx.parcelize.Parcelize

/**
 * Same fields as FCMPayloadDeletedOrganization, in a different order; none may be null.
 */
@Parcelize
data class FCMPayloadHandoverOrganization(
    @b_2("action")
    val action: String,

    @b_2("target_email")
    val targetEmail: String,

    @b_2("organization")
    val fcmOrganization: FCMOrganization,

    @b_2("iat")
    val issuedAt: String

): Parcelable
