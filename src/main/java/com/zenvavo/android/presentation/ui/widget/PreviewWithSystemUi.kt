package com.zenvavo.android.presentation.ui.widget

import androidx.compose.ui.tooling.preview.Preview

/**
 * This annotation is used for component previews which are supposed to be used in a full screen scope.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = true,
    name = "SystemUI",
    widthDp = 400,
    heightDp = 800
)
/**
 * Previews the component in a 400x800dp frame with the system bars shown.
 */
annotation class PreviewWithSystemUi
