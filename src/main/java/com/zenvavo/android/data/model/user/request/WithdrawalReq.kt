package com.zenvavo.android.data.model.user.request

import d7.b_2

/**
 * Every reason flag and the free-text reason may be null, so none is required.
 */
data class WithdrawalReq(
    @b_2("low_use_frequency")
    val lowUseFrequency: Boolean?,
    @b_2("missing_feature")
    val missingFeature: Boolean?,
    @b_2("tech_issue")
    val techIssue: Boolean?,
    @b_2("difficult_use")
    val difficultUse: Boolean?,
    @b_2("other_reasons")
    val otherReasons: Boolean?,
    @b_2("reason")
    val reason: String?,
)
