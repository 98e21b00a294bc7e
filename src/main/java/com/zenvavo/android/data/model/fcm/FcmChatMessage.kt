/*
 * Carries a chat push payload with an action, a target email, a target id and a message body. It
 * writes these to a Parcel in that order, so the parcel constructor can read them back the same
 * way.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable

import com.zenvavo.android.data.service.fcm.FcmAction

import com.google.gson.annotations.SerializedName

data class FcmChatMessage(
    val action: FcmAction,
    @SerializedName(value = "target_email")
    val targetEmail: String,
    val targetId: Long,
    val message: FcmChatMessageBody
): Parcelable {
    /**
     * The body is read by FcmChatMessageBody's parcel constructor in place, matching
     * message.writeToParcel; reordering either side corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        FcmAction.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong(),
        FcmChatMessageBody(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeString(targetEmail)
        parcel.writeLong(targetId)
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FcmChatMessage> {
            override fun createFromParcel(parcel: Parcel): FcmChatMessage {
                return FcmChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<FcmChatMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
