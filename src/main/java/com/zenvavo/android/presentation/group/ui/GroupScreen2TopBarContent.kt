/*
 * Builds the group tab's top bar by handing ProfileTopBar the active account, a drawer-opening
 * action and two icon entries. Only the group icon navigates, to navigateToMyGroup; the search
 * icon's click does nothing.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.ProfileTopBar
import com.zenvavo.android.presentation.components.icon.Group
import com.zenvavo.android.presentation.components.icon.Search
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GroupScreen2TopBarContent(
    private val activeAccount: User,
    private val navigateToMyGroup: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        // The drawer opens through coroutineScope.launch because DrawerState.open is a suspend
        // function that runs while the drawer animates, so it cannot be called directly from the
        // plain click callback.
        ProfileTopBar(
            activeAccount,
            { coroutineScope.launch { drawerState.open() } },
            listOf(
                // 아이콘, 크기, 색상, 클릭 동작
                listOf(
                    Search,
                    20.dp,
                    XPhoneTheme.colors.iconDefault,
                    GroupScreen2MenuNoOp,
                ),
                listOf(
                    Group,
                    24.dp,
                    XPhoneTheme.colors.gray90,
                    {
                        navigateToMyGroup()
                    },
                ),
            )
        )
    }
}
