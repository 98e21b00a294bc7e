/*
 * Kinds of call entry in recents: outgoing, incoming or missed.
 */
package com.zenvavo.android.data.model.enumerator.recents

enum class CallType {
    OUTGOING,
    INCOMING,
    MISSED
}
