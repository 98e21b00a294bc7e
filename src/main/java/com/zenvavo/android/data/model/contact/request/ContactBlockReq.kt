package com.zenvavo.android.data.model.contact.request

import d7.b_2

/**
 * Carries only the email of the contact to block.
 */
data class ContactBlockReq(
    @b_2("target_email")
    val targetEmail: String,
)
