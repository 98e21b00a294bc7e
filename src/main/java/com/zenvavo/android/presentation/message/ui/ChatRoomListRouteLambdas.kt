/*
 * Holds composable lambdas for the chat room list screen as vals of one object: an empty actions
 * slot, the empty-state item shown when there are no rooms, and a preview of MessageScreen.
 * Because object vals are initialised once, callers get the same lambda instance on every use. The
 * empty-state item is built from XPhoneTheme colours and typography plus a string resource.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Message
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.makeUserDummyData

/**
 * Internal, so these lambdas are visible only inside this module.
 */
internal object ChatRoomListRouteLambdas {
    /**
     * Empty RowScope slot: passing it leaves the action row with no content.
     */
    val emptyActions: @Composable RowScope.() -> Unit = { }
    /**
     * Has LazyItemScope as receiver, so it must be emitted as an item of a lazy list; the column
     * fills the width and centres the icon above the text.
     */
    val emptyChatRoomListItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 104 dp size; the icon and the text below both take disabled colours from
            // XPhoneTheme.
            Icon(
                modifier = Modifier.size(104.dp),
                imageVector = XphoneIcon.Message,
                tint = XPhoneTheme.colors.iconDisabled,
                contentDescription = "Message Icon"
            )
            // The message comes from R.string.message_empty, so it follows the app's string
            // resources and locale.
            Text(
                text = stringResource(R.string.message_empty),
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textDisabled
            )
        }
    }
    /**
     * Empty room list, no ad banner, and every click a no-op. rememberNavController gives a fresh
     * controller, and hiltViewModel needs a Hilt-aware owner.
     */
    val messageScreenPreview: @Composable () -> Unit = {
        MessageScreen(
            navController = rememberNavController(),
            homeViewModel = hiltViewModel<HomeViewModel>(),
            activeAccount = makeUserDummyData(),
            chatRoomList = listOf(),
            navigateToChatRoom = {},
            onLongClickForDelete = {},
            onAddChatClick = {},
            onActivitiesClick = {},
            onAddAccountClick = {},
            onCreateOrgClick = {},
            onLogoutClick = {},
            onAccountClick = {},
            onUtilityClick = {},
            onSystemSettingClick = {},
            onMailringXInfoClick = {},
            turnOnGoogleAdmob = false
        )
    }
}
