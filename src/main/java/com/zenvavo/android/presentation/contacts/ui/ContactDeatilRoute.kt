/*
 * Shows a single contact's details and turns taps on that screen into navigation, dialer intents
 * and view-model calls. ContactDetailRoute collects the contact, the referenced organization
 * member, a group-contact flag and the UI state from ContactViewModel, and the active account from
 * HomeViewModel. It keeps dialog flags and a dialing guard in remembered state and hands plain
 * values and callbacks to the stateless ContactDetailScreen. Opening a chat is asynchronous: the
 * message callback calls createChatRoom, and the result returns through the container's uiStatus
 * and event, which a LaunchedEffect turns into navigation or an error dialog.
 */
package com.zenvavo.android.presentation.contacts.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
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
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Stateful entry point that owns the view-model wiring, the dialogs and the callbacks; the layout
 * itself comes from ContactDetailScreen.
 */
@Composable
fun ContactDetailRoute(
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    navigateToCall: (targetEmail: String) -> Unit = {},
    navigateToDialing: (targetEmail: String, targetName: String, targetProfileUrl: String, orgId: Long?) -> Unit,
    navigateToMessage: (chatRoom: ChatRoom) -> Unit,
    navigateToEditContact: () -> Unit,
    navigateToEditGroupContact: () -> Unit,
    popBackStack: () -> Unit,
    navigateToVideoCall: (targetEmail: String, targetName: String, targetProfileUrl: String, orgId: Long?) -> Unit,
    navigateToPayment: () -> Unit
) {
    // Each new container state recomposes the route, and its uiStatus is the key for the chat-room
    // effect below.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    val activeAccountInfo by homeViewModel.activeAccount.collectAsState()
    val contact by contactViewModel.contact.collectAsState()
    val refOrgMemberContact by contactViewModel.refOrgMemberContact.collectAsState()
    val isRefGroupContactCheck by contactViewModel.isRefGroupContactCheck.collectAsState()
    // Stays null until an organization in the active account matches the referenced member's
    // orgId.
    var groupName by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Set to true from two places, the view-model flag and a non-null referenced member, and
    // nothing in this function sets it back to false.
    var isRefGroupContact by remember { mutableStateOf(false) }

    // Runs during composition: a true flag is copied into local state, so the local copy stays
    // true after isRefGroupContactCheckChange is called on the view model.
    if (isRefGroupContactCheck) {
        isRefGroupContact = true
        contactViewModel.isRefGroupContactCheckChange()
    }

    // Both call callbacks check and set this, so only one voice or video call can start while this
    // remembered state lives.
    var tryDialing by remember { mutableStateOf(false) }
    var showEmptyEmailPopup by remember { mutableStateOf(false) }
    var showCreateErrorNotExistsUser by remember { mutableStateOf(false) }
    var showCreateErrorBlockedUser by remember { mutableStateOf(false) }
    var showCreateError by remember { mutableStateOf(false) }

    // The effect reruns only when uiStatus changes, and a new event under the same status does not
    // restart it. Success with CreateChatRoom navigates to the chat, and any other status that
    // carries one of the three failure events raises the matching dialog.
    LaunchedEffect(uiState.uiStatus) {
        Log.i("Message", "ContactDetailRoute uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")
        when (uiState.uiStatus) {
            is UiStatus.Success -> {
                when (uiState.event) {
                    is ContactEvent.CreateChatRoom -> {
                        Log.i("Message", "uiState.event is ContactEvent.CreateChatRoom !!!!")
                        // An explicit cast is needed because uiState.event is a property of
                        // another object, so Kotlin cannot smart-cast it after the when check.
                        val chatRoom = (uiState.event as ContactEvent.CreateChatRoom).chatRoom
                        // The container is reset before navigating, the same call each error
                        // dialog makes when it is dismissed.
                        contactViewModel.resetContainer()
                        navigateToMessage(chatRoom)
                    }

                    else -> Unit
                }
            }

            else -> {
                // Any status other than Success lands here, loading included, but only the three
                // chat-room failure events set a flag, and every other event is ignored.
                when (uiState.event) {
                    is ContactEvent.FailCreateChatRoomWithNotExistsUser -> {
                        showCreateErrorNotExistsUser = true
                    }
                    is ContactEvent.FailCreateChatRoomWithBlockedUser -> {
                        showCreateErrorBlockedUser = true
                    }
                    is ContactEvent.FailCreateChatRoom -> {
                        showCreateError = true
                    }
                    else -> Unit
                }
            }
        }
    }

    // Resolve the group name of the referenced organization member from the active account's organizations
    LaunchedEffect(refOrgMemberContact, activeAccountInfo) {
        // Keyed on refOrgMemberContact and activeAccountInfo, so it reruns once the account
        // arrives.
        refOrgMemberContact?.let { member ->
            isRefGroupContact = true
            // With no active account yet, groupName is left as it is. If several organization ids
            // match, the last match wins.
            activeAccountInfo?.let { user ->
                for (orgId in user.orgIds) {
                    // The id is converted with toLong before the comparison, because member.orgId
                    // is compared as a Long.
                    if (orgId.id.toLong() == member.orgId) {
                        groupName = orgId.name
                    }
                }
            }
        }
    }

    // System back does the same thing as the top bar's back icon: it clears the view-model data
    // first and then pops.
    BackHandler {
        contactViewModel.resetData()
        popBackStack()
    }


    // Dialogs are declared before the screen and appear only while their flag is true. The OK
    // button is the only thing that clears a flag, and it also resets the container.
    if (showEmptyEmailPopup) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_invite_message_title),
            description = stringResource(R.string.error_dialog_failed_to_invite_message_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showEmptyEmailPopup = false
                contactViewModel.resetContainer()
            }
        )
    }
    if (showCreateErrorNotExistsUser) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_send_msg_guest_title),
            description = stringResource(R.string.error_dialog_failed_to_send_msg_guest_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showCreateErrorNotExistsUser = false
                contactViewModel.resetContainer()
            }
        )
    }
    // This dialog and the generic failure dialog below share a title and differ only in the body
    // text.
    if (showCreateErrorBlockedUser) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showCreateErrorBlockedUser = false
                contactViewModel.resetContainer()
            }
        )
    }

    if (showCreateError) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(R.string.error_dialog_failed_to_send_message_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showCreateError = false
                contactViewModel.resetContainer()
            }
        )
    }

    // Favourite taps send the contact's sid, or 0 when no contact is loaded. Edit goes to the
    // group editor whenever isRefGroupContact is true.
    ContactDetailScreen(
        isRefGroupContact = isRefGroupContact,
        contact = contact,
        orgMemberContact = refOrgMemberContact,
        groupName = groupName,
        onFavoriteClick = { isBookmark ->
            contactViewModel.editBookmarkContact(contactId = contact?.sid ?: 0, isBookmark)
        },
        onEditClick = {
            if (isRefGroupContact) {
                navigateToEditGroupContact()
            } else navigateToEditContact()
        },
        onPhoneNumberClick = { phoneNumber ->

            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call.
                data = Uri.parse("tel:$phoneNumber")
                // The flag starts the dialer as a new task, so startActivity does not depend on
                // the context being an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        },
        navigateToMessage = {
            if (contact != null && contact?.targetEmail == null) {
                // The popup shows only when a contact is loaded but has no targetEmail. With a
                // null contact, the code goes on to createChatRoom with the referenced member
                // instead.
                showEmptyEmailPopup = true
            } else {
                // With no active account, tapping message does nothing.
                activeAccountInfo?.let { activeUser ->
                    val groupId = null
                    contactViewModel.createChatRoom(activeUser.email, contact, refOrgMemberContact, groupId)
                }
            }
        },
        navigateToDialog = { email, alias, profileUrl ->
            // Only the first tap starts a call
            if (!tryDialing) {
                tryDialing = true
                // The orgId comes from the referenced member, so plain contacts pass null.
                navigateToDialing(email, alias, profileUrl, refOrgMemberContact?.orgId)
            }
        },
        popBackStack = {
            contactViewModel.resetData()
            popBackStack()
        },
        navigateToVideoCall = { email, alias, profileUrl ->
            if (!tryDialing) {
                tryDialing = true
                navigateToVideoCall(email, alias, profileUrl, refOrgMemberContact?.orgId)
            }
        },
        navigateToPayment = navigateToPayment,
    )
}

