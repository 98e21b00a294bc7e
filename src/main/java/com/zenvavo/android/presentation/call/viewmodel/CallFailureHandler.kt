/*
 * Turns a call failure reason into a side effect for the dialing screen, posted through
 * viewModel.launch.
 */
package com.zenvavo.android.presentation.call.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.audiocall.CallFailureReasons

class CallFailureHandler(
    private val viewModel: CallViewModel,
    private val reasons: CallFailureReasons,
) {
    suspend operator fun invoke(intent: Syntax<DialingState, DialingSideEffect>) {
        viewModel.launch {
            // Only BUSY and NO_ANSWER produce a side effect. Any other reason posts nothing, so
            // the screen gets no notice of it.
            when(reasons) {
                CallFailureReasons.BUSY -> {
                    intent.postSideEffect(DialingSideEffect.CallFailByBusy)
                }
                CallFailureReasons.NO_ANSWER -> {
                    intent.postSideEffect(DialingSideEffect.CallFailNoAnswer)
                }
                else -> { }
            }
        }
    }
}
