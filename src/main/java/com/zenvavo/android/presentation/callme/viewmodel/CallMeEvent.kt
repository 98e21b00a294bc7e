package com.zenvavo.android.presentation.callme.viewmodel

/** The request the state's uiStatus belongs to. */
sealed interface CallMeEvent {
    data object Idle : CallMeEvent
    data object GetCallMeList : CallMeEvent
    data object CreateCallMe : CallMeEvent
    data object DeleteCallMe : CallMeEvent
}
