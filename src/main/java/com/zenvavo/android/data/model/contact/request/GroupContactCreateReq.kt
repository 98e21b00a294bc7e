/*
 * Gson request body with one required non-null id, serialized as org_contact_id.
 */
package com.zenvavo.android.data.model.contact.request

import com.google.gson.annotations.SerializedName

data class GroupContactCreateReq(
    @SerializedName("org_contact_id")
    val orgContactId: Long,
)
