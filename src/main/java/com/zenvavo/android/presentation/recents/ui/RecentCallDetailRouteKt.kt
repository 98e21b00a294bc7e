package com.zenvavo.android.presentation.recents.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeSideEffect
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.recents.viewmodel.RecentCallViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import java.time.Instant
import java.time.ZoneId
import org.orbitmvi.orbit.compose.collectSideEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.navigation.MainNavRecentDetail60

/**
 * The recent-call detail destination: RecentCallDetailRoute with the view models of mainBackStack
 * and the navigation of the main graph (MainNavRecentDetail60).
 */
@Composable
fun RecentDetailScreen(navController: NavHostController, mainBackStack: NavBackStackEntry) {
    MainNavRecentDetail60(mainBackStack, navController)(PaddingValues(0.dp))
}

@Composable
fun RecentCallDetailRoute(
    paddingValues: PaddingValues,
    viewModel: RecentCallViewModel,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    navigateToDialing: (targetEmail: String, targetAlias: String, profileUrl: String, orgId: Long?) -> Unit,
    navigateToMessage: (chatRoom: ChatRoom) -> Unit,
    navigateToRecentAddContact: () -> Unit,
    popBackStack: () -> Unit
) {
    val context = LocalContext.current

    val activeAccount by homeViewModel.activeAccount.collectAsState()
    var groupName: String? by remember { mutableStateOf(null) }

    val callHistoryList by viewModel.detailCallHistoryList.collectAsState()
    val targetContact by viewModel.targetContact.collectAsState()
    val targetOrgMember by viewModel.targetOrgMember.collectAsState()

    val uiState by viewModel.container.stateFlow.collectAsState()
    val contactUiState by contactViewModel.container.stateFlow.collectAsState()

    val isExistedContact by homeViewModel.isExistedContact.collectAsState()

    var showBlockDialog by remember { mutableStateOf(false) }
    var tryDialing by remember { mutableStateOf(false) }
    var showEmptyEmailPopup by remember { mutableStateOf(false) }
    var showCreateErrorNotExistsUser by remember { mutableStateOf(false) }
    var showCreateErrorBlockedUser by remember { mutableStateOf(false) }
    var showCreateError by remember { mutableStateOf(false) }

    // The last entry of the list is taken as the reference call. The other party's email is taken
    // from it only when there is no contact or the contact has no email.
    val callHistory = if (callHistoryList.isNotEmpty()) callHistoryList[callHistoryList.size - 1] else null
    var targetEmail = targetContact?.targetEmail
    if (targetContact == null || targetEmail == null) {
        // For a received call the other party is the caller, otherwise the callee. With an empty
        // list this stays null.
        targetEmail = if (callHistory?.received == true) callHistory.callerEmail
        else callHistory?.calleeEmail
    }
    val myEmail = activeAccount?.email

    var isNotExistedContact by remember { mutableStateOf(isExistedContact == null) }

    BackHandler {
        popBackStack.invoke()
    }

    // Runs only when this route leaves composition, so the home container and the recent-call
    // contact data are cleared on every exit.
    DisposableEffect(key1 = Unit) { RecentCallDetailDisposable(homeViewModel, viewModel) }

    LaunchedEffect(key1 = contactUiState.uiStatus) {
        Log.i("Message", "ContactDetailRoute uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")
        if (contactUiState.uiStatus is UiStatus.Success) {
            val event = contactUiState.event
            if (event is ContactEvent.CreateChatRoom) {
                Log.i("Message", "uiState.event is ContactEvent.CreateChatRoom !!!!")
                val chatRoom = event.chatRoom
                // The chat room is read into a local before resetContainer is called, so
                // navigation still gets it after the container is reset.
                contactViewModel.resetContainer()
                navigateToMessage.invoke(chatRoom)
            }
        } else {
            // Every non-Success status lands here, including loading. Only the three failure
            // events raise a dialog, and each dialog resets the contact container when confirmed.
            when (val event = contactUiState.event) {
                is ContactEvent.FailCreateChatRoomWithNotExistsUser -> showCreateErrorNotExistsUser = true
                is ContactEvent.FailCreateChatRoomWithBlockedUser -> showCreateErrorBlockedUser = true
                is ContactEvent.FailCreateChatRoom -> showCreateError = true
                else -> {
                }
            }
        }
    }

    homeViewModel.collectSideEffect { sideEffect ->
        if (sideEffect is HomeSideEffect.FetchTargetContact || sideEffect is HomeSideEffect.Dialog) {
        } else if (sideEffect is HomeSideEffect.Toast) {
        }
    }

    // Keyed only on targetOrgMember, so a later change of activeAccount does not recompute the
    // name. If several orgIds match, the last one wins. If none match, or the member becomes null,
    // groupName keeps its previous value.
    LaunchedEffect(targetOrgMember) {
        targetOrgMember?.let { member ->
            activeAccount?.also { user ->
                user.orgIds.forEach { orgId ->
                    if (orgId.id.toLong() == member.orgId) {
                        groupName = orgId.name
                    }
                }
            }
        }
    }

    // Keyed on Unit, so this runs once with the targetEmail known at first composition. A null
    // email is passed as an empty string, and a later change to targetEmail does not repeat the
    // lookup.
    LaunchedEffect(key1 = Unit) {
        homeViewModel.getContactByTargetEmailWithoutSideEffect(targetEmail ?: "")
        Log.d("RecentDetail 디버깅", "callHistoryList: $callHistoryList")
        viewModel.fetchTargetContact()
        callHistoryList.forEach { callHistory ->
            Log.d("RecentDetail 디버깅", "callHistoryList-date: ${Instant.ofEpochMilli(callHistory.createdAt ?: 0L).atZone(ZoneId.systemDefault()).toLocalDate()}")
        }
    }

    LaunchedEffect(key1 = isExistedContact) {
        Log.d("isExistedContact 디버깅", "isExistedContact: $isExistedContact")
    }

    LaunchedEffect(key1 = targetContact) {
        Log.d("RecentDetail 디버깅", "targetContact: $targetContact")
    }

    if (showBlockDialog) {
        ModalCustomDialog(
            title = stringResource(id = R.string.contact_dialog_confirm_block_title),
            description = stringResource(id = R.string.contact_dialog_confirm_block_body),
            noBtnText = stringResource(id = R.string.no),
            yesBtnText = stringResource(id = R.string.yes),
            yesBtnColor = XPhoneTheme.colors.textPrimary,
            onNoClick = { showBlockDialog = false },
            onYesClick = {
                showBlockDialog = false
                if (uiState.uiStatus != UiStatus.Loading) {
                    // The target is worked out again when the user confirms, from the current list
                    // and contact. The rule is the same as above: the contact's email first, then
                    // the other party of the last call.
                    val callHistory = if (callHistoryList.isNotEmpty()) callHistoryList[callHistoryList.size - 1] else null
                    val targetEmail = targetContact?.targetEmail
                        ?: if (callHistory?.received == true) {
                            callHistory.callerEmail
                        } else {
                            callHistory?.calleeEmail
                        }

                    // With no email the dialog has already closed and nothing is blocked.
                    if (targetEmail != null) {
                        viewModel.blockContact(targetEmail)
                    }
                }
            }
        )
    }

    if (showEmptyEmailPopup) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_invite_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_invite_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showEmptyEmailPopup = false
                contactViewModel.resetContainer()
            }
        )
    }

    if (showCreateErrorNotExistsUser) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(R.string.error_dialog_failed_to_send_message_non_member_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateErrorNotExistsUser = false
                contactViewModel.resetContainer()
            }
        )
    }

    if (showCreateErrorBlockedUser) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(id = R.string.ok),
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
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateError = false
                contactViewModel.resetContainer()
            }
        )
    }

    RecentContactDetailScreen(
        isExistedContact = isExistedContact,
        targetContact = targetContact,
        targetOrgMember = targetOrgMember,
        targetEmail = targetEmail,
        groupName = groupName,
        callHistoryList = callHistoryList,
        navigateToDialog = { email, alias, profileUrl, orgId ->
            // Guards against opening the dialing screen more than once
            if (!tryDialing) {
                // This stays true for as long as this route stays composed. Nothing here sets it
                // back, so only the first tap reaches navigateToDialing.
                tryDialing = true
                navigateToDialing(
                    email,
                    alias,
                    profileUrl,
                    orgId
                )
            }
        },
        onPhoneNumberClick = { phoneNumber ->
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call. NEW_TASK lets it start from any Context.
                data = Uri.parse("tel:$phoneNumber")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        },
        onBlockClick = { showBlockDialog = true },
        onUnblockClick = {
            if (uiState.uiStatus != UiStatus.Loading) {
                // Taps while the recent-call state is loading are ignored.
                viewModel.unblockContact(it)
            }
        },
        navigateToMessage = {
            if (targetContact != null && targetContact?.targetEmail == null) {
                showEmptyEmailPopup = true
            } else {
                // If there is no active account, the tap does nothing.
                activeAccount?.also { user ->
                    contactViewModel.createChatRoom(user.email, targetContact, targetOrgMember, null)
                }
            }
        },
        onAddClick = { callHistory ->
            contactViewModel.setCallHistoryForAddContact(callHistory)
            navigateToRecentAddContact.invoke()
        },
        popBackStack = { popBackStack.invoke() },
    )
}

