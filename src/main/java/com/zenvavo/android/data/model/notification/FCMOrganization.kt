package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import d7.b_2
import kotlinx.parcelize.Parcelize

/**
 * Shared by FCMGroupCall and both payload classes; only deletedAt, mainEmail and profileUrl may be
 * null.
 */
@Parcelize
data class FCMOrganization(
    @b_2("id")
    val id: Int,

    @b_2("created_at")
    val createdAt: String,

    @b_2("modified_at")
    val modifiedAt: String,

    @b_2("deleted_at")
    val deletedAt: String?,

    @b_2("name")
    val name: String,

    @b_2("main_email")
    val mainEmail: String?,

    @b_2("profile_url")
    val profileUrl: String?,

    @b_2("payment_activation")
    val paymentActivation: Boolean,

    @b_2("payment_fail_count")
    val paymentFailCount: Int

) : Parcelable
