/*
 * Names one group-call participant by target email, with an optional profile URL and alias that
 * default to null when left out of the JSON or the constructor call. It passes the three values
 * through a Parcel in that order.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FcmGroupCallParticipantInfo(
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("profile_url")
    val profileUrl: String? = null,
    val alias: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetEmail)
        dest.writeString(profileUrl)
        dest.writeString(alias)
    }

    companion object CREATOR : Parcelable.Creator<FcmGroupCallParticipantInfo> {
        override fun createFromParcel(parcel: Parcel): FcmGroupCallParticipantInfo {
            // Only targetEmail is forced non-null; profileUrl and alias may come back null,
            // matching writeString storing null for them.
            return FcmGroupCallParticipantInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FcmGroupCallParticipantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
