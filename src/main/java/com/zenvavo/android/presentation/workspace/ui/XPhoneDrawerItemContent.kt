/*
 * Builds a footer block for a lazy list: a theme-coloured divider and then three clickable rows,
 * each with a 32dp icon and a label from string resources, for utility, system settings and the
 * about screen. The three click callbacks are given at construction and never change. The instance
 * is then called as a composable with the lazy-list item scope, so a list can emit the whole block
 * as a single item. A tap on a row calls only that row's callback. The class keeps no state of its
 * own, so each recomposition rebuilds the same layout from the current theme colours, typography
 * and strings.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Settings
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.utility
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * None of the callbacks takes arguments, so each one only signals which row was tapped.
 */
class XPhoneDrawerItemContent(
    private val onUtilityClick: () -> Unit,
    private val onSystemSettingClick: () -> Unit,
    private val onMailringXInfoClick: () -> Unit
) {
    /**
     * The operator form lets a caller write instance(scope) inside an item block, and the scope
     * arrives as an ordinary parameter.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            // The 16dp start padding insets the divider and all three rows together because they
            // share this Column, so the tappable area also starts after the inset.
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // Divider above the utility entries
                HorizontalDivider(color = XPhoneTheme.colors.divider, thickness = 1.dp)
                // 4dp gaps separate the divider from the first row and each row from the next. The
                // rows have no vertical padding of their own, so each row is at least as tall as
                // its 32dp icon.
                Spacer(modifier = Modifier.height(4.dp))
                // fillMaxWidth comes before clickable, so the whole row width responds to taps and
                // not just the icon and label.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onUtilityClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = XphoneIcon.utility,
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        tint = XPhoneTheme.colors.iconDefault
                    )
                    // This align is the Row's per-child vertical alignment and repeats the Row's
                    // own verticalAlignment.
                    Text(
                        text = stringResource(R.string.utility),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSystemSettingClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = XphoneIcon.Settings,
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        tint = XPhoneTheme.colors.iconDefault
                    )
                    // A 4dp horizontal gap separates the icon from the label in this row and the
                    // next one.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.system_settings),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The layout matches the rows above, and only the icon, the label text and the
                // callback differ.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onMailringXInfoClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = XphoneIcon.info,
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        tint = XPhoneTheme.colors.iconDefault
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.system_settings_about_mailring_x),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}
