/*
 * Renders the drawer's group header row: a label, then at the row's end a kebab icon that opens a
 * dropdown of group actions. The open flag is a MutableState owned by the caller. The icon click
 * sets it to true, the menu's dismiss callback clears it, and reading it during composition
 * recomposes the row on change. The group list is used only for its size, which sets the menu's
 * last argument.
 */
package com.zenvavo.android.presentation.workspace.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.CustomDropdownMenu

/**
 * Must be called from inside a lazy list item, since it extends LazyItemScope.
 */
@Composable
fun LazyItemScope.XPhoneDrawerGroupItem(
    myGroupMenu: List<Pair<String, () -> Unit>>,
    allGroup: List<OrgId>,
    isGroupKebabExpanded: MutableState<Boolean>
) {
    Column {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.workspace_my_group),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodySmall,
            )
            // Fills the width left after the label so the icon ends up at the row's end.
            Spacer(Modifier.weight(1f))
            Box {
                Icon(
                    imageVector = XphoneIcon.kebab,
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            isGroupKebabExpanded.value = true
                        }
                        .size(32.dp),
                    tint = XPhoneTheme.colors.iconDefault
                )
                // The last argument is true while fewer than three groups exist. Two groups pass
                // true, and three pass false.
                CustomDropdownMenu(
                    isGroupKebabExpanded.value,
                    {
                        // Dismissing only clears the shared flag, so the caller's state stays the
                        // single source of whether the menu is open.
                        isGroupKebabExpanded.value = false
                    },
                    myGroupMenu,
                    allGroup.size < 3
                )
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}
