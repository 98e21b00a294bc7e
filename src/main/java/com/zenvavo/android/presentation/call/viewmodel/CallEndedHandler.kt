/*
 * Maps the response code with which a call ended to a side effect for the dialing screen. The
 * posting is handed to viewModel.launch rather than done directly in invoke, and no state is
 * reduced.
 */
package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import io.bridenex.sdk.types.PublicTypes

class CallEndedHandler(
    private val viewModel: CallViewModel,
    private val responseCode: PublicTypes.RESPONSE_CODE
) {
    suspend operator fun invoke(
        intent: Syntax<DialingState, DialingSideEffect>
    ) {
        viewModel.launch {
            // OK and REQUEST_TERMINATED both count as a normal end. TEMPORARILY_UNAVAILABLE means
            // no answer and BUSY_HERE means busy. Every other code falls through to the generic
            // CallFail.
            when(responseCode) {
                PublicTypes.RESPONSE_CODE.OK -> {
                    intent.postSideEffect(DialingSideEffect.EndCall)
                }
                PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE -> {
                    intent.postSideEffect(DialingSideEffect.CallFailNoAnswer)
                }
                PublicTypes.RESPONSE_CODE.BUSY_HERE -> {
                    intent.postSideEffect(DialingSideEffect.CallFailByBusy)
                }
                PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED -> {
                    intent.postSideEffect(DialingSideEffect.EndCall)
                }
                else -> {
                    intent.postSideEffect(DialingSideEffect.CallFail)
                }
            }
        }
    }
}
