/*
 * Holds four composable lambdas with LazyItemScope as receiver, plus one preview lambda. Because
 * of that receiver, the four can only run inside a lazy list item: one is an empty-state text
 * drawn from a string resource, and three are fixed-height spacers. The preview wraps
 * MemberManageListScreen in a Column and feeds it sample values and callbacks that do nothing.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// List items and preview content for the member management list
object ComposableSingletonsManageMemberListRouteKt {
    /**
     * A start padding of 28.dp against 16.dp at the end indents the text from the left edge;
     * colour and style come from XPhoneTheme, so they follow the active theme.
     */
    internal val noMembersItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.create_team_no_members),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 28.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            color = XPhoneTheme.colors.textSecondary,
            style = XPhoneTheme.typography.bodyXSmall
        )
    }

    /**
     * lambda2 and lambda3 draw identical 12.dp gaps.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Gives a 45.dp gap, taller than the two 12.dp spacers above.
     */
    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(45.dp))
    }

    internal val memberManageListScreenPreview: @Composable () -> Unit = {
        Column {
            // Arguments are positional: 1, a sample group name and owner address, three empty
            // lists, then six callbacks, the fifth of which ignores its four arguments.
            MemberManageListScreen(
                1,
                "SAMPLE GROUP NAME",
                "owner@example.com",
                emptyList(),
                emptyList(),
                emptyList(),
                {},
                {},
                {},
                {},
                { _, _, _, _ -> },
                {}
            )
        }
    }
}
