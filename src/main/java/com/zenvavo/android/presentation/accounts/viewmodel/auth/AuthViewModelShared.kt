package com.zenvavo.android.presentation.accounts.viewmodel.auth

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The email being signed in with, held once for the app so that every AuthViewModel reads what
 * another one wrote.
 */
@Singleton
class AuthViewModelShared @Inject constructor() {
    var signedMail: String = ""
}
