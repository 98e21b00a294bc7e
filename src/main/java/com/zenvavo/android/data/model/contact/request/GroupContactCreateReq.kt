package com.zenvavo.android.data.model.contact.request

import d7.b_2

/**
 * Holds only a non-null orgContactId, with no alias or email.
 */
data class GroupContactCreateReq(
    @b_2("org_contact_id")
    val orgContactId: Long,
)
