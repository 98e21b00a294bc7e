/*
 * Gson request body carrying a nullable target email under the key target_email.
 */
package com.zenvavo.android.data.model.contact.request

import com.google.gson.annotations.SerializedName

data class ContactBlockReq(
    @SerializedName("target_email")
    val targetEmail: String?,
)
