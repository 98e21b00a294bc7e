package com.zenvavo.android.data.model.organization.response

import android.os.Parcelable
import d7.b_2
import kotlinx.parcelize.Parcelize

/**
 * Only alias is var; changing it also changes equals and hashCode.
 */
@Parcelize
data class GroupCallInvitedMember(
    @b_2("target_email") val targetEmail: String,
    @b_2("profile_url") val profileUrl: String,
    var alias: String
) : Parcelable
