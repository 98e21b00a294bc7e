package com.zenvavo.android.presentation.call.viewmodel

/**
 * Sealed, so every exhaustive when over it must handle new cases.
 */
sealed interface DialingEvent {
    data object Idle : DialingEvent
}
