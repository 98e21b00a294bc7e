/*
 * Shows the detail page for one organization member and connects its buttons to the view models
 * and navigation. The route collects four flows (contact UI state, the selected org member, the
 * validated group contact and the active account), turns them into display strings with fallbacks,
 * and passes those strings and callbacks to the stateless screen below. Starting a chat is
 * asynchronous: a click calls createChatRoom, and an effect keyed on uiStatus later either
 * navigates or raises one of several error dialog flags. Leaving composition, a successful chat
 * creation and closing any of the three create-failure dialogs each call resetContainer.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Tag for the two logs in the uiStatus effect; the other logs in this file use their own literal
 * tags.
 */
private const val TAG = "Message"

/**
 * Route that owns state and side effects. Its navigateToDialing takes a fourth argument, the
 * member's orgId, which the route adds to the screen's three-argument dialing callback.
 */
@Composable
fun MemberContactDetailRoute(
    paddingValues: PaddingValues,
    groupViewModel: GroupViewModel,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    isManaged: Boolean,
    navigateToDialing: (email: String, alias: String, profileUrl: String, orgId: Long?) -> Unit,
    navigateToAddGroupContact: () -> Unit,
    navigateToEditGroupContact: () -> Unit,
    onNavigateManageEdit: () -> Unit,
    navigateToMessage: (ChatRoom) -> Unit,
    popBackStack: () -> Unit,
) {
    // Used only by the phone number click to start the dial activity.
    val context = LocalContext.current
    // One state object carries both uiStatus and event; the effect below branches on the first and
    // reads the second.
    val uiState by contactViewModel.container.stateFlow.collectAsState()

    val orgMember by groupViewModel.orgMember.collectAsState()
    val validateGroupContact by contactViewModel.validateGroupContact.collectAsState()
    val activeAccount by homeViewModel.activeAccount.collectAsState()

    // The four dialog flags are remembered, so they survive recomposition but start false again
    // whenever the route re-enters composition. Each flag shows its own PopUpDialog further down.
    var showCreateError by remember { mutableStateOf(false) }
    var showCreateErrorNotExistsUser by remember { mutableStateOf(false) }
    var showCreateErrorBlockedUser by remember { mutableStateOf(false) }
    var showMessageMyself by remember { mutableStateOf(false) }

    // Set to true by the first dial request and never set back while this route stays in
    // composition.
    var tryDialing by remember { mutableStateOf(false) }
    // The Unit key starts this effect once; onDispose runs only when the route leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            contactViewModel.resetContainer()
        }
    }

    // A missing member falls back to fixed defaults: an empty profile URL, the alias "Unknown",
    // and an empty memo. The email and phone number stay null, and the screen shows null as an
    // empty text.
    val targetEmail = orgMember?.targetEmail
    val profileUrl = orgMember?.profileUrl ?: ""
    val alias = orgMember?.alias ?: "Unknown"
    val phoneNumber = orgMember?.phoneNumber
    // Finds the member's organization name in the account's orgIds by turning each id into a Long.
    // For example, if orgMember.orgId is 7 and an entry's id converts to 7, that entry's name is
    // used. A null account, a null member or no match all give "".
    val groupName = activeAccount
        ?.orgIds
        ?.find { it.id.toLong() == orgMember?.orgId }
        ?.name ?: ""
    val teamName = orgMember?.teamId?.alias
    val memberInfo = orgMember?.memo ?: ""

    // Keyed only on uiStatus, so the effect reruns when the status changes. If the event changes
    // while the status stays the same, it does not rerun.
    LaunchedEffect(uiState.uiStatus) {
        Log.i(TAG, "ContactDetailRoute uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")
        when (uiState.uiStatus) {
            is UiStatus.Success -> {
                // A Success carrying any other event does nothing here.
                if (uiState.event is ContactEvent.CreateChatRoom) {
                    Log.i(TAG, "uiState.event is ContactEvent.CreateChatRoom !!!!")
                    // The chat room is read from the event before resetContainer runs, then passed
                    // to navigation.
                    val chatRoom = (uiState.event as ContactEvent.CreateChatRoom).chatRoom
                    contactViewModel.resetContainer()
                    navigateToMessage(chatRoom)
                }
            }

            else -> {
                // Any status other than Success looks at the event. The first matching branch
                // wins, so the not-existing and blocked failures are checked before the general
                // failure.
                when (uiState.event) {
                    is ContactEvent.FailCreateChatRoomWithNotExistsUser -> showCreateErrorNotExistsUser = true
                    is ContactEvent.FailCreateChatRoomWithBlockedUser -> showCreateErrorBlockedUser = true
                    is ContactEvent.FailCreateChatRoom -> showCreateError = true
                    else -> {}
                }
            }
        }
    }

    // Runs whenever the account or member changes. If either is null it asks HomeViewModel to
    // fetch its own data instead. Validation runs again once both have arrived.
    LaunchedEffect(activeAccount, orgMember) {
        Log.d("echo", "MemberContactDetailRoute,")
        // The !! on the next lines are needed because Kotlin cannot smart-cast delegated (by)
        // properties, even right after the null check.
        if (activeAccount != null && orgMember != null) {
            Log.d("echo", "MemberContactDetailRoute, validateExistOrgContact")
            contactViewModel.validateExistOrgContact(
                activeAccount!!.email,
                orgMember!!.id
            )
        } else {
            homeViewModel.fetchMyData()
        }
    }

    // Runs on every member change and logs, at error level, the member and each value derived from
    // it in this composition.
    LaunchedEffect(orgMember) {
        Log.e("멤버 연락처 상세 디버깅", "orgMember: $orgMember")
        Log.e("멤버 연락처 상세 디버깅", "members profile: $profileUrl")
        Log.e("멤버 연락처 상세 디버깅", "members alias: $alias")
        Log.e("멤버 연락처 상세 디버깅", "members email: $targetEmail")
        Log.e("멤버 연락처 상세 디버깅", "members phoneNumber: $phoneNumber")
        Log.e("멤버 연락처 상세 디버깅", "members groupName: $groupName")
        Log.e("멤버 연락처 상세 디버깅", "members teamName: $teamName")
        Log.e("멤버 연락처 상세 디버깅", "members memberInfo: $memberInfo")
    }

    // Closing this dialog clears its flag and resets the contact container, as the other two
    // create-failure dialogs do.
    if (showCreateErrorNotExistsUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_non_member_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateErrorNotExistsUser = false
                contactViewModel.resetContainer()
            }
        )
    }

    if (showCreateErrorBlockedUser) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateErrorBlockedUser = false
                contactViewModel.resetContainer()
            }
        )
    }

    // Raised by the self-message check in navigateToMessage. No createChatRoom call was made in
    // that case, so dismissing it only clears the flag and does not reset the container.
    if (showMessageMyself) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_block_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showMessageMyself = false
            }
        )
    }

    // Shown for a FailCreateChatRoom event that matched neither of the more specific failure
    // branches.
    if (showCreateError) {
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            description = stringResource(id = R.string.error_dialog_failed_to_send_message_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showCreateError = false
                contactViewModel.resetContainer()
            }
        )
    }

    // The screen receives already-derived strings, so each of its fields is null or a fallback,
    // never a member lookup.
    MemberContactDetailScreen(
        member = orgMember,
        alias = alias,
        targetEmail = targetEmail,
        profileUrl = profileUrl,
        phoneNumber = phoneNumber,
        groupName = groupName,
        teamName = teamName,
        memberInfo = memberInfo,
        user = activeAccount,
        contact = validateGroupContact,
        isManaged = isManaged,
        navigateToDialing = { email, alias, profileUrl ->
            // Dialing is triggered only once for this screen
            if (!tryDialing) {
                // Since the guard only lets false through, negating it always sets true here.
                tryDialing = !tryDialing
                Log.e("echo", "MemberContactDetailScreen:navigateToDialing:orgId: ${orgMember?.orgId}")
                // orgMember?.orgId is null when no member has loaded, and the null is passed on as
                // is.
                navigateToDialing(email, alias, profileUrl, orgMember?.orgId)
            }
        },
        onAddClick = {
            navigateToAddGroupContact()
        },
        onEditClick = {
            navigateToEditGroupContact()
        },
        onNavigateManageEdit = onNavigateManageEdit,
        navigateToMessage = {
            if (activeAccount != null && orgMember != null) {
                // Both objects must be present. If the account's email equals the member's
                // targetEmail, the self-message dialog is shown instead of calling createChatRoom.
                if (activeAccount!!.email != orgMember!!.targetEmail)
                    contactViewModel.createChatRoom(activeAccount!!.email, null, orgMember!!, null)
                else
                    showMessageMyself = true
            }
        },
        onPhoneNumberClick = {
            Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. It does
                // not place the call.
                data = Uri.parse("tel:$it")
            }.also { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when LocalContext is not an
                // Activity context.
                context.startActivity(intent)
            }
        },
        popBackStack = popBackStack
    )
}

