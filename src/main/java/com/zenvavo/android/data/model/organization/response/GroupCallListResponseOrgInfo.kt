/*
 * Parcelable organization summary; Gson maps profile_url and payment_activation onto camelCase
 * fields.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson can skip constructor defaults, so an absent profile_url may still yield null.
 */
@Parcelize
data class GroupCallListResponseOrgInfo(
    val id: Long,

    val name: String,

    @SerializedName("profile_url")
    val profileUrl: String? = "",

    @SerializedName("payment_activation")
    val paymentActivation: Boolean = false
) : Parcelable
