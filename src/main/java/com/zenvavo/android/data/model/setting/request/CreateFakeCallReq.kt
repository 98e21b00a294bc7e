package com.zenvavo.android.data.model.setting.request

import d7.b_2

/**
 * scheduleTime has no range check here, so zero or negative values pass through.
 */
data class CreateFakeCallReq(
    @field:b_2("caller_alias") val callerAlias: String,
    @field:b_2("schedule_time") val scheduleTime: Int
)
