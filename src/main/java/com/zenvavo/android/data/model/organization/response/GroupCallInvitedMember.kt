/*
 * Invited group call member read by Gson from snake_case JSON; it is parcelable so it can go in a
 * Bundle.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCallInvitedMember(
    @SerializedName("target_email") val targetEmail: String,
    @SerializedName("profile_url") val profileUrl: String,
    var alias: String
) : Parcelable
