/*
 * Defines the one-off outcomes the dialing code can report: the call ending, a generic failure, or
 * a failure with one specific reason, each as a payload-free singleton.
 */
package com.zenvavo.android.presentation.call.viewmodel

/**
 * Because the class is sealed, a when expression over it can be exhaustive, so a new case makes
 * every such expression handle it.
 */
sealed class DialingSideEffect {

    data object EndCall : DialingSideEffect()

    data object CallFail : DialingSideEffect()
    data object CallFailTargetIsLoggedInAccount : DialingSideEffect()
    data object CallFailTargetIsMainEmail : DialingSideEffect()
    data object CallFailNormalCallState : DialingSideEffect()
    data object CallFailMicPermission : DialingSideEffect()
    data object CallFailByBusy : DialingSideEffect()
    data object CallFailNoAnswer : DialingSideEffect()
    data object CallFailTargetIsLogout : DialingSideEffect()

    // The call history request failed; the plan errors the server returns have their own.
    data object CallSendFail : DialingSideEffect()
    data object CallFailMobileRP : DialingSideEffect()
    data object CallFailForStarter : DialingSideEffect()
    data object CallFailIsNotMailringPhone : DialingSideEffect()

}
