package com.zenvavo.android.data.model.contact.response

/**
 * Counts and cursors are non-null Longs; items holds ContactResponse entries.
 */
data class ContactListResponse(
    val items: List<ContactResponse>,      // 실제 연락처 목록
    val itemCount: Long,                   // 연락처 개수
    val itemsPerPage: Long,                // 페이지당 항목 수
    val lastCursor: Long,                  // 마지막 커서 ID
    val nextCursor: Long                   // 다음 페이지 커서 ID
)
