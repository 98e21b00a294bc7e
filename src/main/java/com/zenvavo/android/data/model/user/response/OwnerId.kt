/*
 * Carries the owner's numeric id and email, nested in OrgId under owner_id.
 */
package com.zenvavo.android.data.model.user.response

import kotlinx.serialization.Serializable

@Serializable
data class OwnerId(

    val id: Int,
    val email: String
)
