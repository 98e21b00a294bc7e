/*
 * Carries a member-related notification payload whose JSON keys Gson maps onto the fields, and
 * flattens it into a Parcel and back. The two sides are positional: writeToParcel emits two
 * strings, memberId as an int, then four more strings, and createFromParcel reads them back in
 * that same sequence. Adding or reordering a field therefore means changing both methods together.
 */
package com.zenvavo.android.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMPayloadWithdrawalOrganizationMember (
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("member_email")
    val memberEmail: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("profile_url")
    val profileUrl: String,
    @SerializedName("iat")
    val issuedAt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.targetEmail)
        parcel.writeString(this.action)
        // memberId is written as an int, so the reader must call readInt at this third position or
        // every later field is misread.
        parcel.writeInt(this.memberId)
        parcel.writeString(this.memberEmail)
        parcel.writeString(this.alias)
        parcel.writeString(this.profileUrl)
        parcel.writeString(this.issuedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR :
        Parcelable.Creator<FCMPayloadWithdrawalOrganizationMember> {
            override fun createFromParcel(parcel: Parcel): FCMPayloadWithdrawalOrganizationMember =
                FCMPayloadWithdrawalOrganizationMember(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FCMPayloadWithdrawalOrganizationMember?> =
                arrayOfNulls(size)
        }
}
