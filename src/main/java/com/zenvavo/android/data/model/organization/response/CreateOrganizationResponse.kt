/*
 * Organization data returned after creation, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the CREATOR handle the fields in one fixed order,
 * so adding or moving a field means editing both.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateOrganizationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("modified_at") val modifiedAt: String,
    @SerializedName("name") val name: String,
    @SerializedName("profile_url") val profileUrl: String?,
    @SerializedName("payment_activation") val paymentActivation: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CreateOrganizationResponse> {
                override fun createFromParcel(source: Parcel) = CreateOrganizationResponse(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readInt() != 0,
                )

                override fun newArray(size: Int) = arrayOfNulls<CreateOrganizationResponse?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(createdAt)
        dest.writeString(modifiedAt)
        dest.writeString(name)
        dest.writeString(profileUrl)
        // The boolean is written as an int, so true becomes 1, and createFromParcel treats any
        // non-zero value as true.
        dest.writeInt(if (paymentActivation) 1 else 0)
    }
}
