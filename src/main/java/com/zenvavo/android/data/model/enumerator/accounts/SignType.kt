/*
 * Enumerates four sign types, one constant per kind of sign-in.
 */
package com.zenvavo.android.data.model.enumerator.accounts

enum class SignType {
    GOOGLE,
    APPLE,
    MAIL,
    FCM
}
