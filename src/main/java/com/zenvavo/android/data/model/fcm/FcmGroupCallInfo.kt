/*
 * Describes a group call by numeric id, room id (JSON key room_id) and title, and copies those
 * three values through a Parcel in the order id, roomId, title.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FcmGroupCallInfo(
    val id: Long,
    @SerializedName("room_id")
    val roomId: String,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(roomId)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<FcmGroupCallInfo> {
        /**
         * Reads in the order writeToParcel wrote; a null roomId or title in the Parcel throws from
         * !! rather than giving a null field.
         */
        override fun createFromParcel(parcel: Parcel): FcmGroupCallInfo {
            return FcmGroupCallInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FcmGroupCallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
