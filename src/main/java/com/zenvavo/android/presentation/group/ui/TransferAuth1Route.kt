/*
 * Renders a screen for handing the group manager role to someone else. TransferAuth1Route passes
 * its two callbacks straight to TransferAuth1Screen. The screen builds a Scaffold with a top bar
 * whose back chevron calls popBackStack, and a lazy list holding a title, a description, a
 * tappable row and a full-width button. The row and the button both call the same onTransferClick,
 * so either one starts the transfer. Every color and text style comes from XPhoneTheme, so the
 * screen must be composed inside that theme.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton

/**
 * Entry point for navigation; it hands onTransferClick and popBackStack to TransferAuth1Screen
 * unchanged.
 */
@Composable
fun TransferAuth1Route(
    paddingValues: PaddingValues,
    onTransferClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    TransferAuth1Screen(
        onTransferClick = onTransferClick,
        popBackStack = popBackStack,
    )
}

/**
 * onTransferClick defaults to a no-op so callers such as the preview can leave it out;
 * popBackStack has no default and must always be given.
 */
@Composable
fun TransferAuth1Screen(
    onTransferClick: () -> Unit = {},
    popBackStack: () -> Unit,
) {
    // The Scaffold fills the whole screen with the theme background, and its top bar content is
    // inset 16dp on each side.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .background(shape = RectangleShape, color = XPhoneTheme.colors.background),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // Tapping the chevron icon calls popBackStack, which is the screen's only way
                // back.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_transfer_manager),
                    backgroundColor = XPhoneTheme.colors.background,
                    navigationIcon = {
                        Icon(
                            modifier = Modifier.clickable { popBackStack.invoke() },
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.textSecondary,
                        )
                    },
                )
            }
        },
    ) { innerPadding ->
        LazyColumn(
            modifier =
                Modifier
                    .statusBarsPadding()
                    .fillMaxSize()
                    .padding(innerPadding)
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 30.dp),
        ) {
            // The LazyColumn insets its content in this order: status-bar inset, the Scaffold's
            // inner padding, navigation-bar inset, then 20dp horizontal and 30dp vertical padding.
            item {
                val colors = XPhoneTheme.colors

                Text(
                    text = stringResource(R.string.group_manager_email_auth_desc_title),
                    color = colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall,
                )
                // This 12dp spacer sits in the same item as the title, so the gap scrolls together
                // with the title.
                Spacer(modifier = Modifier.height(12.dp))
            }
            item {
                val colors = XPhoneTheme.colors
                Text(
                    text = stringResource(R.string.group_manager_email_auth_desc),
                    color = colors.textSecondary,
                    style = XPhoneTheme.typography.bodySmall,
                )
            }
            // The 24dp gap before the transfer row is its own item.
            item { Spacer(modifier = Modifier.height(24.dp)) }
            item {
                // In the modifier chain, background comes before padding and padding before
                // clickable. The rounded background therefore covers the whole row, but taps
                // register only inside the 20dp by 10dp padding.
                Row(
                    modifier =
                        Modifier
                            .background(
                                shape = RoundedCornerShape(10.dp),
                                color = XPhoneTheme.colors.backgroundElevated,
                            ).padding(horizontal = 20.dp, vertical = 10.dp)
                            .clickable {
                                // The same callback is used by the large button below, so the row
                                // and the button behave the same way.
                                onTransferClick.invoke()
                            },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.group_transfer_manager_desc_new_manager),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                // This 8dp spacer belongs to the row's item and separates it from the button.
                Spacer(modifier = Modifier.height(8.dp))
            }
            item {
                // The full-width button passes onTransferClick directly as its onClick.
                XPhoneLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.group_transfer),
                    onClick = onTransferClick,
                )
            }
        }
    }
}

/**
 * The preview wraps the screen in XPhoneTheme because the screen reads theme colors and
 * typography. It supplies only popBackStack and relies on the no-op default for onTransferClick.
 */
@XPhonePreview
@Composable
fun TransferAuth1ScreenPreview() {
    XPhoneTheme {
        TransferAuth1Screen(
            popBackStack = {},
        )
    }
}
