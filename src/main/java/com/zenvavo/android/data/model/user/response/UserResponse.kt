/*
 * Holds a user record as Gson decodes it from JSON and turns it into the domain User. Gson fills
 * each property from the JSON key named in its annotation, and toUser then copies every value
 * across, rebuilding each nested organization as an OrgId.
 */
package com.zenvavo.android.data.model.user.response

import com.zenvavo.android.data.model.organization.response.OrganizationResponse
import com.google.gson.annotations.SerializedName

/**
 * The key "org_ids" holds full organization objects rather than bare ids. The nullable properties
 * are the ones a payload may leave out or send as null.
 */
data class UserResponse(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("created_at") val createdAt: String,
        @field:SerializedName("modified_at") val modifiedAt: String,
        @field:SerializedName("email") val email: String,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("locale_code") val localeCode: String,
        @field:SerializedName("device_platform") val devicePlatform: String,
        @field:SerializedName("qrcode_url") val qrcodeUrl: String,
        @field:SerializedName("call_policy") val callPolicy: String,
        @field:SerializedName("role") val role: String,
        @field:SerializedName("social_type") val socialType: String?,
        @field:SerializedName("country_code") val countryCode: String?,
        @field:SerializedName("phone_number") val phoneNumber: String?,
        @field:SerializedName("status_message") val statusMessage: String?,
        @field:SerializedName("profile_url") val profileUrl: String?,
        @field:SerializedName("org_ids") val orgIds: List<OrganizationResponse>
) {
    /**
     * Scalar values pass through unchanged. orgIds is mapped in order, one OrgId per element, so
     * an empty list gives an empty list.
     */
    fun toUser(): User = User(
            id = id,
            createdAt = createdAt,
            modifiedAt = modifiedAt,
            email = email,
            name = name,
            localeCode = localeCode,
            devicePlatform = devicePlatform,
            qrcodeUrl = qrcodeUrl,
            callPolicy = callPolicy,
            role = role,
            socialType = socialType,
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            statusMessage = statusMessage,
            profileUrl = profileUrl,
            orgIds = orgIds.map { item ->
                with(item) {
                    // Inside with(item), bare names such as id, name and profileUrl resolve to the
                    // organization's properties, not the user's. The owner keeps only its id and
                    // email.
                    OrgId(
                            id = id,
                            createdAt = createdAt,
                            modifiedAt = modifiedAt,
                            name = name,
                            mainEmail = mainEmail,
                            profileUrl = profileUrl,
                            isCallAgent = isCallAgent,
                            ownerId = OwnerId(ownerId.id, ownerId.email)
                    )
                }
            }
    )
}
