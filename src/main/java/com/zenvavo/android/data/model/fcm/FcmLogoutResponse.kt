/*
 * Holds an action, a target email and an iat value parsed by Gson, and passes them through a
 * Parcel, storing the action as its enum constant name.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.zenvavo.android.data.service.fcm.FcmAction
import com.google.gson.annotations.SerializedName

data class FcmLogoutResponse(
    val action: FcmAction,
    @SerializedName("target_email")
    val targetEmail: String,
    val iat: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action.name)
        dest.writeString(targetEmail)
        dest.writeLong(iat)
    }


    companion object CREATOR : Parcelable.Creator<FcmLogoutResponse> {
        override fun createFromParcel(parcel: Parcel): FcmLogoutResponse {
            // Rebuilds the action from its name, so a name that is not an FcmAction constant
            // throws, as does a null string through !!; the read order must match writeToParcel.
            return FcmLogoutResponse(
                FcmAction.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<FcmLogoutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
