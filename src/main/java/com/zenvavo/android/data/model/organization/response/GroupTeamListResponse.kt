/*
 * One page of teams: Gson maps the JSON "items" array to teamList, with paging data in meta.
 */
package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.model.common.PaginationMeta
import com.google.gson.annotations.SerializedName

data class GroupTeamListResponse(
    @SerializedName("items")
    val teamList: List<OrgEditResponse>,
    val meta: PaginationMeta,
)