@Composable
fun RecentContactDetailScreen(
    isExistedContact: Contact?,
    targetContact: Contact?,
    targetOrgMember: OrgMember?,
    targetEmail: String?,
    groupName: String?,
    callHistoryList: List<CallHistory>,
    navigateToDialog: (targetEmail: String, targetAlias: String, profileUrl: String, orgId: Long?) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onBlockClick: () -> Unit,
    onUnblockClick: (targetContact: Contact) -> Unit,
    navigateToMessage: () -> Unit,
    onAddClick: (callHistory: CallHistory) -> Unit,
    popBackStack: () -> Unit,
) {
    val lastCallHistoryFirst = callHistoryList.firstOrNull()
    val lastCallHistory = if (callHistoryList.isNotEmpty()) callHistoryList[callHistoryList.size - 1] else null
    // The contact takes priority over the org member. The empty string stands in when neither has
    // a value, because navigateToDialog needs non-null strings.
    val targetAlias = targetContact?.alias ?: targetOrgMember?.alias ?: ""
    val profileUrl = targetContact?.profileUrl ?: targetOrgMember?.profileUrl ?: ""
    // Nothing left to show for this entry
    if (targetEmail == null && targetContact == null && targetOrgMember == null) popBackStack.invoke()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.recents),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        IconButton(onClick = { popBackStack.invoke() }) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        if (isExistedContact == null) {
                            IconButton(onClick = { callHistoryList.lastOrNull()?.let { onAddClick(it) } }) {
                                Icon(imageVector = Icons.Default.Add, contentDescription = null)
                            }
                        }
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = targetAlias, color = XPhoneTheme.colors.textPrimary)
                        targetEmail?.let { Text(text = it, color = XPhoneTheme.colors.textPrimary) }
                        groupName?.let { Text(text = it, color = XPhoneTheme.colors.textPrimary) }
                        Row {
                            IconButton(onClick = navigateToMessage) {
                                Icon(imageVector = Icons.Default.Email, contentDescription = null)
                            }
                            IconButton(onClick = {
                                targetEmail?.let {
                                    // Calling needs an email. The org id is widened to Long and is
                                    // null when the target is not an org member.
                                    navigateToDialog(it, targetAlias, profileUrl, targetOrgMember?.orgId?.toLong())
                                }
                            }) {
                                Icon(imageVector = Icons.Default.Call, contentDescription = null)
                            }
                        }
                    }
                }
                items(callHistoryList) { history ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Each row shows the other party of that call, and an empty string when
                        // that email is null.
                        Text(
                            text = (if (history.received) history.callerEmail else history.calleeEmail) ?: "",
                            color = XPhoneTheme.colors.textPrimary
                        )
                        // A null createdAt is read as epoch 0, which shows 1970-01-01 in UTC and
                        // 1969-12-31 in a zone west of UTC.
                        Text(
                            text = Instant.ofEpochMilli(history.createdAt ?: 0L).atZone(ZoneId.systemDefault()).toLocalDate().toString(),
                            color = XPhoneTheme.colors.textPrimary
                        )
                    }
                }
            }
            // Block and unblock are offered only when the target is not an org member.
            if (targetOrgMember == null) {
                Log.d("echo", "최근통화 상세 연락처: $targetContact")
                // Without a contact this is false, so the block action is shown.
                val isBlocked = targetContact?.blocked == true
                if (isBlocked) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(
                                color = XPhoneTheme.colors.backgroundElevated,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = XPhoneTheme.colors.divider,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .height(60.dp)
                            .clickable { targetContact?.let { onUnblockClick(it) } },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = stringResource(R.string.common_unblock_user),
                            modifier = Modifier.padding(start = 16.dp),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                    }
                    // This keeps 60dp clear below the action box.
                    Spacer(modifier = Modifier.height(60.dp))
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(
                                color = XPhoneTheme.colors.backgroundElevated,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = XPhoneTheme.colors.divider,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .height(60.dp)
                            .clickable {
                                // The block dialog opens only when a target email is known,
                                // because blocking needs it.
                                if (targetEmail != null) {
                                    onBlockClick()
                                }
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = stringResource(R.string.common_block_user),
                            modifier = Modifier.padding(start = 16.dp),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                    }
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }
        }
    }
}

@XPhonePreview
@Composable
fun RecentContactDetailScreenPreview() {
    // The preview sets targetEmail so that, with no contact, member or history, the header still
    // renders.
    XPhoneTheme {
        RecentContactDetailScreen(
            isExistedContact = null,
            targetContact = null,
            targetOrgMember = null,
            targetEmail = "preview@example.com",
            groupName = null,
            callHistoryList = emptyList(),
            navigateToDialog = { _, _, _, _ -> },
            onPhoneNumberClick = {},
            onBlockClick = {},
            onUnblockClick = {},
            navigateToMessage = {},
            onAddClick = {},
            popBackStack = {},
        )
    }
}
