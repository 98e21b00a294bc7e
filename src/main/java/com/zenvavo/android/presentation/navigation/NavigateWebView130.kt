package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavController

internal class NavigateWebView130(
    private val navController: NavController,
) : (String) -> Unit {
    /**
     * The url becomes the query argument as given; "abc" yields route "webview?url=abc".
     */
    override fun invoke(url: String) {
        navController.navigate("webview?url=$url")
    }
}
