/*
 * Shows a network contact's profile and routes its actions. The route composable collects the
 * contact view model's UI state, the contact and the active account, then passes plain callbacks
 * to a stateless screen. Tapping Message asks the view model to create a chat room, and an effect
 * keyed on the UI status then either navigates to the room or raises one of two error dialogs. The
 * phone row opens the system dialer, and the call button hands email, name and profile URL to the
 * dialing navigation once. A preview renders the screen with no contact.
 */
package com.zenvavo.android.presentation.contacts.ui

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

/**
 * Route that owns all view-model access and navigation for the contact detail screen. The screen
 * itself only reports taps through the callbacks built here.
 */
@Composable
fun MyNetworkContactDetailRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    navigateToDialing: (String, String, String) -> Unit,
    navigateToMessage: (ChatRoom) -> Unit,
    navigateToMyNetworkAddContact: () -> Unit,
    popBackStack: () -> Unit
) {
    // Chat room creation does not return a result directly. It comes back through this state, as a
    // UI status plus an event, and is handled by the effect below.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // The contact being shown; it may be null. The screen then falls back to empty strings and
    // disables its buttons.
    val contact by contactViewModel.userInfoForAddContact.collectAsState()
    val context = LocalContext.current
    // Guards against starting the dialing navigation more than once
    var tryDialing by remember { mutableStateOf(false) }
    // Each dialog flag is set to true only by the status effect and cleared only when its dialog
    // is dismissed.
    var showCreateChatRoomErrorBlockedUser by remember { mutableStateOf(false) }
    var showCreateChatRoomError by remember { mutableStateOf(false) }
    
    // Keyed only on uiStatus, so this block reruns when the status changes by equality. A new
    // event arriving under an equal status does not restart it.
    LaunchedEffect(key1 = uiState.uiStatus) {
        Log.i("Message", "ContactDetailRoute uiStatus: ${uiState.uiStatus}, event: ${uiState.event}")

        when (uiState.uiStatus) {
            is UiStatus.Success -> {
                when (uiState.event) {
                    is ContactEvent.CreateChatRoom -> {
                        Log.i("Message", "uiState.event is ContactEvent.CreateChatRoom !!!!")
                        // Takes the created room out of the success event, to pass to the message
                        // navigation.
                        val chatRoom = (uiState.event as ContactEvent.CreateChatRoom).chatRoom

                        // Reset runs before navigating. If the Success status with a
                        // CreateChatRoom event were left in place, a fresh composition of this
                        // route would run the effect on the same state and navigate again.
                        contactViewModel.resetContainer()
                        navigateToMessage(chatRoom)
                    }
                    else -> {}
                }
            }
            else -> {
                // Any non-Success status lands here, and only the two failure events act. A
                // blocked-user failure gets its own message; every other create failure gets the
                // general one.
                when (uiState.event) {
                    is ContactEvent.FailCreateChatRoomWithBlockedUser -> {
                        showCreateChatRoomErrorBlockedUser = true
                    }
                    is ContactEvent.FailCreateChatRoom -> {
                        showCreateChatRoomError = true
                    }
                    else -> {}
                }
            }
        }
    }

    // Logging only; it fires on first composition and each time the active account changes.
    LaunchedEffect(activeAccount) {
        Log.w("echo", "MyNetwork active: ${activeAccount}")
    }

    // The system back gesture pops the stack directly. Unlike the top-bar chevron, it does not
    // call resetData.
    BackHandler {
        popBackStack()
    }

    // The blocked-user and general error dialogs share a title and button but differ in body text.
    // Dismissing a dialog clears its own flag.
    if (showCreateChatRoomErrorBlockedUser) {
        PopUpDialog(
            stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            stringResource(id = R.string.error_dialog_failed_to_send_message_block_body),
            stringResource(id = R.string.ok),
        ) { showCreateChatRoomErrorBlockedUser = false }
    }
    // The general failure dialog, raised by the FailCreateChatRoom event.
    if (showCreateChatRoomError) {
        PopUpDialog(
            stringResource(id = R.string.error_dialog_failed_to_send_message_title),
            stringResource(id = R.string.error_dialog_failed_to_send_message_body),
            stringResource(id = R.string.ok),
        ) { showCreateChatRoomError = false }
    }

    // Wires the stateless screen to view model calls, navigation and the platform dialer.
    MyNetworkContactDetailScreen(
        contact = contact,
        onAddClick = { navigateToMyNetworkAddContact() },
        onPhoneNumberClick = { phone ->
            Intent(Intent.ACTION_DIAL).run {
                // Builds a tel: URI from the number exactly as received. The screen passes the
                // stored number here, not the hyphenated display text.
                val uri = "tel:${phone}".run {
                    Uri.parse(this)
                }
                data = uri
                // Sets FLAG_ACTIVITY_NEW_TASK, which the platform requires when an activity is
                // started from a context that may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        },
        navigateToMessage = {
            activeAccount?.let { user ->
                Log.w("echo", "MyNetwork active: ${activeAccount}")
                // Requests a room between the active account's email and the contact, with null
                // for the two middle arguments. When there is no active account, the tap does
                // nothing.
                contactViewModel.createChatRoom(user.email, null, null, contact)
            }
        },
        navigateToDialog = { email, alias, profileUrl ->
            if (!tryDialing) {
                // The flag is set before navigating and never cleared in this code. Any later taps
                // are ignored for as long as this remembered state lives.
                tryDialing = true
                navigateToDialing(email, alias, profileUrl)
            }
        },
        popBackStack = {
            contactViewModel.resetData()
            popBackStack()
        },
    )
}

/**
 * Stateless screen: it renders only from the nullable contact and reports every interaction
 * through its callbacks.
 */
@Composable
fun MyNetworkContactDetailScreen(
    contact: UserResponse?,
    onAddClick: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    navigateToMessage: () -> Unit,
    navigateToDialog: (String, String, String) -> Unit,
    popBackStack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.profile),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // This is the route's back callback, which clears view model data
                                // before popping.
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    },
                    actions = {
                        Text(
                            text = stringResource(id = R.string.add),
                            modifier = Modifier.clickable {
                                // Only reports the tap; the route maps it to the add-contact
                                // navigation.
                                onAddClick()
                            },
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailMedium,
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .background(color = XPhoneTheme.colors.backgroundElevated)
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // First list item: the profile header, then the message and call buttons, spaced by 32
            // dp gaps.
            item {
                Spacer(modifier = Modifier.height(32.dp))
                // 유저 정보
                XPhoneContactDetail(
                    modifier = Modifier,
                    profileImageUrl = contact?.profileUrl ?: "",
                    isFavoriteAble = false,
                    alias = contact?.name ?: "",
                    targetEmail = contact?.email ?: "",
                    bookmark = false,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Email | 통화 버튼
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // Both buttons share one rule: they are enabled only when the contact has a
                    // non-empty email. With a null contact, the safe call yields null and both are
                    // disabled.
                    XPhoneMediumButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.message),
                        enabled = !(contact?.email.isNullOrEmpty()),
                        icon = XphoneIcon.chatbubble,
                        onClick = {
                            navigateToMessage()
                        },
                    )

                    // A padding-only spacer adds 8 dp on each side, giving a 16 dp gap between the
                    // two weighted buttons.
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))

                    // Missing name or profile URL is sent as an empty string; the enabled rule
                    // guarantees the email is present.
                    XPhoneMediumButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.mailring_call),
                        enabled = !(contact?.email.isNullOrEmpty()),
                        icon = XphoneIcon.MailringCall,
                        onClick = {
                            navigateToDialog(contact?.email ?: "", contact?.name ?: "", contact?.profileUrl ?: "")
                        },
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Second list item: optional status and phone rows, each shown only when its value is
            // not blank.
            item {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null contact makes the safe call null, which isNullOrBlank treats as
                    // blank, so the row is hidden.
                    if (!contact?.statusMessage.isNullOrBlank()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A 40 dp circle, made by a 20 dp corner radius, with a 1 dp
                            // divider-colored border around the icon.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    modifier = Modifier.size(28.dp),
                                    imageVector = XphoneIcon.chatbubble,
                                    contentDescription = "IconButton",
                                    tint = XPhoneTheme.colors.iconDisabled
                                )
                            }
                            Spacer(modifier = Modifier.width(9.dp))
                            // The text is trimmed by hand and is also capped at one line.
                            Text(
                                text = contact?.statusMessage?.run {
                                    // Trims to 24 characters at most. For example, a 30-character
                                    // message shows its first 22 characters plus "..", for 24 in
                                    // total; a message of exactly 24 characters is shown whole.
                                    if (this.length > 24) {
                                        "${this.substring(0, 22)}.."
                                    } else {
                                        this
                                    }
                                } ?: "",
                                color = XPhoneTheme.colors.textPrimary,
                                maxLines = 1,
                                style = XPhoneTheme.typography.bodyXSmall,
                            )
                        }
                        // An 8 dp gap follows each row that is shown, so hidden rows leave no
                        // space behind.
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The whole phone row is the tap target, not just the icon.
                    if (!contact?.phoneNumber.isNullOrBlank()) {
                        Row(
                            modifier = Modifier.clickable {
                                // Passes the raw stored number; only the visible text below is
                                // hyphenated.
                                onPhoneNumberClick(contact?.phoneNumber ?: "")
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    modifier = Modifier.size(28.dp),
                                    imageVector = XphoneIcon.phonecall,
                                    contentDescription = "IconButton",
                                    tint = XPhoneTheme.colors.iconDisabled
                                )
                            }

                            Spacer(modifier = Modifier.width(9.dp))
                            // Formatting is for display only and does not change the value that is
                            // dialed.
                            Text(
                                text = formatPhoneNumberWithHyphens(contact?.phoneNumber ?: ""),
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall,
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }

    }
}


/**
 * Previews the empty state: no contact, so the name, email and image are blank, both buttons are
 * disabled and both detail rows are hidden.
 */
@XPhonePreview
@Composable
fun MyNetworkContactDetailScreenPreview() {
    XPhoneTheme {
        MyNetworkContactDetailScreen(
            contact = null,
            onAddClick = {},
            onPhoneNumberClick = {},
            navigateToMessage = {

            },
            navigateToDialog = { _, _, _ ->

            },
            popBackStack = {

            },

        )
    }
}
