/*
 * Callback set through which call connection, success, the end code and a CallFailureReasons value
 * reach a listener.
 */
package com.zenvavo.android.data.audiocall

import io.bridenex.sdk.types.PublicTypes

interface CallCommonListener {
    fun callConnected()
    fun callEnded(responseCode: PublicTypes.RESPONSE_CODE)
    fun callFailure(failureReasons: CallFailureReasons)
    fun callSuccess()
}
