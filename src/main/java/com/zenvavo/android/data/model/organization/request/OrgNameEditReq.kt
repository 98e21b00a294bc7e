/*
 * Request body for renaming an organization.
 */
package com.zenvavo.android.data.model.organization.request

import com.google.gson.annotations.SerializedName

data class OrgNameEditReq(
    @SerializedName("name")
    val alias: String,
)
