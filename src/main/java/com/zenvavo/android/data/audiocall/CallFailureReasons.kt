/*
 * Lists the four failure kinds passed to CallCommonListener.callFailure.
 */
package com.zenvavo.android.data.audiocall

enum class CallFailureReasons {
    SESSION,
    BUSY,
    NO_ANSWER,
    FAIL,
    ;
}
