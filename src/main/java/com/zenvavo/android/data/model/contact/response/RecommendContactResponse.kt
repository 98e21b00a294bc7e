/*
 * Holds one cursor-paged batch of users parsed by Gson; JSON key itemPerPage fills the property
 * itemsPerPage, so both names must stay in step.
 */
package com.zenvavo.android.data.model.contact.response

import com.zenvavo.android.data.model.user.response.UserResponse
import com.google.gson.annotations.SerializedName

data class RecommendContactResponse(
    /**
     * 동일 그룹/회사 소속들이 내 연락처로 담을만한 user들
     */
    @SerializedName("items") val items: List<UserResponse>,
    @SerializedName("itemCount") val itemCount: Long,
    @SerializedName("itemPerPage") val itemsPerPage: Long,
    @SerializedName("lastCursor") val lastCursor: Long,
    /**
     * 다음 cursor
     */
    @SerializedName("nextCursor") val nextCursor: Long
)
