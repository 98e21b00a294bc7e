/*
 * Leaves the current call with a bad-request response code, and any exception from leave reaches
 * the caller.
 */
package com.zenvavo.android.data.audiocall

import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallBadRequest() {
    CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.BAD_REQUEST)
}
