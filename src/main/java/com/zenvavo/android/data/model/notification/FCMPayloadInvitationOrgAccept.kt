/*
 * Holds a payload that Gson fills from JSON, including a nested FCMOrganization and Invitation,
 * and that can be written to and read from an Android Parcel. writeToParcel emits action, the two
 * emails, the organization, the invitation and finally issuedAt. CREATOR consumes the parcel in
 * that identical order, so reordering either side shifts every later read.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FCMPayloadInvitationOrgAccept(
    @SerializedName("action")
    val action: String,
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("member_email")
    val memberEmail: String,
    @SerializedName("organization")
    val fcmOrganization: FCMOrganization,
    @SerializedName("invitation")
    val invitation: Invitation,
    @SerializedName("iat")
    val issuedAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(action)
        writeString(targetEmail)
        writeString(memberEmail)
        // The organization is written by its own writeToParcel with no class name in front of it.
        // For that reason the reader fetches FCMOrganization's creator through parcelableCreator
        // and calls it directly, rather than using readParcelable.
        fcmOrganization.writeToParcel(dest, flags)
        invitation.writeToParcel(dest, flags)
        writeString(issuedAt)
    }

    companion object CREATOR : Parcelable.Creator<FCMPayloadInvitationOrgAccept> {
        override fun createFromParcel(parcel: Parcel)  = with(parcel){
            FCMPayloadInvitationOrgAccept(
                action = readString()!!,
                targetEmail = readString()!!,
                memberEmail = readString()!!,
                fcmOrganization = parcelableCreator<FCMOrganization>().createFromParcel(this),
                invitation = Invitation.createFromParcel(this),
                issuedAt = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FCMPayloadInvitationOrgAccept?>(size)
    }
}
