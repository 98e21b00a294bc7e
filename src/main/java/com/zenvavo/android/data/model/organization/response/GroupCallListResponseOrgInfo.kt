package com.zenvavo.android.data.model.organization.response

import android.os.Parcelable
import d7.b_2
import kotlinx.parcelize.Parcelize

/**
 * profileUrl is nullable despite its default; paymentActivation defaults to false.
 */
@Parcelize
data class GroupCallListResponseOrgInfo(
    val id: Long,

    val name: String,

    @b_2("profile_url")
    val profileUrl: String? = "",

    @b_2("payment_activation")
    val paymentActivation: Boolean = false
) : Parcelable
