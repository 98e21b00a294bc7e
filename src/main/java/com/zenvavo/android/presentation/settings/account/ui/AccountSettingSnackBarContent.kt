package com.zenvavo.android.presentation.settings.account.ui

import R.E1_2
import R.H1_2
import R.y1_2
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.components.CustomSnackBar

internal class AccountSettingSnackBarContent(
    private val snackBarHostState: H1_2,
) {

    @Composable
    operator fun invoke(data: y1_2) {
        // The cast throws ClassCastException unless data is an E1_2, so callers must pass only
        // that type.
        val eventType = (data as E1_2).a

        CustomSnackBar(snackBarHostState, eventType.a)
    }
}
