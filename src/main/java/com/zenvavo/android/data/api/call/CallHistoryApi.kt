package com.zenvavo.android.data.api.call

import com.zenvavo.android.data.model.call.request.CallHistoryReq
import com.zenvavo.android.data.model.call.request.TranslationRequest
import com.zenvavo.android.data.model.call.request.UpdateCallHistoryRequest
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.call.response.TranslationResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for call-history and message-translation endpoints. Each method suspends and
 * returns the raw Response, leaving status checks to the caller.
 */
interface CallHistoryApi {

    @POST("/v2/call-history")
    suspend fun createCallHistory(@Body callHistoryRequest: CallHistoryReq): Response<CallHistoryResponse>

    /**
     * Takes the same request type as createCallHistory but posts it to the chatbot path and
     * returns no body.
     */
    @POST("/v2/call-history/ai/chatbot")
    suspend fun createAiChatbotCallHistory(@Body callHistoryRequest: CallHistoryReq): Response<Unit>

    /**
     * callHistoryId fills the path segment, so 42 gives /v2/call-history/42.
     */
    @PATCH("/v2/call-history/{callHistoryId}")
    suspend fun editCallHistory(
        @Path("callHistoryId") callHistoryId: Long,
        @Body updateRequest: UpdateCallHistoryRequest
    ): Response<CallHistoryResponse>

    @POST("/v2/messages/translations")
    suspend fun messageTranslation(@Body translateRequest: TranslationRequest): Response<TranslationResponse>
}
