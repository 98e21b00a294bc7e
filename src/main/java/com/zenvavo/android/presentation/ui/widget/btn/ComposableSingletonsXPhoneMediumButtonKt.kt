/*
 * Holds one composable lambda that lists medium buttons in a full-width column, padded 16dp at the
 * sides with 8dp gaps, then two workspace buttons for Account and Logout after an extra spacer.
 * Each medium button appears twice, once with its third parameter left at its default and once
 * with false. All click handlers are empty.
 */
package com.zenvavo.android.presentation.ui.widget.btn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Message
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.out
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.personLine
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-consecutive-comments")
object ComposableSingletonsXPhoneMediumButtonKt {
    /**
     * Sample column of XPhoneMediumButton and XPhoneWorkspaceButton variants
     * with no-op click handlers.
     */
    internal val mediumButtonsPreview: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                XPhoneMediumButton(Modifier, "Mailring Call", icon = XphoneIcon.MailringCall) {}
                XPhoneMediumButton(Modifier, "Mailring Call", false, XphoneIcon.MailringCall) {}
                XPhoneMediumButton(Modifier, "Message", icon = XphoneIcon.Message) {}
                XPhoneMediumButton(Modifier, "Message", false, XphoneIcon.Message) {}
                // The column's 8dp spacing applies on both sides of this spacer, so the gap
                // between Message and Account totals 8 + 20 + 8 = 36dp.
                Spacer(Modifier.height(20.dp))
                XPhoneWorkspaceButton(Modifier, "Account", true, XphoneIcon.personLine) {}
                XPhoneWorkspaceButton(Modifier, "Logout", true, XphoneIcon.out) {}
            }
        }
}
