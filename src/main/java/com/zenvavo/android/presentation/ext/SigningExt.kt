/*
 * Prepares sign-in setup for two providers: an Apple OAuth provider builder bound to Firebase
 * Auth, and a Google Sign-In client that requests an ID token and email. Neither function starts a
 * sign-in flow; callers receive the configured objects.
 */
package com.zenvavo.android.presentation.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import java.util.Locale

fun getAppleAuth(): Pair<OAuthProvider.Builder, FirebaseAuth> {
    val auth = FirebaseAuth.getInstance()
    val provider = OAuthProvider.newBuilder("apple.com", auth)
    provider.setScopes(
        listOf(
            "email",
            "name",
        )
    )

    // Only the language code of the device's default locale is sent as the locale parameter, for
    // example "en" for any English locale.
    val locale =
        Locale
            .getDefault()
            .language

    provider.addCustomParameter("locale", locale)
    return Pair(provider, FirebaseAuth.getInstance())
}

@Composable
fun getGoogleSignInClient(): GoogleSignInClient {
    val context = LocalContext.current
    // The ID token is requested for the web client ID string resource. Reading it with
    // stringResource is why this function must run inside composition.
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
    val gso =
        googleSignInOptions
            .requestIdToken(stringResource(id = R.string.default_web_client_id))
            .requestEmail()
            .build()
    return GoogleSignIn.getClient(context, gso)
}
