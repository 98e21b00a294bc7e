/*
 * Request codes keep the incoming-call pending intents distinct from each other.
 */
package com.zenvavo.android.data.service.fcm

enum class IntentRequestCode(val code: Int) {
    LOCK_SCREEN(1),
    ACCEPT(2),
    DECLINE(3)
}
