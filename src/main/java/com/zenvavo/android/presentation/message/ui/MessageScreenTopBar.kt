/*
 * Builds the message screen's top bar as a profile app bar titled with the message string, set
 * between a 56 dp top spacer and a 12 dp bottom spacer. The active account supplies the profile
 * image, name and email. Tapping the profile opens the drawer, and the two icons forward to the
 * add-chat and activities callbacks.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addchat
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MessageScreenTopBar(
    activeAccount: User?,
    onAddChatClick: () -> Unit,
    onActivitiesClick: () -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState
) {
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.height(56.dp))
        // With no active account, the name and email fall back to empty strings and the image URL
        // stays null. drawerState.open() is a suspend call, so it runs in a coroutine launched
        // from the passed scope.
        XPhoneProfileTopAppBar(
            title = stringResource(R.string.message),
            profileImageUrl = activeAccount?.profileUrl,
            name = activeAccount?.name ?: "",
            email = activeAccount?.email ?: "",
            firstIcon = XphoneIcon.addchat,
            secondIcon = XphoneIcon.noti,
            onProfileClick = { coroutineScope.launch { drawerState.open() } },
            color = XPhoneTheme.colors.background,
            onFirstIconClick = onAddChatClick,
            onSecondIconClick = onActivitiesClick
        ) { }
        Spacer(modifier = Modifier.height(12.dp))
    }
}
