/*
 * Parcelable host id, email and alias, all required and read-only.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCallListHostInfo(
    val id:Long,
    val email:String,
    val alias:String
):Parcelable
