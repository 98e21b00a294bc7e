/*
 * Composable renderer that draws a custom snackbar for each snackbar data it receives.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.CustomSnackBar

internal class AccountSettingSnackBarContent(
    private val snackBarHostState: SnackbarHostState,
) {

    @Composable
    operator fun invoke(data: SnackbarData) {
        // Forwards only the message text, together with the stored host state.
        CustomSnackBar(snackBarHostState, data.visuals.message)
    }
}
