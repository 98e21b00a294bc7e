/*
 * Shows the profile of a user reached by a deep link with an email, and turns view-model state
 * into navigation and error dialogs. On first composition the route fetches the signed-in user's
 * data and the target's profile, then collects state from both view models. Each remembered flag
 * controls one PopUpDialog. Closing a dialog hides it and either resets the contact container or
 * leaves the route. Chat-creation results arrive through uiState, and the stateless screen draws a
 * top bar and hands list content to DeepLinkContactDetailListBuilder.
 */
package com.zenvavo.android.presentation.contacts.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactSideEffect
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Wires the deep-link profile to both view models and to the navigation callbacks; the screen
 * below only renders and forwards clicks.
 */
@Composable
fun DeepLinkContactDetailRoute(
    targetEmail: String,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    navigateToDialing: (String, String, String, Long?) -> Unit,
    navigateToMessage: (ChatRoom) -> Unit,
    navigateToEditContact: () -> Unit,
    navigateToAddContact: () -> Unit,
    popBackStack: () -> Unit,
) {
    val context = LocalContext.current
    // Only uiState.uiStatus keys the effect below, so uiState.event is read only when the status
    // changes.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // These two flows feed the screen: a fetched user response for the email and a saved contact,
    // each of which may be null.
    val deepLinkTargetUser by contactViewModel.deepLinkTargetUser.collectAsState()
    val deepLinkTargetContact by contactViewModel.deepLinkTargetContact.collectAsState()

    // Only remember holds this flag and only the dial callback sets it, so once set it stays true
    // while the route stays composed, and later dial taps do nothing.
    var tryDialing by remember { mutableStateOf(false) }
    // Each pair destructures a MutableState: the first value is read to show the dialog and the
    // second sets it.
    val (showNoActiveUserPopup, onNoActiveUserPopupVisibilityChange) = remember { mutableStateOf(false) }
    val (showCreateErrorNotExistsUser, onCreateErrorNotExistsUserPopupVisibilityChange) = remember { mutableStateOf(false) }
    val (showCreateErrorBlockedUser, onCreateErrorBlockedUserPopupVisibilityChange) = remember { mutableStateOf(false) }
    val (showCreateError, onShowCreateErrorPopupVisibilityChange) = remember { mutableStateOf(false) }
    val (showDeepLinkNotSupportedMessagePopup, onShowDeepLinkNotSupportedMessagePopupVisibilityChange) = remember { mutableStateOf(false) }
    val (showEmptyEmailPopup, onEmptyEmailPopupVisibilityChange) = remember { mutableStateOf(false) }

    // A constant key makes this run once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        homeViewModel.fetchMyData()
        contactViewModel.fetchTargetUserProfile(targetEmail = targetEmail)
    }

    // Only the missing-active-user side effect is handled here; every other side effect is
    // ignored.
    contactViewModel.collectSideEffect { sideEffect ->
        when(sideEffect) {
            ContactSideEffect.DeepLinkNoActiveUser -> {
                onNoActiveUserPopupVisibilityChange(true)
            }
            else -> {}
        }
    }

    // Restarts only when uiStatus changes. If the status stays non-success and only the event
    // changes, no new dialog appears.
    LaunchedEffect(uiState.uiStatus) {
        Log.i("Message", "ContactDetailRoute uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")
        if (uiState.uiStatus is UiStatus.Success) {
            if (uiState.event is ContactEvent.CreateChatRoom) {
                Log.i("Message", "uiState.event is ContactEvent.CreateChatRoom !!!!")
                // The explicit cast repeats the check above because the event is read again
                // through uiState.
                val chatRoom = (uiState.event as ContactEvent.CreateChatRoom).chatRoom
                // The container is reset before navigating, so the Success/CreateChatRoom state is
                // not left in place when the message screen opens.
                contactViewModel.resetContainer()
                navigateToMessage(chatRoom)
            }
        } else {
            // Covers every non-success status. The first matching branch picks the dialog, and any
            // other event shows none.
            if (uiState.event is ContactEvent.FailCreateChatRoomWithNotExistsUser) {
                onCreateErrorNotExistsUserPopupVisibilityChange(true)
            } else if (uiState.event is ContactEvent.FailCreateChatRoomWithBlockedUser) {
                onCreateErrorBlockedUserPopupVisibilityChange(true)
            } else if (uiState.event is ContactEvent.FailCreateChatRoom) {
                onShowCreateErrorPopupVisibilityChange(true)
            }
        }
    }

    // System back and the top-bar back arrow both call resetData before popping, so deep-link
    // target data does not outlive the route.
    BackHandler {
        contactViewModel.resetData()
        popBackStack()
    }

    // Messaging is not offered from a deep-linked profile, so the screen's message action only
    // opens this notice, and closing it just hides it.
    if (showDeepLinkNotSupportedMessagePopup) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_not_support_message_on_deeplink_title),
            description = stringResource(id = R.string.error_dialog_not_support_message_on_deeplink_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onShowDeepLinkNotSupportedMessagePopupVisibilityChange(false)
            }
        )
    }

    // Without an active account the route cannot continue, so confirming this dialog also leaves
    // the route.
    if (showNoActiveUserPopup) {
        PopUpDialog(
            title = "",
            description = stringResource(id = R.string.error_dialog_failed_to_deeplink_needed_login_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onNoActiveUserPopupVisibilityChange(false)
                popBackStack()
            }
        )
    }

    if (showEmptyEmailPopup) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onEmptyEmailPopupVisibilityChange(false)
                contactViewModel.resetContainer()
            }
        )
    }

    // Shown for FailCreateChatRoomWithNotExistsUser. Closing it also resets the container so the
    // failure event is cleared.
    if (showCreateErrorNotExistsUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_msg_guest_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_msg_guest_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onCreateErrorNotExistsUserPopupVisibilityChange(false)
                contactViewModel.resetContainer()
            }
        )
    }

    // Shown for FailCreateChatRoomWithBlockedUser. It uses the generic send-failure title with a
    // body for blocked users.
    if (showCreateErrorBlockedUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onCreateErrorBlockedUserPopupVisibilityChange(false)
                contactViewModel.resetContainer()
            }
        )
    }

    // Fallback for FailCreateChatRoom. It shares its title with the blocked-user dialog but uses
    // the generic body.
    if (showCreateError) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                onShowCreateErrorPopupVisibilityChange(false)
                contactViewModel.resetContainer()
            }
        )
    }

    // The route's own callbacks are adapted here: edit stores the contact in the view model before
    // navigating, and add ignores the response it is given.
    DeepLinkContactDetailScreen(
        targetEmail = targetEmail,
        response = deepLinkTargetUser,
        contact = deepLinkTargetContact,
        popBackStack = {
            contactViewModel.resetData()
            popBackStack()
        },
        onAddClick = { navigateToAddContact() },
        onEditClick = { contact ->
            contactViewModel.setContactResponse(contact)
            navigateToEditContact()
        },
        onPhoneNumberClick = { phoneNumber ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        },
        navigateToMessage = {
            onShowDeepLinkNotSupportedMessagePopupVisibilityChange(true)
        },
        navigateToDialog = { number, callerId, profileUrl ->
            // Only the first dial attempt navigates
            if(tryDialing.not()) {
                // The flag is set before navigating, so a fast second tap in the same composition
                // is already blocked.
                tryDialing = true
                // A deep-linked user is no group member, so no org id goes with the call.
                navigateToDialing(number, callerId, profileUrl, null)
            }
        }
    )
}

