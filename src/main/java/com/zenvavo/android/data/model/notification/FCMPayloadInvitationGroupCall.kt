/*
 * Carries a payload whose properties Gson maps from snake_case JSON keys, and which can be passed
 * through an Android Parcel. It has the same field layout as FCMPayloadInvitation. Serialization
 * writes the five strings, then the nested Invitation, and CREATOR rebuilds the object by reading
 * in that same sequence.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMPayloadInvitationGroupCall(
    @SerializedName("sender_email")
    val senderEmail: String,
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("invite_type")
    val inviteType: String,
    @SerializedName("iat")
    val issuedAt: String,
    @SerializedName("invitation")
    val invitation: Invitation
) : Parcelable {
    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(senderEmail)
        dest.writeString(targetEmail)
        dest.writeString(action)
        dest.writeString(inviteType)
        dest.writeString(issuedAt)
        invitation.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FCMPayloadInvitationGroupCall> {
        override fun createFromParcel(parcel: Parcel): FCMPayloadInvitationGroupCall {
            // Fields are read in the order writeToParcel wrote them. A null string in any slot
            // makes its !! throw, since every property is non-null.
            return FCMPayloadInvitationGroupCall(
                senderEmail = parcel.readString()!!,
                targetEmail = parcel.readString()!!,
                action = parcel.readString()!!,
                inviteType = parcel.readString()!!,
                issuedAt = parcel.readString()!!,
                invitation = Invitation.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(size: Int) = arrayOfNulls<FCMPayloadInvitationGroupCall?>(size)
    }
}