/**
 * Stateless layout with a top bar holding back and edit actions, above a lazy list of contact
 * details. All changes are reported through the callbacks.
 */
@Composable
fun ContactDetailScreen(
    isRefGroupContact: Boolean,
    contact: Contact?,
    orgMemberContact: OrgMember?,
    groupName: String?,
    onFavoriteClick: (isBookmark: Boolean) -> Unit,
    onEditClick: () -> Unit,
    onPhoneNumberClick: (phoneNumber: String) -> Unit,
    navigateToMessage: () -> Unit,
    navigateToDialog: (email: String, alias: String, profileUrl: String) -> Unit,
    popBackStack: () -> Unit,
    navigateToVideoCall: (email: String, alias: String, profileUrl: String) -> Unit,
    navigateToPayment: () -> Unit,
) {
    // Starts from the stored bookmark; the header's favourite toggle flips it and reports it.
    val isFavorite = remember(contact?.bookmark) { mutableStateOf(contact?.bookmark == true) }

    // The system-bar padding on the Scaffold keeps the bar and list clear of the status and
    // navigation bars, and innerPadding keeps the list below the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    stringResource(R.string.common_contact),
                    XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = { ContactDetailBackIcon(popBackStack) },
                    actions = { ContactDetailEditAction(onEditClick) }
                )
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .background(XPhoneTheme.colors.backgroundElevated)
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Nothing is listed until the contact is loaded.
            contact?.let {
                // isFavorite is passed as a state object rather than a Boolean, so the list can
                // read it and replace its value.
                contactDetailList(
                    isRefGroupContact, it, onFavoriteClick, isFavorite, navigateToMessage, navigateToDialog,
                    onPhoneNumberClick, orgMemberContact, groupName,
                )
            }
        }
    }
}

/**
 * With contact set to null, the preview shows only the top bar and an empty list.
 */
@XPhonePreview
@Composable
fun ContactDetailScreenPreview() {
    XPhoneTheme {
        ContactDetailScreen(
            isRefGroupContact = false,
            contact = null,
            orgMemberContact = null,
            groupName = null,
            onFavoriteClick = {},
            onEditClick = {},
            onPhoneNumberClick = {},
            navigateToMessage = {},
            navigateToDialog = { _, _, _ -> },
            popBackStack = {},
            navigateToVideoCall = { _, _, _ -> },
            navigateToPayment = {},
        )
    }
}
