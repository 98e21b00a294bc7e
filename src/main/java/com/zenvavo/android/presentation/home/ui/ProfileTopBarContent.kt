/*
 * Draws the profile top bar for the current active account, which may be null, along with two
 * action icons. Tapping the profile launches drawerState.open() in the supplied coroutine scope,
 * because open is a suspend call that runs the drawer animation. The group icon calls the
 * add-contact navigation callback.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.ProfileTopBar
import com.zenvavo.android.presentation.components.icon.Group
import com.zenvavo.android.presentation.components.icon.Search
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileTopBarContent(
    private val navigateToAddContact: () -> Unit,
    private val activeAccountDelegate: State<User?>,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        // Each action is given as [icon, size, tint, onClick]
        ProfileTopBar(activeAccountDelegate.value,
            { coroutineScope.launch { drawerState.open() } },
            listOf(listOf(Search,
                20.dp,
                XPhoneTheme.colors.iconDefault,
                {}),
                listOf(Group,
                    24.dp,
                    XPhoneTheme.colors.gray90,
                    { navigateToAddContact() }))
        )
    }
}
