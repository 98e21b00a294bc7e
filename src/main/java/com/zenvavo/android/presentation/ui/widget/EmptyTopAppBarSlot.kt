package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable

internal object EmptyTopAppBarSlot {
    // The lambda emits nothing.
    val content: @Composable () -> Unit = {}
}
