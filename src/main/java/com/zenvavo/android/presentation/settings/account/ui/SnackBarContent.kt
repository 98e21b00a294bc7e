/*
 * Renders each snackbar message through CustomSnackBar, passing along the host state it was built
 * with.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.CustomSnackBar

class SnackBarContent(
    private val snackBarHostState: SnackbarHostState
) : @Composable (SnackbarData) -> Unit {
    /**
     * Only the message text from the data's visuals is used, and its actions and duration are not
     * passed on.
     */
    @Composable
    override fun invoke(data: SnackbarData) {
        CustomSnackBar(
            snackBarHostState = snackBarHostState,
            message = data.visuals.message
        )
    }
}
