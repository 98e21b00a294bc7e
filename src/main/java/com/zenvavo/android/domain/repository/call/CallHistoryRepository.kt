/*
 * Declares the domain operations for call records and message translation: creating and updating a
 * call history entry, creating an AI chatbot call entry, and translating a message between two
 * language codes.
 */
package com.zenvavo.android.domain.repository.call

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.call.response.TranslationResponse

interface CallHistoryRepository {

    /**
     * Both org ids are nullable, so a call can be recorded without either.
     */
    suspend fun createCallHistory(
        calleeEmail: String,
        callerOmniUserId: String,
        callType: String,
        callerDevicePlatform: String,
        mainEmailOrgId: Int?,
        groupOfferOrgId: Long?
    ): ApiResponse<CallHistoryResponse>

    suspend fun editCallHistory(
        callHistoryId: Long,
        callStatus: String,
        calleeDevicePlatform: String,
        responseCode: Int?
    ): ApiResponse<CallHistoryResponse>

    /**
     * Unlike createCallHistory, this takes no org ids, and its reply carries no body
     * (ApiResponse<Unit>).
     */
    suspend fun createAiChatbotCallHistory(
        calleeEmail: String,
        callerOmniUserId: String,
        callType: String,
        callerDevicePlatform: String
    ): ApiResponse<Unit>

    suspend fun messageTranslation(
        sourceLanguageCode: String,
        targetLanguageCode: String,
        message: String
    ): ApiResponse<TranslationResponse>
}
