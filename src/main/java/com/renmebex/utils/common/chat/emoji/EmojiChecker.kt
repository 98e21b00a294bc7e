/*
 * Decides whether a number made from a character's encoded bytes falls inside one of several
 * inclusive ranges. Consecutive entries of rangeList form [start, end] pairs. String-literal
 * bounds are converted by joining their toByteArray() bytes as hex and parsing the result as base
 * 16, and the remaining bounds are written directly as hex.
 */
package com.renmebex.utils.common.chat.emoji

import java.math.BigInteger

// UTF-8 編碼的區間, 兩兩一組 [起始, 結束].
private val rangeList = arrayOf(
    "\u2700".let {
        // The string's default-charset bytes are formatted as two hex digits each, so the
        // multi-byte encoding becomes one big-endian number.
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },
    "\u27BF".let {
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },

    "\uE000".let {
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },
    "\uF8FF".let {
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },
    "\u2011".let {
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },
    "\u26FF".let {
        val sb = StringBuilder()
        it
            .toByteArray()
            .forEach { byte -> sb.append("%02X".format(byte)) }
        BigInteger(sb.toString(), 16)
    },

    // 4位元 Emoji
    // [1F600 ~ 1FAFF]
    BigInteger("F09F9880", 16),
    BigInteger("F09F998F", 16),
    BigInteger("F09F9A80", 16),
    BigInteger("F09F9BBF", 16),

    BigInteger("F09FA48C", 16),
    BigInteger("F09FA7BF", 16),
    BigInteger("F09FA9B0", 16),
    BigInteger("F09FABBF", 16),

    // 4位元 Emoji
    // [1F300 ~ 1F5FF]
    BigInteger("F09F8C80", 16),
    BigInteger("F09F97BF", 16)
)

/**
 * A receiver is only comparable to these bounds if it was built by the same byte-to-hex
 * concatenation.
 */
internal fun BigInteger.isEmojiRange() : Boolean {
    // Stepping by 2 and reading i + 1 requires rangeList to have an even length, which it does
    // with 16 entries.
    for (i in rangeList.indices step 2) {
        // Both ends are inclusive, so a value equal to a start or end bound counts as in range.
        if (this.compareTo(rangeList[i]) >= 0 && this.compareTo(rangeList[i + 1]) <= 0) return true
    }
    return false
}
