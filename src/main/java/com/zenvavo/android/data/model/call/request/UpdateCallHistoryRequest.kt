package com.zenvavo.android.data.model.call.request

import d7.b_2

/**
 * Only callStatus is required. The platform and response code default to null.
 */
data class UpdateCallHistoryRequest (
    @b_2("call_status")
    val callStatus: String,

    @b_2("callee_device_platform")
    val calleeDevicePlatform: String? = null,

    @b_2("response_code")
    val responseCode: Int? = null
)
