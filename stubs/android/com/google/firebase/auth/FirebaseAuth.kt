// Stand-in for com.google.firebase:firebase-auth, which no served package provides: the app only
// builds an OAuth provider against it. Holds no account and signs no one in.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
