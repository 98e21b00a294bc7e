package com.zenvavo.android.presentation.utils

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.theme.darkColorSet
import com.zenvavo.android.presentation.ui.theme.lightColorSet

/**
 * The "connecting" animation of a call: the light or dark art for the colour set in use, or the
 * default art under any other colour set.
 */
@Composable
fun ConnectingAnimation(
    @DrawableRes drawableIdLight: Int,
    @DrawableRes drawableIdDark: Int,
    @DrawableRes drawableIdDefault: Int,
) {
    val colors = XPhoneTheme.colors
    OnboardingGif(
        when (colors) {
            lightColorSet -> drawableIdLight
            darkColorSet -> drawableIdDark
            else -> drawableIdDefault
        }
    )
}
