package com.zenvavo.android.presentation.call.viewmodel

/**
 * Sealed, so every exhaustive when over it must handle new cases.
 */
sealed interface DialingEvent {
    data object Idle : DialingEvent

    /** The call history request of one call type: step 2 while it runs, step 3 once it succeeded. */
    data class CallHistoryStep(val callType: String, val step: Int) : DialingEvent
}

internal val callHistoryStep2 = DialingEvent.CallHistoryStep("audiocall", 2)
internal val callHistoryStep3 = DialingEvent.CallHistoryStep("audiocall", 3)
internal val videoCallHistoryStep2 = DialingEvent.CallHistoryStep("videocall", 2)
internal val videoCallHistoryStep3 = DialingEvent.CallHistoryStep("videocall", 3)
internal val aiChatbotCallHistoryStep2 = DialingEvent.CallHistoryStep("aicall", 2)
internal val aiChatbotCallHistoryStep3 = DialingEvent.CallHistoryStep("aicall", 3)
