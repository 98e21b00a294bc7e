package com.zenvavo.android.presentation.groupcall.viewmodel

import ca.IntentScope

/**
 * Only emits the side effect; no call or participant state changes here.
 */
suspend fun IntentScope.disconnectEvent() {
    this.emit(GroupCallSideEffect.DisconnectEvent)
}
