package com.renmebex.utils.common.security

import java.security.DigestException
import java.security.MessageDigest

/**
 * Returns the 32-byte SHA-256 digest of a single zero byte, the same on every call.
 */
object HashSHA256 {

    fun getHash(): ByteArray {
        return try {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            val text = ByteArray(1)
            md.update(text)

            md.digest()
        } catch (e: CloneNotSupportedException) {
            throw DigestException("Couldn't make digest of partial content")
        }
    }
}
