package com.zenvavo.android.presentation.navigation

import android.net.Uri
import androidx.navigation.NavController

internal class MailringXInfoNavigateToWebView(
    private val navController: NavController,
) : (String) -> Unit {
    /**
     * The url becomes the encoded query argument; "abc" yields route "webview?url=abc".
     */
    override fun invoke(url: String) {
        navController.navigate("webview?url=${Uri.encode(url)}")
    }
}
