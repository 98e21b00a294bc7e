/*
 * Defines the colour token type, a private palette, a light and a dark instance built from that
 * palette, and the composition local through which screens read the active set. Where no provider
 * sets a value, staticCompositionLocalOf falls back to lightColorSet.
 */
package com.zenvavo.android.presentation.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colour tokens the screens read through XPhoneTheme.colors: the palette steps (primary10 ... gray100)
 * and the roles built on them (text*, icon*, background*). The names below the constructor are other
 * names the screens use for the same roles.
 */
@Immutable
data class ColorSet(
    val primary10: Color,
    val primary100: Color,
    val accent80: Color,
    val accent100: Color,
    val error100: Color,
    val gray10: Color,
    val gray20: Color,
    val gray30: Color,
    val gray40: Color,
    val gray60: Color,
    val gray70: Color,
    val gray90: Color,
    val gray100: Color,
    val yellow50: Color,
    val orange50: Color,
    val blue1: Color,
    val white: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textInfo: Color,
    val textDisabled: Color,
    val textFieldDefault: Color,
    val textFieldDisabled: Color,
    val textFieldBtnBase: Color,
    val iconDefault: Color,
    val iconSecondary: Color,
    val iconDisabled: Color,
    val background: Color,
    val backgroundElevated: Color,
    val divider: Color,
    val profile: Color,
    val material: Colors
) {
    /**
     * The aliases are getters declared in the class body, not constructor properties. equals,
     * hashCode and copy ignore them, and each one returns its base field of whichever set is read.
     */
    val primary get() = primary100
    val iconPrimary get() = primary100
    val textPoint get() = primary100
    val buttonBackgroundPrimary get() = primary100
    /**
     * error, colorError and negative are three names for error100.
     */
    val error get() = error100
    val colorError get() = error100
    val negative get() = error100
    /**
     * invalidColor follows textDisabled and validColor follows primary100, so each changes
     * whenever its base field changes.
     */
    val invalidColor get() = textDisabled
    val validColor get() = primary100
    val textDefault get() = textPrimary
    val labelNormal get() = textPrimary
    val labelAssistive get() = textDisabled
    val surfaceContainerDefault get() = background
    val surfaceContainerHigh get() = backgroundElevated
}

/**
 * Shared palette steps: the light set uses all of them, and the dark set reuses some under other
 * step names.
 */
private val Primary10 = Color(0xFFDCE7FE)
private val Primary100 = Color(0xFF3D7BF7)
private val Accent80 = Color(0xFFF66B61)
private val Accent100 = Color(0xFFF2453A)
private val Gray10 = Color(0xFFEFF1F4)
private val Gray20 = Color(0xFFE1E4E8)
private val Gray30 = Color(0xFFC9CDD3)
private val Gray40 = Color(0xFFAEB3BB)
private val Gray60 = Color(0xFF6F7580)
private val Gray70 = Color(0xFF535862)
private val Gray90 = Color(0xFF23262C)
private val Gray100 = Color(0xFF111317)

/**
 * In the light set, error100 and accent100 are both Accent100. material receives only primary,
 * secondary, background and surface, and lightColors fills the other Material slots with its
 * defaults.
 */
val lightColorSet = ColorSet(
    primary10 = Primary10, primary100 = Primary100, accent80 = Accent80, accent100 = Accent100, error100 = Accent100,
    gray10 = Gray10, gray20 = Gray20, gray30 = Gray30, gray40 = Gray40, gray60 = Gray60, gray70 = Gray70,
    gray90 = Gray90, gray100 = Gray100, yellow50 = Color(0xFFFFC83D), orange50 = Color(0xFFFF8A3D),
    blue1 = Color(0xFF2F5FC4), white = Color.White,
    textPrimary = Gray100, textSecondary = Gray70, textInfo = Color(0xFF8A8F99), textDisabled = Color(0xFFB8BCC4),
    textFieldDefault = Gray10, textFieldDisabled = Gray20, textFieldBtnBase = Gray20,
    iconDefault = Color(0xFF333740), iconSecondary = Gray40, iconDisabled = Color(0xFFB8BCC4),
    background = Color.White, backgroundElevated = Color(0xFFF5F6F8), divider = Gray20, profile = Gray30,
    material = lightColors(primary = Primary100, secondary = Accent100, background = Color.White, surface = Color.White)
)

/**
 * The dark set flips the grey scale, so gray10 holds Gray90, gray90 holds Gray10 and gray100 is
 * white. Its material colours repeat the primary100, error100, background and backgroundElevated
 * values as literals, so each must be changed in both places.
 */
val darkColorSet = ColorSet(
    primary10 = Color(0xFF1E2B45), primary100 = Color(0xFF5A8FFA), accent80 = Accent80, accent100 = Color(0xFFFF5A4F),
    error100 = Color(0xFFFF5A4F), gray10 = Gray90, gray20 = Gray70, gray30 = Gray60, gray40 = Gray40, gray60 = Gray30,
    gray70 = Gray20, gray90 = Gray10, gray100 = Color.White, yellow50 = Color(0xFFFFC83D),
    orange50 = Color(0xFFFF9A55), blue1 = Color(0xFF7FA6F8), white = Color.White,
    textPrimary = Color(0xFFF2F3F5), textSecondary = Gray30, textInfo = Gray40, textDisabled = Gray60,
    textFieldDefault = Gray90, textFieldDisabled = Gray70, textFieldBtnBase = Gray70,
    iconDefault = Color(0xFFE1E4E8), iconSecondary = Gray60, iconDisabled = Gray60,
    background = Color(0xFF16181C), backgroundElevated = Color(0xFF23262C), divider = Gray70, profile = Gray60,
    material = darkColors(primary = Color(0xFF5A8FFA), secondary = Color(0xFFFF5A4F),
        background = Color(0xFF16181C), surface = Color(0xFF23262C))
)

/**
 * A static local: changing the provided set recomposes the whole content under the provider, not
 * only the places that read it.
 */
val LocalColorSet = staticCompositionLocalOf { lightColorSet }
