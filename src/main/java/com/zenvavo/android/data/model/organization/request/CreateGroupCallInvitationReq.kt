package com.zenvavo.android.data.model.organization.request

/**
 * Participants carry no SerializedName annotation, and nothing here rejects an empty or duplicate list.
 */
data class CreateGroupCallInvitationReq(
    val participants : List<String>
)
