/*
 * Keeps one stored composable lambda that draws SignInSeparator with a 16 dp argument.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsSignInSeparatorKt {

    internal val signInSeparatorPreview: @Composable () -> Unit = {
        SignInSeparator(16.dp)
    }

}
