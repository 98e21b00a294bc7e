/*
 * Holds an invitation payload that Gson fills from snake_case JSON keys, and lets it be written to
 * and read from an Android Parcel. writeToParcel writes the five strings and then the nested
 * Invitation in a fixed order. CREATOR reads them back in exactly that order, so both sides must
 * change together.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMPayloadInvitation(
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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(senderEmail)
        dest.writeString(targetEmail)
        dest.writeString(action)
        dest.writeString(inviteType)
        dest.writeString(issuedAt)
        // The nested invitation is written inline with no type marker, so the reader must expect
        // its fields right after issuedAt.
        invitation.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FCMPayloadInvitation> {
        /**
         * Each !! throws NullPointerException if a string slot holds null, because every property
         * is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = FCMPayloadInvitation(
            senderEmail = parcel.readString()!!,
            targetEmail = parcel.readString()!!,
            action = parcel.readString()!!,
            inviteType = parcel.readString()!!,
            issuedAt = parcel.readString()!!,
            invitation = Invitation.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<FCMPayloadInvitation?>(size)
    }
}
