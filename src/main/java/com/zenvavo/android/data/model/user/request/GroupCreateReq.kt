package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * The group name is the only field and must be non-null.
 */
data class GroupCreateReq(
    @b_2("name")
    val name: String
)
