package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import kotlinx.coroutines.CoroutineScope

/**
 * Side drawer body for the chat screen: a participants top bar above the participant rows. The 45.dp
 * bottom padding equals the height of the spacer under the chat input in ChatScreen.
 */
@Composable
fun ChatScreenContent(
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    navigateToInviteChatRoom: () -> Unit,
    activeAccount: User?,
    currentParticipants: List<ChatRoomPartiWrapper>,
    onExitClick: () -> Unit
) {
    // Takes 80% of the width the drawer is given. For example, 360.dp of space gives a 288.dp
    // column.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(0.8F)
            .background(XPhoneTheme.colors.background)
            .statusBarsPadding()
            .padding(bottom = 45.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        XPhoneCenterTopAppBar(
            title = stringResource(R.string.message_participants),
            navigationIcon = {
                cancelDrawerIcon(coroutineScope, drawerState)()
            }
        )
        // The drawer's own content is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // `this` is the enclosing Column's ColumnScope, because the CompositionLocalProvider
            // content lambda has no receiver of its own.
            chatParticipantsContent(
                this,
                onExitClick,
                currentParticipants,
                navigateToInviteChatRoom,
                activeAccount
            )()
        }
    }
}
