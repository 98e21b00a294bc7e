package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Target and report type are required; reason may be null.
 */
data class ReportReq(
    @b_2("target_email")
    val targetEmail: String,
    @b_2("report_type")
    val reportType: String,
    @b_2("reason")
    val reason: String?
)
