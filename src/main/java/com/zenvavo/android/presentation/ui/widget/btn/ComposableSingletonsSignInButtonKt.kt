/*
 * Holds one composable lambda that shows a single Google sign-in button inside a full-width column
 * padded 16dp on each side; as an object val, the lambda is created once, on first access to the
 * object, and reused.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsSignInButtonKt {
    /**
     * Sample Google SignInButton in a padded column with a no-op click handler.
     */
    internal val signInButtonPreview: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The empty trailing lambda is the click handler, so tapping the button does
                // nothing.
                SignInButton(SocialSignType.Google) {}
            }
        }
}
