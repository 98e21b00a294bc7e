/*
 * Renders an about screen with a back-arrow top bar and one rounded card of four rows: FAQ, terms,
 * open-source licenses and app version. MailringXInfoRoute builds three web addresses from
 * linkBaseUrl and gives MailringXInfoScreen callbacks that pass each address to
 * navigateToWebViewScreen, along with a fixed version string. The screen pairs each row label with
 * an optional action. Rows with an action are clickable and end in a forward chevron, while the
 * version row has none and shows the version text at its end instead.
 */
package com.zenvavo.android.presentation.settings.mailringxinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.linkBaseUrl
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

@Composable
internal fun MailringXInfoRoute(
    paddingValues: PaddingValues,
    navigateToWebViewScreen: (String) -> Unit,
    popBackStack: () -> Unit,
) {
    // Each address is a path appended to linkBaseUrl, and the licenses address also carries a
    // platform=android query parameter.
    val faqWebViewUrl = "${linkBaseUrl}/faq"
    val termsWebViewUrl = "${linkBaseUrl}/policy/terms"
    val licensesWebViewUrl = "${linkBaseUrl}/open-source?platform=android"
    val currentVersion = "v 2.5.2"
    // Each lambda captures its own address, so the screen only fires callbacks and never handles
    // the URLs itself.
    MailringXInfoScreen(
        onFaqClick = { navigateToWebViewScreen(faqWebViewUrl) },
        onTermsClick = { navigateToWebViewScreen(termsWebViewUrl) },
        onOpenSourceClick = { navigateToWebViewScreen(licensesWebViewUrl) },
        appVersion = currentVersion,
        popBackStack = popBackStack,
    )
}

/**
 * All callbacks default to no-ops, so callers such as the preview can pass only appVersion. The
 * order of infoList below sets the order of the rows on screen.
 */
@Composable
internal fun MailringXInfoScreen(
    onFaqClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onOpenSourceClick: () -> Unit = {},
    appVersion: String,
    popBackStack: () -> Unit = {},
) {
    // An entry without an action is informational only and not clickable
    val infoList = listOf(
        Pair(stringResource(R.string.faq), onFaqClick),
        Pair(
            stringResource(R.string.system_settings_about_mailring_x_policy),
            onTermsClick
        ),
        Pair(
            stringResource(R.string.system_settings_about_mailring_x_licenses),
            onOpenSourceClick
        ),
        Pair(
            stringResource(R.string.system_settings_about_mailring_x_version),
            null
        )
    )

    // The top bar slot holds the app bar plus a 24dp spacer, so the top bar height that Scaffold
    // measures includes that gap.
    Scaffold(modifier = Modifier.fillMaxSize(), containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the back chevron calls popBackStack, which lets the caller leave this
                // screen.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.about_mailringX),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
                Spacer(Modifier.height(24.dp))
            }
        },
    ) {
        // padding(it) applies Scaffold's inner padding after the 16dp side inset, so the card
        // starts below the top bar, including its 24dp gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(it), contentAlignment = Alignment.TopStart
        ) {
            // The 12dp rounded background is drawn behind all rows together, so they appear as a
            // single card.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                // Each pair is split into its label and its nullable action.
                items(items = infoList) { item ->
                    val (label, action) = item
                    // clickable comes before padding, so the whole padded row reacts to taps, not
                    // just the text. When the action is null, enabled is false and the row gives
                    // no click feedback.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = action != null) {
                                action?.invoke()
                            }
                            .padding(
                                horizontal = 12.dp,
                                vertical = 16.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = label,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                        // The version row is found by comparing its label with the same string
                        // resource used to build infoList, not by its position. The weighted
                        // spacer then pushes appVersion to the right end of the row.
                        if (label == stringResource(R.string.system_settings_about_mailring_x_version)) {
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = appVersion,
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall
                            )
                        } else {
                            // The other rows still get a weighted spacer, so any chevron sits at
                            // the right edge.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        if (action != null) {
                            Icon(
                                imageVector = XphoneIcon.ChevronForward,
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = XPhoneTheme.colors.iconDefault
                            )
                        }
                    }
                    // A divider follows every row whose label differs from the last entry's label.
                    // With these four rows, dividers appear under FAQ, terms and licenses but not
                    // under the version row.
                    if (label != infoList.last().first) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = XPhoneTheme.colors.divider,
                            thickness = 1.dp,
                        )
                    }
                }
            }
        }
    }

}

@PreviewWithSystemUi
@Composable
internal fun MailringXInfoScreenPreview() {
    XPhoneTheme {
        // Only appVersion is given, so the three link rows use the empty default actions. They
        // still show chevrons and accept taps, but the taps do nothing.
        MailringXInfoScreen(appVersion = "v 1.0.0")
    }
}
