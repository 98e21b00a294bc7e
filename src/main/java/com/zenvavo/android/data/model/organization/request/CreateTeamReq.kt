/*
 * Request body carrying a single team alias, which Gson writes under the key alias.
 */
package com.zenvavo.android.data.model.organization.request

import com.google.gson.annotations.SerializedName

data class CreateTeamReq(
    @SerializedName("alias")
    val alias: String,
)
