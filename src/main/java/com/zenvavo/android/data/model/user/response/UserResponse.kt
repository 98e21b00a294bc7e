package com.zenvavo.android.data.model.user.response

import com.zenvavo.android.data.model.organization.response.OrganizationResponse
import d7.b_2

/**
 * Nullable fields are the only ones allowed to be absent; the rest are non-null and passed to User
 * unchanged.
 */
data class UserResponse(
        @field:b_2("id") val id: Int,
        @field:b_2("created_at") val createdAt: String,
        @field:b_2("modified_at") val modifiedAt: String,
        @field:b_2("email") val email: String,
        @field:b_2("name") val name: String,
        @field:b_2("locale_code") val localeCode: String,
        @field:b_2("device_platform") val devicePlatform: String,
        @field:b_2("qrcode_url") val qrcodeUrl: String,
        @field:b_2("call_policy") val callPolicy: String,
        @field:b_2("role") val role: String,
        @field:b_2("social_type") val socialType: String?,
        @field:b_2("country_code") val countryCode: String?,
        @field:b_2("phone_number") val phoneNumber: String?,
        @field:b_2("status_message") val statusMessage: String?,
        @field:b_2("profile_url") val profileUrl: String?,
        @field:b_2("org_ids") val orgIds: List<OrganizationResponse>
) {
    /**
     * The orgIds order is kept, and an empty list maps to an empty list.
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
                    // Inside with(item), names like id, name and profileUrl resolve to the
                    // organization first and hide the user's same-named properties. Renaming a
                    // field on either side can silently switch which value is read. Only the id
                    // and email of ownerId are copied.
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
