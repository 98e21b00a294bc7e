/*
 * Leaves with a temporarily-unavailable code, and unlike endCallRingingFailed it lets leave
 * exceptions propagate.
 */
package com.zenvavo.android.data.audiocall

import io.bridenex.sdk.types.PublicTypes

internal suspend fun endCallTemporarilyUnavailable() {
    CallManager.sdk.leave(PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE)
}
