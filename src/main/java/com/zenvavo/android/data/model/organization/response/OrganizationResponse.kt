package com.zenvavo.android.data.model.organization.response

import com.google.gson.annotations.SerializedName
import com.zenvavo.android.data.model.user.response.OwnerId

/**
 * An organisation the user belongs to, as org_ids lists it in UserResponse.
 */
data class OrganizationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("name") val name: String,
    @SerializedName("main_email") val mainEmail: String?,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("is_call_agent") val isCallAgent: Boolean,
    @SerializedName("owner_id") val ownerId: OwnerId,
)
