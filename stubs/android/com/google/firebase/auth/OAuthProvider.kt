// Stand-in for com.google.firebase:firebase-auth's OAuthProvider (not served): a builder that keeps
// the provider id, scopes and custom parameters it is given.
package com.google.firebase.auth

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>, val customParameters: Map<String, String>) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        private val customParameters = mutableMapOf<String, String>()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun addCustomParameter(key: String, value: String): Builder = apply { customParameters[key] = value }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes, customParameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String, auth: FirebaseAuth): Builder = Builder(providerId)
    }
}
