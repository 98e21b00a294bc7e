/*
 * Renders a utility menu screen. UtilityRoute forwards its two navigation lambdas to
 * UtilityRouteScreen, which builds a Scaffold. The top bar's back chevron calls popBackStack, and
 * the content list holds a single call-me row that calls onCallMeClick. The screen keeps no state
 * of its own, so every navigation effect happens in the callers' lambdas.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

@PreviewWithSystemUi
@Composable
fun SignUpEmailFirstStepScreenPreview() {
    XPhoneTheme {
    }
}


@Composable
fun UtilityRoute(paddingValues: PaddingValues, onNavigateToCallMe: () -> Unit, popBackStack: () -> Unit) {
    UtilityRouteScreen(onNavigateToCallMe, popBackStack)
}

@Composable
internal fun UtilityRouteScreen(onCallMeClick: () -> Unit, popBackStack: () -> Unit) {
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The title and caption are resolved from string resources, and the wrapping
                // Column adds 16dp side insets that match the list's horizontal padding below.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.utility),
                    caption = stringResource(R.string.utility_desc),
                    navigationIcon = {
                        Icon(
                            modifier = Modifier
                                .clickable {
                                    // Back navigation is handed to the caller; the chevron has no
                                    // other handler.
                                    popBackStack()
                                },
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.textSecondary,
                        )

                    }
                )
            }

        }

    ) { innerPadding ->
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
        ) {

            // The list has one item: a 24dp gap at the top followed by the call-me row.
            item {
                Spacer(modifier = Modifier.height(24.dp))
                // clickable is applied before background, height and padding, so the touch area
                // spans the full 60dp-high, full-width row rather than only the inset text region.
                Row(
                    modifier = Modifier
                        .clickable {
                            onCallMeClick()
                        }
                        .fillMaxWidth()
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                        .height(60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.utility_call_me),
                        style = XPhoneTheme.typography.bodyXSmall,
                        color = XPhoneTheme.colors.textPrimary,
                    )
                    // The weighted spacer takes all leftover width, which pushes the forward
                    // chevron to the row's trailing edge whatever the text length.
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        imageVector = XphoneIcon.ChevronForward,
                        contentDescription = "",
                        tint = XPhoneTheme.colors.iconDefault,
                    )
                }

            }
        }
    }
}
