/*
 * Carries one group call, parsed by Gson from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, since a Parcel stores only values, not names.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GroupCallResponse(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("modified_at")
    val modifiedAt: String,
    @SerializedName("room_id")
    val roomId: String,
    val title: String,
    @SerializedName("org_id")
    val orgInfo: GroupCallListResponseOrgInfo,
    @SerializedName("host_id")
    val hostInfo: GroupCallListHostInfo
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parcel.writeString(roomId)
        parcel.writeString(title)
        // Nested objects are written inline with no null marker or type tag, so createFromParcel
        // must read them with their own creators at this exact position.
        orgInfo.writeToParcel(parcel, flags)
        hostInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GroupCallResponse> {
        /**
         * A null string in the parcel makes !! throw here.
         */
        override fun createFromParcel(parcel: Parcel): GroupCallResponse = GroupCallResponse(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<GroupCallListResponseOrgInfo>().createFromParcel(parcel),
            parcelableCreator<GroupCallListHostInfo>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<GroupCallResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCallResponse> = Creator()
    }
}
