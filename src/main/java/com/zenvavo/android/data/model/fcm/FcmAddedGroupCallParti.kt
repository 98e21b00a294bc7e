/*
 * Carries a push payload with an action, a target email, group call info, its participants and an
 * iat value. The JSON key target_email maps to targetEmail through SerializedName, and Parcelable
 * lets Android pass the object between components.
 */
package com.zenvavo.android.data.model.fcm

import android.os.Parcel
import android.os.Parcelable

import com.zenvavo.android.data.service.fcm.FcmAction

import com.google.gson.annotations.SerializedName

data class FcmAddedGroupCallParti(
    val action: FcmAction,
    @SerializedName(value = "target_email")
    val targetEmail: String,
    val groupcall: FcmGroupCallInfo,
    val participants: List<FcmGroupCallParticipantInfo>,
    val iat: Long
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null action name fails the !!
     * check, and an unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        FcmAction.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        FcmGroupCallInfo.CREATOR.createFromParcel(parcel),
        mutableListOf<FcmGroupCallParticipantInfo>().apply {
            // writeToParcel stores this count before the participants, so a count of zero gives an
            // empty list.
            val loopCount = parcel.readInt()
            for (i in 0 until loopCount) {
                add(FcmGroupCallParticipantInfo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeString(targetEmail)
        groupcall.writeToParcel(parcel, flags)
        parcel.writeInt(participants.size)
        participants.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(iat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FcmAddedGroupCallParti> {
            override fun createFromParcel(parcel: Parcel): FcmAddedGroupCallParti {
                return FcmAddedGroupCallParti(parcel)
            }

            override fun newArray(size: Int): Array<FcmAddedGroupCallParti?> {
                return arrayOfNulls(size)
            }
        }
    }
}
