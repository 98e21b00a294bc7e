/*
 * Forwards a disconnect side effect from an Orbit intent block to the group call screen.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GroupCallState, GroupCallSideEffect>.disconnectEvent() {
    this.postSideEffect(GroupCallSideEffect.DisconnectEvent)
}
