/*
 * Call states, from idle and ringing through connected calls to group rooms.
 */
package com.zenvavo.android.data.model.enumerator.telecom

enum class XPhoneState {
    IDLE,
    RINGING,
    OFFERING,
    OFFERED_AND_CONNECTED,
    ANSWERED_AND_CONNECTED,
    IN_GROUP_CALL_ROOM
}
