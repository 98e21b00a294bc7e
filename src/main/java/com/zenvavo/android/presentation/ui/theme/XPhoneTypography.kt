package com.zenvavo.android.presentation.ui.theme

import N0.J_2

/**
 * Every property defaults to the same-named top-level value, so XPhoneTypography() yields the
 * standard set, and copy(bodyLarge = ...) replaces only the named entries.
 */
data class XPhoneTypography(
    val headingLarge: J_2 = HeadingLarge,
    val headingMedium: J_2 = HeadingMedium,
    val headingSmall: J_2 = HeadingSmall,
    val titleLarge: J_2 = TitleLarge,
    val titleMedium: J_2 = TitleMedium,
    val titleSmall: J_2 = TitleSmall,
    val bodyLarge: J_2 = BodyLarge,
    val bodyMedium: J_2 = BodyMedium,
    val bodySmall: J_2 = BodySmall,
    val bodyXSmall: J_2 = BodyXSmall,
    val detailLarge: J_2 = DetailLarge,
    val detailMedium: J_2 = DetailMedium,
    val detailSmall: J_2 = DetailSmall,
    val detailXSmall: J_2 = DetailXSmall,
    val labelLarge: J_2 = LabelLarge,
    val labelMedium: J_2 = LabelMedium,
    val labelSmall: J_2 = LabelSmall,
    val labelXSmall: J_2 = LabelXSmall,
    val captionLarge: J_2 = CaptionLarge,
    val emailAuth: J_2 = EmailAuth,
    val messageText: J_2 = MessageText
)
