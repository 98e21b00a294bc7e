/*
 * Describes an organization record whose owner_id key holds a nested OwnerId object rather than a
 * bare number. Gson maps the snake_case keys onto properties, and main_email and profile_url may
 * be null.
 */
package com.zenvavo.android.data.model.user.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class OrgId(

    val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    val name: String,
    @SerializedName("main_email") val mainEmail: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("is_call_agent") val isCallAgent: Boolean,
    @SerializedName("owner_id") val ownerId: OwnerId
)
