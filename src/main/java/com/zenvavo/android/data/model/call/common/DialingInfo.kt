/*
 * Lets a dialed party's alias, email, profile URL and optional group offer org id travel inside a
 * Parcel; writeToParcel and the nested Creator must keep the same field order.
 */
package com.zenvavo.android.data.model.call.common

import android.os.Parcel
import android.os.Parcelable

data class DialingInfo(
    val alias: String,
    val email: String,
    val profileUrl: String,
    val groupOfferOrgId: Long?
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
        parcel.writeString(email)
        parcel.writeString(profileUrl)

        // Null is written as flag 0 alone, a value as flag 1 then the Long, matching the read in
        // createFromParcel.
        if (groupOfferOrgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(groupOfferOrgId)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DialingInfo> {
        override fun createFromParcel(parcel: Parcel) = DialingInfo(
            alias = parcel.readString()!!,
            email = parcel.readString()!!,
            profileUrl = parcel.readString()!!,
            groupOfferOrgId = if (parcel.readInt() == 0) null
            else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<DialingInfo>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DialingInfo> = Creator()
    }
}
