package com.zenvavo.android.presentation.groupcall.viewmodel

import ca.IntentScope

/**
 * Only emits the exit side effect; call state is left untouched.
 */
suspend fun IntentScope.exitEvent() {
    this.emit(GroupCallSideEffect.ExitEvent)
}
