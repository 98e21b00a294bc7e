/*
 * Sealed set of group call side effects: room join succeeded or failed, exit, or disconnect.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

sealed class GroupCallSideEffect {
    data object SuccessJoinRoom : GroupCallSideEffect()
    data object FailureJoinRoom : GroupCallSideEffect()

    data object ExitEvent : GroupCallSideEffect()

    data object DisconnectEvent : GroupCallSideEffect()

}
