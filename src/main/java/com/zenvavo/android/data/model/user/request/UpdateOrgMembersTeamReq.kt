package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Key is camelCase "contactIds", unlike the snake_case keys elsewhere here.
 */
data class UpdateOrgMembersTeamReq(
    @b_2("contactIds")
    val contactIds: List<Long>
)
