/*
 * Models an invitation record whose JSON keys Gson maps onto the fields, and flattens it into a
 * Parcel and back. writeToParcel emits the id, ten strings and then three optional nested
 * Parcelables, and createFromParcel reads them in that same order, so both sides must change
 * together. inviteStatus and alias are var, so they can be updated after construction.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Invitation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("modified_at")
    val modifiedAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("invite_status")
    var inviteStatus: String,
    @SerializedName("invite_type")
    val inviteType: String,
    @SerializedName("alias")
    var alias: String,
    @SerializedName("memo")
    val memo: String,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("last_notified_at")
    val lastNotifiedAt: String,
    @SerializedName("user_id")
    val userId: UserId?,
    @SerializedName("org_id")
    val orgId: FCMOrganization?,
    @SerializedName("groupcall_id")
    val groupcallId: FCMGroupCall?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.createdAt)
        parcel.writeString(this.modifiedAt)
        // deletedAt is nullable: writeString accepts null and the matching readString has no !!,
        // so a null survives the round trip, and phoneNumber is handled the same way.
        parcel.writeString(this.deletedAt)
        parcel.writeString(this.targetEmail)
        parcel.writeString(this.inviteStatus)
        parcel.writeString(this.inviteType)
        parcel.writeString(this.alias)
        parcel.writeString(this.memo)
        parcel.writeString(this.phoneNumber)
        parcel.writeString(this.lastNotifiedAt)
        // nullable nested objects are prefixed with a presence flag (0 = null, 1 = present)
        if (this.userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.userId.writeToParcel(parcel, flags)
        }
        if (this.orgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.orgId.writeToParcel(parcel, flags)
        }
        if (this.groupcallId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.groupcallId.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Invitation> {
        /**
         * Reads mirror writeToParcel argument by argument; only deletedAt and phoneNumber skip !!,
         * and each nested object is read only after its flag.
         */
        override fun createFromParcel(parcel: Parcel): Invitation = Invitation(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<UserId>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<FCMOrganization>().createFromParcel(parcel),
            if (parcel.readInt() != 0) parcelableCreator<FCMGroupCall>().createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Invitation?> = arrayOfNulls(size)
    }
}
