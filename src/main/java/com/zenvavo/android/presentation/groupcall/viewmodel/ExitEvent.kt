/*
 * Forwards an exit side effect from an Orbit intent block to the screen.
 */
package com.zenvavo.android.presentation.groupcall.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GroupCallState, GroupCallSideEffect>.exitEvent() {
    this.postSideEffect(GroupCallSideEffect.ExitEvent)
}
