/*
 * Gson request body that carries one required group name under the key name.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class GroupCreateReq(
    @SerializedName("name")
    val name: String
)
