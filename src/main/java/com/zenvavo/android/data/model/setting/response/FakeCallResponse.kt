package com.zenvavo.android.data.model.setting.response

import android.os.Parcel
import android.os.Parcelable
import d7.b_2

data class FakeCallResponse(
    @field:b_2("id") val id: Long,
    @field:b_2("created_at") val createdAt: String,
    @field:b_2("modified_at") val modifiedAt: String,
    @field:b_2("caller_alias") var callerAlias: String,
    @field:b_2("calling_date") val callingDate: String,
    var remainingTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel. Reordering or inserting a field
     * silently shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parcel.writeString(callerAlias)
        parcel.writeString(callingDate)
        parcel.writeString(remainingTime)
    }

    companion object CREATOR : Parcelable.Creator<FakeCallResponse> {
        override fun createFromParcel(parcel: Parcel): FakeCallResponse {
            // Reads follow writeToParcel order. The four non-null strings throw if they come back
            // null; only remainingTime may be absent.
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
