/*
 * Draws a snackbar for a given SnackbarHostState as a bordered card with a check icon and a line
 * of text. The host decides when the card is shown, from whatever snackbar is current in that
 * state, but the text comes from the message parameter rather than from the snackbar data the host
 * passes in.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.icon.Check
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun CustomSnackBar(
    snackBarHostState: SnackbarHostState,
    message: String,
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier.background(XPhoneTheme.colors.backgroundElevated, RectangleShape)
    ) {
        // The border comes before the padding in the modifier chain, so it traces the full width
        // and the card surface sits 16dp inside it. Together with the Row's own 16dp, the icon
        // starts 32dp in from the border.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, XPhoneTheme.colors.primary100, RoundedCornerShape(8.dp))
                .padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = XPhoneTheme.colors.backgroundElevated
            )
        ) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The fixed 32dp box centres the icon, so the text's start stays put whatever the
                // icon's own size.
                Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                    // With a null description, accessibility services skip the icon and read only
                    // the message text.
                    Icon(imageVector = Check, contentDescription = null, tint = XPhoneTheme.colors.primary100)
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = message, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.detailSmall)
            }
        }
    }
}
