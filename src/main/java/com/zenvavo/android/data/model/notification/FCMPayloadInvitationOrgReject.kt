/*
 * Holds a payload of action, sender and target emails, a nested Invitation and issuedAt, mapped
 * from JSON keys by Gson and serializable through an Android Parcel. The three strings go first,
 * then the invitation, then issuedAt, and createFromParcel reads back in the same order.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMPayloadInvitationOrgReject(
    @SerializedName("action")
    val action: String,
    @SerializedName("sender_email")
    val senderEmail: String,
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("invitation")
    val invitation: Invitation,
    @SerializedName("iat")
    val issuedAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(senderEmail)
        dest.writeString(targetEmail)
        // Because the invitation comes before issuedAt, the reader must consume all of the
        // invitation's fields before the final string. Otherwise issuedAt would be read from the
        // wrong position.
        invitation.writeToParcel(dest, flags)
        dest.writeString(issuedAt)
    }

    companion object CREATOR : Parcelable.Creator<FCMPayloadInvitationOrgReject> {
        override fun createFromParcel(parcel: Parcel): FCMPayloadInvitationOrgReject = with(parcel) {
            FCMPayloadInvitationOrgReject(
                action = readString()!!,
                senderEmail = readString()!!,
                targetEmail = readString()!!,
                invitation = Invitation.createFromParcel(parcel),
                issuedAt = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FCMPayloadInvitationOrgReject?>(size)
    }
}
