package com.zenvavo.android.presentation.ui.widget

import androidx.compose.ui.tooling.preview.Preview

/**
 * This annotation is used for component previews with a light or dark background colors.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "WhiteBackground",
    heightDp = 50
)
/**
 * Renders the same component again on black beside the white preview, both 50dp tall.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    name = "BlackBackground",
    heightDp = 50
)
annotation class PreviewWithBackground
