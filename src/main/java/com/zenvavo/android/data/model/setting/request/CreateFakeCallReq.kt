/*
 * Request body for creating a fake call, serialized by Gson under snake_case keys.
 */
package com.zenvavo.android.data.model.setting.request

import com.google.gson.annotations.SerializedName

data class CreateFakeCallReq(
    @field:SerializedName("caller_alias") val callerAlias: String,
    @field:SerializedName("schedule_time") val scheduleTime: Int
)
