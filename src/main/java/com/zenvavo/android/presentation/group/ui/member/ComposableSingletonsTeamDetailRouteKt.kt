/*
 * Holds three composable lambdas: two with LazyItemScope as receiver, so they run only as
 * lazy-list item bodies, and one preview lambda. The empty-state item stacks a 104.dp member icon
 * above a disabled-coloured message, centred vertically and horizontally in a Column that fills
 * the available size. The spacer item adds a fixed 50.dp gap. The preview renders TeamDetailScreen
 * with a sample department name, an empty list and four no-op callbacks.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// List items and preview content for the team detail screen
object ComposableSingletonsTeamDetailRouteKt {
    // Shown when the team has no members
    internal val noMembersItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint uses the theme's disabled icon colour to match the disabled text colour
            // below, and the fixed contentDescription gives accessibility services a label for the
            // icon.
            Icon(
                imageVector = XphoneIcon.member,
                contentDescription = "Member Icon",
                modifier = Modifier.size(104.dp),
                tint = XPhoneTheme.colors.iconDisabled
            )
            // The message comes from a string resource, so it follows the app's current locale.
            // TextAlign.Center also centres each wrapped line, not just the text block.
            Text(
                text = stringResource(R.string.group_team_no_members),
                color = XPhoneTheme.colors.textDisabled,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }

    /**
     * Adds a fixed 50.dp vertical gap between list items.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(50.dp))
    }

    /**
     * Arguments are positional: a sample name, an empty list and four callbacks that do nothing.
     */
    internal val teamDetailScreenPreview: @Composable () -> Unit = {
        TeamDetailScreen("R&D Department", emptyList(), {}, {}, {}, {})
    }
}
