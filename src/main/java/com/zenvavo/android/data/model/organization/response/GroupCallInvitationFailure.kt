/*
 * One invitee, identified by email, whose group call invitation failed, along with the reason
 * text. reason has no SerializedName, so Gson reads the JSON key "reason".
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupCallInvitationFailure(
    @SerializedName("target_email") val targetEmail: String,
    val reason: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCallInvitationFailure> =
            object : Parcelable.Creator<GroupCallInvitationFailure> {
                override fun createFromParcel(source: Parcel) = GroupCallInvitationFailure(source)
                override fun newArray(size: Int): Array<GroupCallInvitationFailure?> =
                    arrayOfNulls(
                        size,
                    )
            }
    }

    override fun describeContents() = 0
    /**
     * Writes targetEmail, then reason. The private constructor reads them back in that order, and
     * CreateGroupCallInvitationRes uses this CREATOR to rebuild each failure.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(targetEmail)
        writeString(reason)
    }

    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
    )
}
