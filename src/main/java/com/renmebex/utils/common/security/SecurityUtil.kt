/*
 * Keeps one string encrypted in memory with AES-256 in CBC mode, under a random key made lazily
 * for each instance. encryption draws a fresh 16-byte IV, encrypts the UTF-8 text and stores the
 * Base64 result in encryptText. decryption reverses this with the same key and the IV from the
 * latest encryption call on this instance. destroy empties the stored text.
 */
package com.renmebex.utils.common.security

import android.util.Base64

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class SecurityUtil {
    private val iv = ByteArray(16)
    private val keySpec by lazy { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
    private val cipher by lazy { Cipher.getInstance("AES/CBC/PKCS5PADDING") }
    var encryptText = StringBuilder()
        set(value) {
            field.setLength(0)
            field = field.append(value)
        }

    fun decryption(): StringBuilder {
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))

        return StringBuilder().append(
            String(
                cipher.doFinal(
                    Base64.decode(
                        encryptText.toString(),
                        Base64.DEFAULT
                    )
                ), Charsets.UTF_8
            )
        )
    }

    fun encryption(text: java.lang.StringBuilder) {
        // Because each call gets a new IV, encrypting the same text twice gives different Base64
        // output.
        SecureRandom().nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(text.toString().toByteArray(Charsets.UTF_8))
        encryptText.setLength(0)
        encryptText.append(
            String(
                Base64.encode(
                    encrypted,
                    Base64.DEFAULT
                ), Charsets.UTF_8
            )
        )
    }

    fun destroy() {
        encryptText.setLength(0)
    }
}