/**
 * Draws a top bar with a back button and organization actions, then a list built from the strings
 * it is given. Nullable strings are shown as empty text.
 */
@Composable
fun MemberContactDetailScreen(
    member: OrgMember?,
    alias: String?,
    targetEmail: String?,
    profileUrl: String?,
    phoneNumber: String?,
    groupName: String,
    teamName: String?,
    memberInfo: String?,
    user: User?,
    contact: Contact?,
    isManaged: Boolean,
    navigateToDialing: (email: String, alias: String, profileUrl: String) -> Unit,
    onAddClick: () -> Unit,
    onEditClick: () -> Unit,
    onNavigateManageEdit: () -> Unit,
    navigateToMessage: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    popBackStack: () -> Unit,
) {
    var isFavorite by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = XPhoneTheme.colors.backgroundElevated,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_member_detail),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        IconButton(
                            onClick = { popBackStack() }
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    actions = {
                        MemberContactDeatilRouteActions(isManaged, onNavigateManageEdit, contact, user, targetEmail, onAddClick)
                        if (isManaged) {
                            // Only for managed views: a known contact shows the edit icon wired to
                            // onEditClick, and a null contact shows the add icon wired to
                            // onAddClick.
                            Row {
                                if (contact != null) {
                                    IconButton(
                                        onClick = {
                                            onEditClick()
                                        }
                                    ) {
                                        Icon(
                                            imageVector = ImageVector.vectorResource(R.drawable.ic_organization_24),
                                            contentDescription = stringResource(id = R.string.user_interface_accessibility_organization_folder),
                                            tint = Color.Unspecified
                                        )
                                    }
                                } else {
                                    IconButton(
                                        onClick = {
                                            onAddClick()
                                        }
                                    ) {
                                        Icon(
                                            imageVector = ImageVector.vectorResource(R.drawable.ic_organization_office_add_24),
                                            contentDescription = stringResource(id = R.string.user_interface_accessibility_organization_folder),
                                            tint = Color.Unspecified
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            // All seven fields sit in one lazy item, so they are composed and scrolled as a single
            // block rather than as separate rows.
            item {
                Text(
                    text = alias ?: ""
                )

                Text(
                    text = profileUrl ?: ""
                )

                Text(
                    text = targetEmail ?: ""
                )

                Text(
                    text = phoneNumber ?: ""
                )

                Text(
                    text = groupName
                )

                Text(
                    text = teamName ?: ""
                )

                Text(
                    text = memberInfo ?: ""
                )
            }
        }

    }
}

/**
 * Preview with empty strings, null member, user and contact, and isManaged true. Because contact
 * is null, the managed branch shows the add icon.
 */
@XPhonePreview
@Composable
fun MemberContactDetailScreenPreview() {
    XPhoneTheme {
        MemberContactDetailScreen(
            member = null,
            alias = "",
            targetEmail = "",
            profileUrl = "",
            phoneNumber = "",
            groupName = "",
            teamName = "",
            memberInfo = "",
            user = null,
            contact = null,
            isManaged = true,
            navigateToDialing = { _, _, _ -> },
            onAddClick = {},
            onEditClick = {},
            onNavigateManageEdit = {},
            navigateToMessage = {},
            onPhoneNumberClick = { _ -> },
            popBackStack = {}
        )
    }
}
