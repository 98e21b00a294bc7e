package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsXPhoneTopAppBarKt1 {
    // The lambda emits nothing.
    val lambda_1: @Composable () -> Unit = {}
}
