/*
 * Who may call: everyone or friends; stringToEnum throws IllegalArgumentException for any name
 * that matches no entry exactly.
 */
package com.zenvavo.android.data.model.enumerator.user

enum class IncomingCallPolicy {
    EVERY_ONE,
    FRIENDS;

    companion object {
        fun stringToEnum(name: String): IncomingCallPolicy {
            return IncomingCallPolicy.valueOf(name)
        }
    }
}
