/*
 * Gson request body updating a call history entry's status; the platform and response code default
 * to null, so the status can be sent alone.
 */
package com.zenvavo.android.data.model.call.request

import com.google.gson.annotations.SerializedName

data class UpdateCallHistoryRequest (
    @SerializedName("call_status")
    val callStatus: String,

    @SerializedName("callee_device_platform")
    val calleeDevicePlatform: String? = null,

    @SerializedName("response_code")
    val responseCode: Int? = null
)
