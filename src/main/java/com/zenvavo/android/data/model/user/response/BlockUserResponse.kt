/*
 * Holds one block-list entry that Gson decodes from JSON, with each @SerializedName mapping a
 * snake_case key onto a camelCase property. The trailing String? properties may be null.
 */
package com.zenvavo.android.data.model.user.response

import com.google.gson.annotations.SerializedName

/**
 * The blocked, is_reported and bookmark flags are plain Booleans. The created_at and modified_at
 * timestamps stay raw strings and are not parsed as dates here.
 */
data class BlockUserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("target_email") val targetEmail: String,
    @SerializedName("blocked") val blocked: Boolean,
    @SerializedName("is_reported") val isReported: Boolean,
    @SerializedName("bookmark") val bookmark: Boolean,
    @SerializedName("alias") val alias: String?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("status_message") val statusMessage: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("group_id") val groupId: String?
)
