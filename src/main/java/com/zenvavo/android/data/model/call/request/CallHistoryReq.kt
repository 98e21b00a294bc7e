/*
 * Gson request body for a call history entry; each property goes out under its snake_case key, and
 * the nullable org ids are omitted when null under Gson's defaults.
 */
package com.zenvavo.android.data.model.call.request

import com.google.gson.annotations.SerializedName

data class CallHistoryReq(
    @SerializedName("callee_email")
    val calleeEmail: String,

    @SerializedName("caller_omni_user_id")
    val callerOmniUserId: String,

    @SerializedName("call_type")
    val callType: String,

    @SerializedName("caller_device_platform")
    val callerDevicePlatform: String,

    @SerializedName("main_email_org_id")
    val mainEmailOrgId: Int?,

    @SerializedName("group_offer_org_id")
    val groupOfferOrgId: Long?
)
