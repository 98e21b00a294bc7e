package com.zenvavo.android.domain.repository.contact

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.contact.response.ContactListResponse
import com.zenvavo.android.data.model.contact.response.ContactResponse
import com.zenvavo.android.data.model.contact.response.RecommendContactResponse
import com.zenvavo.android.data.model.organization.response.BlockListResponse

/**
 * 연락처(contact) API 모음
 */
interface ContactRepository {
    /**
     * 연락처 생성
     */
    suspend fun createContact(
        alias: String?,
        targetEmail: String?,
        phoneNumber: String?,
        memo: String?,
    ): ApiResponse<ContactResponse>

    /**
     * 연락처 수정
     */
    suspend fun editContact(
        contactId: Long,
        alias: String?,
        targetEmail: String?,
        phoneNumber: String?,
        bookmark: Boolean?,
        memo: String?,
    ): ApiResponse<ContactResponse>

    /**
     * 연락처 삭제
     */
    suspend fun deleteContact(
        contactId: Long,
    ): ApiResponse<Unit>

    /**
     * 그룹 연락처 생성
     */
    suspend fun createGroupContact(
        refContactId: Long,
    ): ApiResponse<ContactResponse>

    /**
     * 연락처 차단
     */
    suspend fun blockContact(
        targetEmail: String?
    ): ApiResponse<ContactResponse>

    /**
      연락처 차단 해제
     */
    suspend fun unblockContact(
        targetEmail: String?
    ): ApiResponse<Unit>

    /**
     * 차단된 연락처 리스트 조회
     */
    suspend fun getBlockContactList(
        page: Long?,
        limit: Long?,
        sortBy: String?,
    ): ApiResponse<BlockListResponse>

    /**
     * 커서 기준으로 연락처 뷰 동기화
     */
    suspend fun syncContactView(
        cursor: Long,
    ): ApiResponse<ContactListResponse>

    /**
     * 추천 연락처 리스트 조회
     */
    suspend fun getRecommendContactList(): ApiResponse<RecommendContactResponse>

    /**
     * 추천 연락처 삭제
     */
    suspend fun deleteRecommendContact(
        userId: Long,
    ): ApiResponse<Unit>
}
