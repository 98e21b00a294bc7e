/*
 * Builds the group screen's top area: 56 dp of top space, a profile app bar, then 12 dp of space
 * below. The account fields fall back to empty strings when there is no user, and both action
 * icons are present only while a group is active. Tapping the profile opens the drawer inside the
 * caller's coroutine scope, because DrawerState.open suspends. Taps on the two icons go straight
 * to the navigation callbacks.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.keypad
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.DrawerState

@Composable
internal fun GroupTopBar (
    activeAccount: User?,
    activeGroup: OrgId?,
    onNavigateToCreateGroupCall: () -> Unit,
    onNavigateToSearchGroupContact: () -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState) {

    // With a null account, the name, email and profile URL are all passed to the bar as empty
    // strings.
    val name = activeAccount?.name ?: ""
    val email = activeAccount?.email ?: ""
    val profileUrl = activeAccount?.profileUrl ?: ""

    val title = stringResource(id = R.string.group)
    // Both icons depend on the same check, so the bar gets either both icons or null for both.
    val addCallImage =
        if (activeGroup != null) {
            XphoneIcon.addCall
        } else {
            null
        }
    val subImage =
        if (activeGroup != null) {
            XphoneIcon.keypad
        } else {
            null
        }
    val containerColor = XPhoneTheme.colors.background

    Column(
        modifier = Modifier,
    ) {
        Spacer(modifier = Modifier.height(56.dp))

        // The two icon click handlers are always supplied; when no group is active, the icons they
        // belong to are passed as null.
        XPhoneProfileTopAppBar(
            title = title,
            profileImageUrl = profileUrl,
            name = name,
            email = email,
            firstIcon = addCallImage,
            secondIcon = subImage,
            onProfileClick = {
                coroutineScope.launch { drawerState.open() }
            },
            color = containerColor,
            onFirstIconClick = {
                onNavigateToCreateGroupCall()
            },
            onSecondIconClick = {
                onNavigateToSearchGroupContact()
            }
        ) { }

        Spacer(modifier = Modifier.height(12.dp))
    }
}
