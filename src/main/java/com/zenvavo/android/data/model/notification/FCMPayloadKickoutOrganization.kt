/*
 * Carries an organization-action notification payload whose JSON keys Gson maps onto the fields,
 * and makes it Parcelable so it can move between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep one field order: three strings, then the nested
 * organization's own fields, then issuedAt.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FCMPayloadKickoutOrganization(
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("member_email")
    val memberEmail: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("organization")
    val fcmOrganization: FCMOrganization,
    @SerializedName("iat")
    val issuedAt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.targetEmail)
        parcel.writeString(this.memberEmail)
        parcel.writeString(this.action)
        // The nested organization is written inline with no null flag or class name, so the reader
        // must rebuild it through its creator at exactly this position.
        this.fcmOrganization.writeToParcel(parcel, flags)
        parcel.writeString(this.issuedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FCMPayloadKickoutOrganization> {
        override fun createFromParcel(parcel: Parcel): FCMPayloadKickoutOrganization =
            FCMPayloadKickoutOrganization(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<FCMOrganization>().createFromParcel(parcel),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<FCMPayloadKickoutOrganization?> =
            arrayOfNulls(size)
    }

}
