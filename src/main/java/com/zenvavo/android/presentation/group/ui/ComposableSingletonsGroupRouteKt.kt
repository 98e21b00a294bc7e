/*
 * Provides fixed composable pieces for the group screen: an empty RowScope actions slot, two
 * LazyItemScope items (an empty-member notice and a bottom spacer) and two white button labels.
 * The items match the content type of a lazy list item, and the labels match a button's RowScope
 * content.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

object ComposableSingletonsGroupRouteKt {
    val emptyActions: @Composable RowScope.() -> Unit = {
    }
    /**
     * Empty-state item: a full-width column centres a disabled-tinted member icon above the
     * description text, both horizontally and vertically.
     */
    val noGroupMemberItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 104dp square icon carries a fixed English content description rather than a
            // string resource.
            Icon(
                imageVector = XphoneIcon.member,
                contentDescription = "Member Icon",
                modifier = Modifier.size(104.dp),
                tint = XPhoneTheme.colors.iconDisabled,
            )
            Text(
                text = stringResource(AppResources.string.group_yet_desc),
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textDisabled,
            )
        }
    }

    /**
     * padding(30.dp) on an empty Spacer applies 30dp to every side, so the spacer takes 60dp of
     * height and width and leaves room after the last list row.
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(30.dp))
    }

    /**
     * The two labels differ only in their string resource; both use bodyXSmall in white, so a
     * style change must go into both.
     */
    val noGroupMemberButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppResources.string.group_no_group_member_button),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.white,
        )
    }

    val noGroupButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppResources.string.group_no_group_button),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.white,
        )
    }

}
