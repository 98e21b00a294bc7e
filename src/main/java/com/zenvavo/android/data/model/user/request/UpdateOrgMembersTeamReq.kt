/*
 * Gson request body listing contact IDs, sent under the camelCase key contactIds.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class UpdateOrgMembersTeamReq(
    @SerializedName("contactIds")
    val contactIds: List<Long>
)
