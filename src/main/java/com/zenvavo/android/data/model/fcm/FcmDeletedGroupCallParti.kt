/*
 * Holds an action, a target email, one group call, a list of participant strings and an iat
 * number. Gson fills these fields from JSON, and the Parcelable methods carry them between Android
 * components in a single fixed order that the write and read sides must share.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.zenvavo.android.data.service.fcm.FcmAction
import com.google.gson.annotations.SerializedName

data class FcmDeletedGroupCallParti(
    val action: FcmAction,
    @SerializedName("target_email")
    val targetEmail: String,
    val groupcall: FcmGroupCallInfo,
    val participants: List<String>,
    val iat: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action.name)
        dest.writeString(targetEmail)
        // The group call is written inline with no size or marker, so createFromParcel must call
        // FcmGroupCallInfo.createFromParcel at exactly this point to stay aligned.
        groupcall.writeToParcel(dest, flags)
        dest.writeStringList(participants)
        dest.writeLong(iat)
    }

    companion object CREATOR : Parcelable.Creator<FcmDeletedGroupCallParti> {
        override fun createFromParcel(parcel: Parcel): FcmDeletedGroupCallParti {
            // FcmAction.valueOf throws if the stored name matches no constant, and each !! throws
            // on a null string.
            return FcmDeletedGroupCallParti(
                FcmAction.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                FcmGroupCallInfo.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<FcmDeletedGroupCallParti?> {
            return arrayOfNulls(size)
        }
    }
}
