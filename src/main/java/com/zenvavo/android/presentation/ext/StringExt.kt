/*
 * String and StringBuilder helpers for form input: replacing a builder's contents in place, email
 * and name checks, and a random nonce. The builder checks convert to String and reuse the String
 * versions.
 */
package com.zenvavo.android.presentation.ext

import android.util.Base64
import android.util.Patterns
import java.security.SecureRandom

inline fun StringBuilder.change(sequence: CharSequence) {
    this.setLength(0)
    this.append(sequence)
}

//validate email
fun String?.checkEmailValidation(): Boolean {
    if (isNullOrEmpty()) return false
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.checkNameValidation(): Boolean {
    // Names of 1 to 20 characters pass; a name of 21 characters fails.
    return this.isNotEmpty() && this.length < 21
}

fun StringBuilder.checkNameValidation(): Boolean {
    return toString().checkNameValidation()
}

fun StringBuilder.change(builder: StringBuilder) {
    this.setLength(0)
    this.append(builder)
}

fun StringBuilder.checkEmailValidation(): Boolean {
    return toString().checkEmailValidation()
}

fun generateNonce(): String {
    val randomBytes = ByteArray(16)
    SecureRandom().nextBytes(randomBytes)
    // 16 random bytes encode to 24 Base64 characters. trim removes the trailing newline that
    // Base64.DEFAULT appends.
    return Base64.encodeToString(randomBytes, Base64.DEFAULT).trim()
}
