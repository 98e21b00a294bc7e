package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.model.common.PaginationMeta
import com.google.gson.annotations.SerializedName

//그룹 콜 리스트 데이터 클래스
data class GroupCallListResponse(

    @SerializedName("items")
    val groupCallList: List<GroupCallResponse>,

    val meta: PaginationMeta
)
