/*
 * Leaves the current call with a busy-here response code, and leave failures are not caught here.
 */
package com.zenvavo.android.data.audiocall

import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallBusyHere() {
    CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.BUSY_HERE)
}