/**
 * Stateless: it draws only from its arguments and reports clicks through the callbacks, so the
 * route owns every state change.
 */
@Composable
fun DeepLinkContactDetailScreen(
    targetEmail: String,
    response: UserResponse?,
    contact: Contact?,
    onAddClick: (UserResponse) -> Unit,
    onEditClick: (Contact) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    navigateToMessage: () -> Unit,
    navigateToDialog: (String, String, String) -> Unit,
    popBackStack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The title bar sits inside horizontal padding of 16 dp and uses the same elevated
                // background as the scaffold and the list.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.profile),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        IconButton(onClick = { popBackStack() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        if (contact != null) {
                            // A saved contact takes priority and shows Edit. A user response
                            // without a contact shows Add. With neither, the bar has no action.
                            IconButton(onClick = { onEditClick(contact) }) {
                                Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                            }
                        } else if (response != null) {
                            IconButton(onClick = { onAddClick(response) }) {
                                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                            }
                        }
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.background(XPhoneTheme.colors.backgroundElevated).fillMaxSize().padding(innerPadding)
        ) {
            // The builder returns a LazyListScope block, which is applied to this scope so its
            // items join this LazyColumn.
            DeepLinkContactDetailListBuilder(contact, response, targetEmail, navigateToMessage, navigateToDialog, onPhoneNumberClick)(this)
        }
    }
}

/**
 * Preview entry point. The theme wrapper has no content, so it renders an empty themed surface.
 */
@XPhonePreview
@Composable
fun DeepLinkContactDetailScreenPreview() {
    XPhoneTheme {
    }
}
