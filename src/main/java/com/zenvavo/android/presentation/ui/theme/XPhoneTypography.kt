/*
 * Defines the app's named text styles and hands them to Compose through a static composition
 * local. Each style comes from a private helper that takes a font size, a line height and a
 * weight. The data class uses those styles as defaults, so `copy` can override single entries.
 */
package com.zenvavo.android.presentation.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class XPhoneTypography(
    val headingLarge: TextStyle = HeadingLarge,
    val headingMedium: TextStyle = HeadingMedium,
    val headingSmall: TextStyle = HeadingSmall,
    val titleLarge: TextStyle = TitleLarge,
    val titleMedium: TextStyle = TitleMedium,
    val titleSmall: TextStyle = TitleSmall,
    val bodyLarge: TextStyle = BodyLarge,
    val bodyMedium: TextStyle = BodyMedium,
    val bodySmall: TextStyle = BodySmall,
    val bodyXSmall: TextStyle = BodyXSmall,
    val detailLarge: TextStyle = DetailLarge,
    val detailMedium: TextStyle = DetailMedium,
    val detailSmall: TextStyle = DetailSmall,
    val detailXSmall: TextStyle = DetailXSmall,
    val labelLarge: TextStyle = LabelLarge,
    val labelMedium: TextStyle = LabelMedium,
    val labelSmall: TextStyle = LabelSmall,
    val labelXSmall: TextStyle = LabelXSmall,
    val captionLarge: TextStyle = CaptionLarge,
    val captionXSmall: TextStyle = CaptionXSmall,
    val emailAuth: TextStyle = EmailAuth,
    val messageText: TextStyle = MessageText
)

/**
 * Both integers become sp. Every other TextStyle field stays at its default.
 */
private fun style(size: Int, lineHeight: Int, weight: FontWeight) =
    TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

/**
 * For example, 32sp text on a 42sp line leaves 10sp of extra vertical room.
 */
val HeadingLarge = style(32, 42, FontWeight.Bold)
val HeadingMedium = style(28, 38, FontWeight.Bold)
val HeadingSmall = style(24, 34, FontWeight.Bold)
val TitleLarge = style(22, 30, FontWeight.Bold)
val TitleMedium = style(20, 28, FontWeight.Bold)
val TitleSmall = style(18, 26, FontWeight.Bold)
val BodyLarge = style(18, 26, FontWeight.SemiBold)
val BodyMedium = style(17, 24, FontWeight.SemiBold)
val BodySmall = style(16, 24, FontWeight.SemiBold)
val BodyXSmall = style(15, 22, FontWeight.SemiBold)
val DetailLarge = style(16, 24, FontWeight.Normal)
val DetailMedium = style(15, 22, FontWeight.Normal)
val DetailSmall = style(14, 20, FontWeight.Normal)
val DetailXSmall = style(13, 18, FontWeight.Normal)
val LabelLarge = style(16, 24, FontWeight.Medium)
val LabelMedium = style(14, 20, FontWeight.Medium)
val LabelSmall = style(12, 16, FontWeight.Medium)
val LabelXSmall = style(11, 14, FontWeight.Medium)
val CaptionLarge = style(12, 16, FontWeight.Normal)
val CaptionXSmall = style(10, 14, FontWeight.Normal)
/**
 * The copy keeps the bold 24/32 base and adds 8sp between characters.
 */
val EmailAuth = style(24, 32, FontWeight.Bold).copy(letterSpacing = 8.sp)
val MessageText = style(15, 22, FontWeight.Normal)

/**
 * This instance must stay declared after the style values. Top-level properties initialize in file
 * order, so an instance built earlier would read styles that are not yet set.
 */
val typography = XPhoneTypography()

/**
 * With a static local, providing a new value recomposes the whole subtree below the provider.
 * Without a provider, readers get the shared default instance.
 */
val LocalXPhoneTypography = staticCompositionLocalOf { typography }
