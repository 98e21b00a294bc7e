/*
 * Holds one composable lambda that lists large-button variants in a full-width column, padded 16dp
 * at the sides with 8dp between items. It shows plain text buttons, buttons with an icon and the
 * titleMedium text style, and two XPhoneSocialButton entries. Each variant appears as a pair that
 * differs in one argument, and every click handler is empty.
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

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.GoogleLogo
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsXPhoneLargeButtonKt {
    /**
     * Sample column of XPhoneLargeButton and XPhoneSocialButton variants
     * with no-op click handlers.
     */
    internal val largeButtonsPreview: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                XPhoneLargeButton(Modifier, "Text Button", icon = null) {}
                // Differs from the call above by passing false as the third argument, which that
                // call leaves at its default, and by passing null positionally where the call
                // above names icon = null.
                XPhoneLargeButton(Modifier, "Text Button", false, null) {}
                XPhoneLargeButton(
                    Modifier,
                    "Mailring X",
                    icon = XphoneIcon.MailringCall,
                    style = XPhoneTheme.typography.titleMedium,
                ) {}
                XPhoneLargeButton(
                    Modifier,
                    "Mailring X",
                    false,
                    XphoneIcon.MailringCall,
                    style = XPhoneTheme.typography.titleMedium,
                ) {}
                // Both social buttons pass true in third place, where the large-button pairs use
                // their default or false.
                XPhoneSocialButton(Modifier, "Start with Google", true, XphoneIcon.GoogleLogo) {}
                XPhoneSocialButton(Modifier, "Start with Email", true, XphoneIcon.GoogleLogo) {}
            }
        }
}
