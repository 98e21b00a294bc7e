package com.zenvavo.android.presentation.settings.account.ui

import R.E1_2
import R.SnackbarHostState
import R.y1_2
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.CustomSnackBar

class SnackBarContent(
    private val snackBarHostState: SnackbarHostState
) : @Composable (y1_2) -> Unit {
    @Composable
    override fun invoke(data: y1_2) {
        // The data is cast to E1_2 without a check. Any other y1_2 passed here throws
        // ClassCastException.
        CustomSnackBar(
            snackBarHostState = snackBarHostState,
            message = (data as E1_2).a.a
        )
    }
}
