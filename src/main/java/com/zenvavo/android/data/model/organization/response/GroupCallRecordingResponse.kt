/*
 * One page of recording items paired with its pagination metadata.
 */
package com.zenvavo.android.data.model.organization.response

import com.zenvavo.android.data.model.common.PaginationMeta

data class GroupCallRecordingResponse(
    val items: List<GroupCallRecordingItem>,
    val meta: PaginationMeta
)
