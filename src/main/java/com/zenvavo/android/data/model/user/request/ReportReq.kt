/*
 * Gson request body that reports the account named by target_email, with a required report type
 * string and an optional reason.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("target_email")
    val targetEmail: String,
    @SerializedName("report_type")
    val reportType: String,
    @SerializedName("reason")
    val reason: String?
)
