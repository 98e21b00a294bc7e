package com.zenvavo.android.data.model.call.request

import d7.b_2

/**
 * Both org ids may be null. groupOfferOrgId is a Long, the same type as in DialingInfo.
 */
data class CallHistoryReq(
    @b_2("callee_email")
    val calleeEmail: String,

    @b_2("caller_omni_user_id")
    val callerOmniUserId: String,

    @b_2("call_type")
    val callType: String,

    @b_2("caller_device_platform")
    val callerDevicePlatform: String,

    @b_2("main_email_org_id")
    val mainEmailOrgId: Int?,

    @b_2("group_offer_org_id")
    val groupOfferOrgId: Long?
)
