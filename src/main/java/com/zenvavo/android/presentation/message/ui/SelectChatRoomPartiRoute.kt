/*
 * Builds the screen for picking chat room participants. SelectChatRoomPartiRoute collects state
 * from HomeViewModel and MessageViewModel, keeps its own popup flags, and hands plain data and
 * callbacks to CreateNewMessageScreen, which draws the selected row, the category row and the
 * contact list. Category clicks reload the list either from the account's contacts or from one
 * organization's members, and item clicks go to onClickInviteMemberList. The add action does one
 * of three things: it sends invitations, creates a one-to-one room, or opens group creation. A
 * Success status from a create call resets the container and navigates, and failure events raise
 * one of three dialogs.
 */
package com.zenvavo.android.presentation.message.ui

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.message.viewmodel.MessageEvent
import com.zenvavo.android.presentation.message.viewmodel.MessageSideEffect
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateless screen: everything it shows comes from its parameters, and every user action is passed
 * back through the callbacks, so it can be previewed with empty lists and no-op lambdas.
 */
@Composable
internal fun CreateNewMessageScreen(
    activeAccount: User?,
    selectedContactList: List<ChatRoomPartiWrapper>,
    alreadyJoinedParti: List<ChatRoomParticipant>,
    contactList: List<ChatRoomPartiWrapper>,
    selectedOrgInfo: OrgId?,

    onClickCategory: (Int?) -> Unit,
    onClickItem: (ChatRoomPartiWrapper) -> Unit,
    onAddClick: () -> Unit,
    showEmptyEmailPopup: () -> Unit,
    popBackStack: () -> Unit,
) {
    // Turns each selected wrapper into its targetEmail, whichever kind it is. The result goes to
    // the contact list content together with the filtered list.
    val selectedContactEmailList = selectedContactList.map {
        when (it) {
            is ChatRoomPartiWrapper.ContactWrapper -> {
                it.contact.targetEmail
            }
            is ChatRoomPartiWrapper.OrgMemberWrapper -> {
                it.orgMember.targetEmail
            }
        }
    }
    // Emails of people already in the room. It is empty when there is no room yet, and then
    // nothing is filtered out below.
    val alreadyJoinedEmailList = alreadyJoinedParti.map {
        it.targetEmail
    }
    // Keeps only candidates whose email is not already a participant, comparing whole strings. For
    // example, joined [a@x] and contacts [a@x, b@x] give [b@x]. Because the when is used as an
    // expression with no else, a new wrapper kind needs a branch here and in the map above.
    val contactListWithoutAlreadyJoined = contactList.filter {
        when (it) {
            is ChatRoomPartiWrapper.ContactWrapper -> {
                alreadyJoinedEmailList.contains(it.contact.targetEmail)
            }
            is ChatRoomPartiWrapper.OrgMemberWrapper -> {
                alreadyJoinedEmailList.contains(it.orgMember.targetEmail)
            }
        }.not()
    }

    // systemBarsPadding keeps the content clear of the status and navigation bars, and
    // innerPadding from the Scaffold keeps the column below the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The add action receives the current selection along with onAddClick. What
                // happens on tap is decided by onAddClick in the route.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.new_message),
                    caption = stringResource(id = R.string.message_group_desc_title),
                    navigationIcon = { CreateNewMessageBackIcon(popBackStack) },
                    actions = { CreateNewMessageAddAction(selectedContactList, onAddClick) }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {
            /**
             * Selected Contact List
             */
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(22.dp)
            ) {
                // Gets the same onClickItem as the contact list, so tapping a person here or below
                // goes through the same view model call.
                SelectedContactsRowContent(selectedContactList, onClickItem)
            }

            /**
             * Category List: the account's own contacts first (no organization), then its
             * organizations.
             */
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = OrgMemberListContent(activeAccount, selectedOrgInfo) { org -> onClickCategory(org?.id) }
            )

            Spacer(Modifier.height(16.dp))

            /**
             * Contact List
             */
            LazyColumn(
                modifier = Modifier
                    .background(XPhoneTheme.colors.backgroundElevated)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                content = ContactListColumnContent(contactListWithoutAlreadyJoined, selectedContactEmailList, showEmptyEmailPopup, onClickItem)
            )
        }
    }
}

/**
 * Renders the screen with no account, empty lists and no selected organization, so only the fixed
 * layout appears.
 */
@XPhonePreview
@Composable
fun CreateNewMessageScreenPreview() {
    XPhoneTheme {
        CreateNewMessageScreen(
            activeAccount = null,
            selectedContactList = emptyList(),
            alreadyJoinedParti = emptyList(),
            contactList = emptyList(),
            selectedOrgInfo = null,

            onClickCategory = {},
            onClickItem = {},
            onAddClick = {},
            showEmptyEmailPopup = {},
            popBackStack = {},
        )
    }
}

/**
 * Connects the screen to the view models. isForInvite decides whether the add action sends
 * invitations to an existing room or creates a new room.
 */
