/*
 * Implements CallHistoryRepository by turning each method's flat parameters into a request object
 * (CallHistoryReq, UpdateCallHistoryRequest or TranslationRequest) and passing it to the matching
 * CallHistoryApi call. Every call runs inside the shared request helper, whose result is the
 * ApiResponse handed back to the caller. The class keeps no state besides the injected api, so it
 * imposes no order on its own calls.
 */
package com.zenvavo.android.domain.repository.call

import com.zenvavo.android.data.api.call.CallHistoryApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.call.request.CallHistoryReq
import com.zenvavo.android.data.model.call.request.TranslationRequest
import com.zenvavo.android.data.model.call.request.UpdateCallHistoryRequest
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.call.response.TranslationResponse
import javax.inject.Inject

class CallHistoryRepositoryImpl @Inject constructor(
    private val api: CallHistoryApi,
) : CallHistoryRepository {

    override suspend fun createCallHistory(
        calleeEmail: String,
        callerOmniUserId: String,
        callType: String,
        callerDevicePlatform: String,
        mainEmailOrgId: Int?,
        groupOfferOrgId: Long?
    ): ApiResponse<CallHistoryResponse> {

        return request {
            // Copies all six arguments into CallHistoryReq field by field, so a null org id is
            // sent as null rather than dropped or defaulted.
            api.createCallHistory(
                CallHistoryReq(
                    calleeEmail = calleeEmail,
                    callerOmniUserId = callerOmniUserId,
                    callType = callType,
                    callerDevicePlatform = callerDevicePlatform,
                    mainEmailOrgId = mainEmailOrgId,
                    groupOfferOrgId = groupOfferOrgId
                )
            )
        }
    }

    override suspend fun editCallHistory(
        callHistoryId: Long,
        callStatus: String,
        calleeDevicePlatform: String,
        responseCode: Int?
    ): ApiResponse<CallHistoryResponse> {

        return request {
            // The id travels apart from the body: callHistoryId selects the entry, while
            // UpdateCallHistoryRequest carries only the status, the callee's platform and an
            // optional responseCode.
            api.editCallHistory(
                callHistoryId = callHistoryId,
                updateRequest = UpdateCallHistoryRequest(
                    callStatus = callStatus,
                    calleeDevicePlatform = calleeDevicePlatform,
                    responseCode = responseCode
                )
            )
        }
    }

    override suspend fun createAiChatbotCallHistory(
        calleeEmail: String,
        callerOmniUserId: String,
        callType: String,
        callerDevicePlatform: String
    ): ApiResponse<Unit> {

        return request {
            // Reuses CallHistoryReq but always sends both org ids as null, since this method takes
            // no org arguments.
            api.createAiChatbotCallHistory(
                CallHistoryReq(
                    calleeEmail = calleeEmail,
                    callerOmniUserId = callerOmniUserId,
                    callType = callType,
                    callerDevicePlatform = callerDevicePlatform,
                    mainEmailOrgId = null,
                    groupOfferOrgId = null,
                )
            )
        }
    }

    override suspend fun messageTranslation(
        sourceLanguageCode: String,
        targetLanguageCode: String,
        message: String
    ): ApiResponse<TranslationResponse> {

        return request {
            // Language codes and message are passed through as given, with no checks or
            // normalization here.
            api.messageTranslation(
                TranslationRequest(
                    sourceLanguageCode = sourceLanguageCode,
                    targetLanguageCode = targetLanguageCode,
                    message = message
                )
            )
        }
    }
}
