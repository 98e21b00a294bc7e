/*
 * Sealed set of group call events: idle, or participating in the call.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

sealed interface GroupCallEvent {
    data object Idle : GroupCallEvent
    data object ParticipateGroupCall : GroupCallEvent
}
