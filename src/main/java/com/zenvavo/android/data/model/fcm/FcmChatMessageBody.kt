/*
 * Holds a chat message body: type, action, timestamp, nullable text and image URL, offset, sender,
 * and sender and room ids. SerializedName maps the snake_case JSON keys, and Android parcels it
 * field by field.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FcmChatMessageBody(
    val type: String,
    val action: String,
    val timestamp: Long,
    val text: String? = null,
    @SerializedName(value = "image_url")
    val imageUrl: String? = null,
    val offset: Int,
    val sender: String,
    @SerializedName(value = "sender_id")
    val senderId: Long,
    @SerializedName(value = "room_id")
    val roomId: Long
) : Parcelable {
    /**
     * Positional reads mirror writeToParcel; text and imageUrl stay nullable because writeString
     * stores null and readString returns it, while the other strings use !! and throw on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order fixes the parcel layout, and a read in a different order would assign the
        // wrong value to every field after the first mismatch.
        parcel.writeString(type)
        parcel.writeString(action)
        parcel.writeLong(timestamp)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeInt(offset)
        parcel.writeString(sender)
        parcel.writeLong(senderId)
        parcel.writeLong(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FcmChatMessageBody> {
            override fun createFromParcel(parcel: Parcel): FcmChatMessageBody {
                return FcmChatMessageBody(parcel)
            }

            override fun newArray(size: Int): Array<FcmChatMessageBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
