/*
 * Gson request body for withdrawal, holding nullable flags for preset reasons plus a free-text
 * reason.
 */
package com.zenvavo.android.data.model.user.request

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, so any subset of them may be left null.
 */
data class WithdrawalReq(
    @SerializedName("low_use_frequency")
    val lowUseFrequency: Boolean?,
    @SerializedName("missing_feature")
    val missingFeature: Boolean?,
    @SerializedName("tech_issue")
    val techIssue: Boolean?,
    @SerializedName("difficult_use")
    val difficultUse: Boolean?,
    @SerializedName("other_reasons")
    val otherReasons: Boolean?,
    @SerializedName("reason")
    val reason: String?,
)
