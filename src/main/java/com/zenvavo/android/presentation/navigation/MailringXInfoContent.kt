/*
 * Renders MailringXInfoRoute with the given padding and two callbacks backed by the held
 * NavController.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zenvavo.android.presentation.settings.mailringxinfo.MailringXInfoRoute

internal class MailringXInfoContent(
    private val navController: NavController,
) {
    @Composable
        operator fun invoke(paddingValues: PaddingValues) {
            // New callback objects are built each time this runs; the first navigates to the
            // encoded webview route, and the second pops the back stack.
            MailringXInfoRoute(
                paddingValues,
                MailringXInfoNavigateToWebView(navController),
                MailringXInfoPopBackStack(navController),
            )
        }
}
