/*
 * Records an AI chatbot call in call history for the given callee. It uses the user's email as the
 * caller id and sends a fixed call type and platform. A successful response is only logged. An
 * error is logged with its stack trace and reported to the dialing screen as a CallFail side
 * effect, leaving the dialing state itself unchanged.
 */
package com.zenvavo.android.presentation.call.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.response.User

class AiChatbotCallHistoryCreator(
    private val viewModel: CallViewModel,
    private val calleeEmail: String,
    private val user: User
) {
    suspend operator fun invoke(
        intent: Syntax<DialingState, DialingSideEffect>
    ) {
        val permittedConnection = "aicall"
        val platform = "ANDROID"
        val res = viewModel.callHistoryRepository.createAiChatbotCallHistory(
            calleeEmail = calleeEmail,
            callerOmniUserId = user.email,
            callType = permittedConnection,
            callerDevicePlatform = platform
        )

        // Both ApiResponse outcomes are handled here, so nothing is returned to the caller and
        // failure is visible only through the side effect.
        when(res) {
            is ApiResponse.Success -> {
                Log.d("CallManager", "successfully create ai chatbot call history")
            }
            is ApiResponse.Error -> {
                Log.w("CallManager 디버깅",
                    "failed to create ai chatbot call history, ${res.e.stackTraceToString()}")
                intent.postSideEffect(
                    DialingSideEffect.CallFail
                )
            }
        }
    }
}
