/*
 * Fake-call record that Gson reads from the server and that Android passes between components as a
 * Parcelable. writeToParcel writes all six fields in constructor order, and the CREATOR rebuilds
 * the object by reading them back in that same order.
 */
package com.zenvavo.android.data.model.setting.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FakeCallResponse(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("created_at") val createdAt: String,
    @field:SerializedName("modified_at") val modifiedAt: String,
    @field:SerializedName("caller_alias") var callerAlias: String,
    @field:SerializedName("calling_date") val callingDate: String,
    var remainingTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read fields in exactly this order, so reordering either side
        // silently swaps values on the way back.
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parcel.writeString(callerAlias)
        parcel.writeString(callingDate)
        parcel.writeString(remainingTime)
    }

    companion object CREATOR : Parcelable.Creator<FakeCallResponse> {
        override fun createFromParcel(parcel: Parcel): FakeCallResponse {
            // The four middle strings use !!, so a null read throws; only remainingTime may come
            // back null.
            return FakeCallResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FakeCallResponse?> {
            return arrayOfNulls(size)
        }
    }
}
