/*
 * Holds an organization decoded by Gson from snake_case JSON; the group call and both organization
 * payloads embed it, so it also implements Parcelable.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Timestamps stay as raw strings, and only deletedAt, mainEmail and profileUrl accept null.
 */
@Parcelize
data class FCMOrganization(
    @SerializedName("id")
    val id: Int,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("modified_at")
    val modifiedAt: String,

    @SerializedName("deleted_at")
    val deletedAt: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("main_email")
    val mainEmail: String?,

    @SerializedName("profile_url")
    val profileUrl: String?,

    @SerializedName("payment_activation")
    val paymentActivation: Boolean,

    @SerializedName("payment_fail_count")
    val paymentFailCount: Int

) : Parcelable
