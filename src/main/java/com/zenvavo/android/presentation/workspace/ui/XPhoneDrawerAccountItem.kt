/*
 * Renders the drawer's account header row: a label, then at the row's end a kebab icon that opens
 * a dropdown of account actions. Whether the menu is open lives in a MutableState owned by the
 * caller. The icon sets it to true and the menu's dismiss callback sets it to false. Reading its
 * value during composition makes the row recompose on each change. The account list is used only
 * for its size, which decides the last flag passed to the menu.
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
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.CustomDropdownMenu

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.XPhoneDrawerAccountItem(
    accountMenu: List<Pair<String, () -> Unit>>,
    allAccount: List<User>,
    isAccountKebabExpanded: MutableState<Boolean>
) {
    Column {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.account),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodySmall,
            )
            // Weight 1 takes all width the label leaves, which pushes the kebab icon to the row's
            // end.
            Spacer(Modifier.weight(1f))
            // The icon and its menu share this Box, so the menu is composed in the same container
            // as the icon that opens it.
            Box {
                Icon(
                    imageVector = XphoneIcon.kebab,
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            isAccountKebabExpanded.value = true
                        }
                        .size(32.dp),
                    tint = XPhoneTheme.colors.iconDefault
                )
                // Menu actions are disabled while only one account exists
                CustomDropdownMenu(
                    isAccountKebabExpanded.value,
                    {
                        // Dismissing only resets the caller's flag. The last argument is true for
                        // zero or one account and false for two or more.
                        isAccountKebabExpanded.value = false
                    },
                    accountMenu,
                    allAccount.size < 2
                )
            }
        }
        // Leaves 8dp below the header before the next list item.
        Spacer(Modifier.height(8.dp))
    }
}
