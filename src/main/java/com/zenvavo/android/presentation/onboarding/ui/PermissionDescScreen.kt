/*
 * Builds an onboarding screen that explains which permissions the app needs and offers two ways
 * forward. A header sits above a lazy list with one card per Notifications entry, and
 * PermissionItem draws each card from that entry's title, description and image. The primary
 * button only forwards to the caller's onClick, so any real permission request happens in the
 * caller. The underlined link below it instead opens this app's page in the system settings. All
 * colors and type styles come from the current XPhoneTheme.
 */
package com.zenvavo.android.presentation.onboarding.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton

@Composable
@XPhonePreview
private fun PermissionDescPreview() {
    XPhoneTheme {
    }
}

@Composable
internal fun PermissionDescScreen(onClick: () -> Unit) {
    val context = LocalContext.current
    // remember builds the intent once, on first composition, and reuses it on every recomposition.
    // The "package" scheme with this app's package name makes the settings app open this app's
    // detail page.
    val settingsIntent = remember {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    Column(
        modifier = Modifier
            .background(color = XPhoneTheme.colors.background)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.permission_request_necessary),
            style = XPhoneTheme.typography.bodyLarge,
            color = XPhoneTheme.colors.textPrimary
        )
        Spacer(Modifier.height(16.dp))
        // Cards appear in the declaration order of Notifications, with 8dp between them.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each enum entry yields exactly one card, so adding an entry adds a card with no
            // change here.
            items(Notifications.entries) {
                PermissionItem(it)
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            XPhoneLargeButton(
                text = stringResource(R.string.permission_allow),
                onClick = { onClick() },
            )
            Spacer(Modifier.height(8.dp))
            // Tapping the link starts the remembered settings intent from the composition's
            // context. The caller's onClick is not invoked on this path, and nothing reports back
            // to the screen.
            Text(
                text = stringResource(R.string.permission_go_system_settings),
                modifier = Modifier.fillMaxWidth(1f)
                    .clickable(onClick = { context.startActivity(settingsIntent) }),
                style = TextStyle(textDecoration = TextDecoration.Underline),
                color = XPhoneTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
            // Leaves 44dp of empty space under the link at the bottom of the action column.
            Spacer(Modifier.height(44.dp))
        }
    }
}

/**
 * Renders one fixed-height 86dp rounded card, with the icon on the left and the title and
 * description stacked in the remaining width.
 */
@Composable
private fun PermissionItem(permission: Notifications) {
    val titleText = stringResource(permission.titleResId)
    val descText = stringResource(permission.descResId)
    // The value is passed to Image as imageVector, so the entry must hold an ImageVector.
    val drawable = permission.drawResId
    val tint = XPhoneTheme.colors.white
    Row(
        modifier = Modifier
            .height(86.dp)
            .background(color = XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(6.dp))
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reusing the title as the content description lets screen readers announce the
        // permission's name. The icon is drawn white on a 33dp primary100 rounded square.
        Image(
            imageVector = drawable,
            contentDescription = titleText,
            modifier = Modifier.size(33.dp)
                .background(color = XPhoneTheme.colors.primary100, shape = RoundedCornerShape(6.dp)),
            colorFilter = ColorFilter.tint(tint)
        )
        // Only end padding is set, so the spacer is 8dp wide and separates the icon from the text.
        Spacer(Modifier.padding(end = 8.dp))
        // weight(1f) gives the text column all the width left after the icon and the gap. Both
        // lines are centered within that width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = titleText,
                style = XPhoneTheme.typography.detailMedium,
                color = XPhoneTheme.colors.textPrimary
            )
            Text(
                text = descText,
                style = XPhoneTheme.typography.labelLarge,
                color = XPhoneTheme.colors.textSecondary
            )
        }
    }
}