@Composable
internal fun SelectChatRoomPartiRoute(
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    isForInvite: Boolean,
    homeViewModel: HomeViewModel,
    messageViewModel: MessageViewModel,
    navigateToChat: () -> Unit,
    navigateToCreateGroupChatRoom: () -> Unit,
    popBackStack: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // Each collected flow triggers recomposition when it emits, so the screen always reflects the
    // latest view model values.
    val activeAccountInfo by homeViewModel.activeAccount.collectAsState()
    val selectedContactList by messageViewModel.selectedContactListForInvite.collectAsState()
    val alreadyJoinedParti by messageViewModel.alreadyJoinedPartiList.collectAsState()
    val contactList by messageViewModel.contactList.collectAsState()
    val selectedOrgInfo by messageViewModel.selectedOrgInfo.collectAsState()

    // Orbit container state. Its uiStatus and event together tell the effect below which outcome
    // to handle.
    val uiState by messageViewModel.container.stateFlow.collectAsState()

    // Dialog flags live in remember, so they survive recomposition but not a configuration change.
    var showEmptyEmailPopup by remember { mutableStateOf(false) }
    var showCreateErrorNotExistsUser by remember { mutableStateOf(false) }
    var showCreateErrorBlockedUser by remember { mutableStateOf(false) }
    var showCreateError by remember { mutableStateOf(false) }

    // Resets the shared view model container before leaving, just as the success paths below do
    // after a create call.
    BackHandler {
        messageViewModel.resetContainer()
        popBackStack()
    }

    // A Unit key runs this once each time the route enters composition. It starts on the account's
    // own contacts, the same as picking the null category.
    LaunchedEffect(key1 = Unit) {
        messageViewModel.getContactList()
    }

    // Keyed only on uiStatus, so this reruns only when the status changes. A new event that
    // arrives with an unchanged status is not handled here.
    LaunchedEffect(key1 = uiState.uiStatus) {

        Log.i("Message", "Message:SelectLaunchedEffect uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")
        // Success is acted on only for the two create events: a new room leads to the chat, and
        // invitations return to the previous screen. Other events on Success do nothing.
        if (uiState.uiStatus is UiStatus.Success) {
            if (uiState.event is MessageEvent.CreateChatRoom) {

                messageViewModel.resetContainer()
                navigateToChat()
            } else if (uiState.event is MessageEvent.CreateChatRoomInvitations) {

                messageViewModel.resetContainer()
                popBackStack()
            }

        } else {
            // Every status other than Success, including Loading, checks the event. Each failure
            // kind turns on its own dialog flag.
            when (uiState.event) {
                is MessageEvent.FailCreateChatRoomWithNotExistsUser -> {
                    showCreateErrorNotExistsUser = true
                }

                is MessageEvent.FailCreateChatRoomWithBlockedUser -> {
                    showCreateErrorBlockedUser = true

                }
                is MessageEvent.FailCreateChatRoom -> {
                    showCreateError = true

                }

                else -> {

                }
            }
        }
    }

    // Handles only ExceededChatRoomPartiCount and ignores other side effects. The message is read
    // from the application's resources rather than through stringResource, because this lambda is
    // not composable.
    messageViewModel.collectSideEffect {
        when (it) {
            is MessageSideEffect.ExceededChatRoomPartiCount -> {
                showSnackbar(snackBarHostState, MailringXApplication.instance.resources.getString(R.string.error_dialog_exceeded_maximum_message_participants))
            }

            else -> {}
        }
    }

    // Each dialog shows while its flag is true and clears the flag from its button.
    if (showEmptyEmailPopup) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showEmptyEmailPopup = false

            },
        )
    }

    if (showCreateErrorNotExistsUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_non_member_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateErrorNotExistsUser = false
            },
        )
    }

    if (showCreateErrorBlockedUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateErrorBlockedUser = false
            },
        )
    }

    if (showCreateError) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateError = false
            },
        )
    }



    // A null orgId stands for the account's own contacts. Any other id loads that organization's
    // members.
    fun onClickCategory(orgId: Int?) {
        Log.d("echo", "onClickCategory 카테고리 선택 orgId: $orgId")
        if (orgId != null) {
            messageViewModel.getOrgMemberList(orgId)

        } else {

            messageViewModel.getContactList()
        }
    }


    // Does nothing when there is no active account or nothing is selected. The account's email is
    // passed to whichever create call runs.
    fun onAddClick() {
        Log.d("echo", "oAddClick, $activeAccountInfo")


        activeAccountInfo?.let { info ->


            if (selectedContactList.isNotEmpty()) {
                // The invite path runs for any number of selected people and has no Loading guard.
                // Its result comes back through the uiState effect above, which then pops back.
                if (isForInvite) {
                    Log.d("Message", "call createChatRoomInvitation!")
                    messageViewModel.createChatRoomInvitation(info.email)
                } else {
                    Log.d("echo", "selectedContactList isNotEmpty")
                    //개인 채팅일 경우

                    if (selectedContactList.size == 1) {
                        Log.d("echo", "selectedContactList size == 1")


                        // Leaves onAddClick while a request is in flight, so a second tap cannot
                        // start another create call.
                        if (uiState.uiStatus == UiStatus.Loading) return

                        // Exactly one person is selected, so a one-to-one room is created.
                        // Navigation to the chat happens later, once the uiState effect sees
                        // Success with CreateChatRoom.
                        messageViewModel.createChatRoom(info.email)
                    } else {
                        Log.d("echo", "selectedContactList size is not 1")

                        //그룹 채팅일 경우
                        if (uiState.uiStatus == UiStatus.Loading) return

                        // Two or more people are selected, so no request is sent here. The group
                        // creation screen takes over.
                        navigateToCreateGroupChatRoom()
                    }

                }

            }
        }

    }

    // The nested functions are wrapped in lambdas. They read activeAccountInfo,
    // selectedContactList and uiState as they are at the moment of the click.
    CreateNewMessageScreen(
        activeAccount = activeAccountInfo,
        selectedContactList = selectedContactList,
        alreadyJoinedParti = alreadyJoinedParti,
        contactList = contactList,
        selectedOrgInfo = selectedOrgInfo,

        onClickCategory = { orgId -> onClickCategory(orgId) },
        onClickItem = { wrapper ->
           messageViewModel.onClickInviteMemberList(wrapper)
        },
        onAddClick = { onAddClick() },
        showEmptyEmailPopup = { showEmptyEmailPopup = true },
        popBackStack = { popBackStack() },
    )
}
