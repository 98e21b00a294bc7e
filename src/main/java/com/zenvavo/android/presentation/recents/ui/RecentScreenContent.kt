/*
 * Draws the header of the recents screen: a 56.dp top gap, the shared profile top app bar titled
 * with the recents string, and a 12.dp gap below. The bar fills only its second icon slot, with
 * the notification icon wired to onActivitiesClick, and tapping the profile opens the drawer that
 * was passed in. All inputs are constructor vals, so a new object is needed to change them.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecentScreenContent(
    private val email: String?,
    private val profileUrl: String?,
    private val name: String?,
    private val onAddContactClick: () -> Unit,
    private val onActivitiesClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        val noti = XphoneIcon.noti
        val background = XPhoneTheme.colors.background
        val recents = stringResource(R.string.recents)
        Column {
            Spacer(modifier = Modifier.height(56.dp))
            // A null email is passed on as an empty string, while name and profileUrl stay
            // nullable. drawerState.open() is a suspend call that waits for the drawer animation,
            // which is why it is launched in coroutineScope.
            XPhoneProfileTopAppBar(
                title = recents,
                profileImageUrl = profileUrl,
                name = name,
                email = email.orEmpty(),
                firstIcon = null,
                secondIcon = noti,
                // Opens the navigation drawer
                onProfileClick = { coroutineScope.launch { drawerState.open() } },
                color = background,
                onFirstIconClick = onAddContactClick,
                onSecondIconClick = onActivitiesClick,
                actions = {},
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
