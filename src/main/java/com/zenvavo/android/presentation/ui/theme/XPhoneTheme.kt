/*
 * Gives read-only access to the colour set and typography provided by the enclosing XPhoneTheme
 * composable through their CompositionLocals.
 */
package com.zenvavo.android.presentation.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * XPhone Theme
 * 标准 Compose 主题容器
 */
object XPhoneTheme {
    val colors: ColorSet
        @Composable
        @ReadOnlyComposable
        get() = LocalColorSet.current

    val typography: XPhoneTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalXPhoneTypography.current
}
