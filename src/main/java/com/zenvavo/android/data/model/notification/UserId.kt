package com.zenvavo.android.data.model.notification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The invited user that user_id nests in an Invitation.
 */
@Parcelize
data class UserId(
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String,
) : Parcelable
