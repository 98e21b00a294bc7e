/*
 * Pairs each call-leave outcome with an integer code and finds an outcome by its code.
 */
package com.zenvavo.android.data.model.enumerator.bridenex

enum class OmniLeaveStatus(val code: Int) {
    CALL_ENDED(200),
    OFFER_FAILED(400),
    CALL_PROBLEM(403),
    CALLEE_NO_ANSWER(480),
    CALLEE_BUSY(486),
    CALLER_ABANDONED(487),
    CALLEE_REJECTED(607),
    INTERNAL_SERVER_ERROR(500);

    companion object {
        /**
         * An unknown code, such as 404, returns null.
         */
        fun codeToOmniLeaveStatus(code: Int): OmniLeaveStatus? {
            return OmniLeaveStatus.values().firstOrNull { it.code == code }
        }
    }
}
