/*
 * Holds a group call decoded by Gson from snake_case JSON keys and made Parcelable so it can be
 * passed between components.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "org_id" key carries a nested organization object rather than a number, so it maps to
 * FCMOrganization.
 */
@Parcelize
data class FCMGroupCall(
    @SerializedName("id")
    val id: Int,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("modified_at")
    val modifiedAt: String,

    @SerializedName("deleted_at")
    val deletedAt: String?,

    @SerializedName("room_id")
    val roomId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("activation")
    val activation: Boolean,

    @SerializedName("org_id")
    val orgId: FCMOrganization

) : Parcelable
