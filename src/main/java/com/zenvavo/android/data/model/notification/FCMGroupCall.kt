package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import d7.b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every field to the parcel, so orgId's type must itself stay Parcelable.
 */
@Parcelize
data class FCMGroupCall(
    @b_2("id")
    val id: Int,

    @b_2("created_at")
    val createdAt: String,

    @b_2("modified_at")
    val modifiedAt: String,

    @b_2("deleted_at")
    val deletedAt: String?,

    @b_2("room_id")
    val roomId: String,

    @b_2("title")
    val title: String,

    @b_2("activation")
    val activation: Boolean,

    @b_2("org_id")
    val orgId: FCMOrganization

) : Parcelable
