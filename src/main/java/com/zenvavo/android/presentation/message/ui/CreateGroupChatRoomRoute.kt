/*
 * Builds the group chat creation screen: a stateless screen that shows the selected contacts and a
 * title field, and a route that connects it to the home and message view models. The route
 * collects the active account, the contacts selected for invite and the message state, and
 * computes a suggested title once. It sends the create request when Done is tapped with a
 * non-blank title, the account is known and no request is loading. It then watches the status to
 * navigate after a successful creation or to show an error dialog after a failed one.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.message.viewmodel.MessageEvent
import com.zenvavo.android.presentation.message.viewmodel.MessageViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.OverlappingCircles
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack

/**
 * Keeps the typed title in local state, copies a non-blank suggested title into it once, and
 * reports the title to onDoneClick only when it is not blank.
 */
@Composable
internal fun CreateChatRoomScreen(
    selectedContactList: List<ChatRoomPartiWrapper>,
    preInputtedTitle: String,
    onDoneClick: (String) -> Unit,
    popBackStack: () -> Unit
){

    // Limit checked in onValueChange, so the field never holds more than 30 characters.
    val maxLengthForGroupName = 30

    var inputName by remember {
        mutableStateOf("")
    }
    // One-shot flag: it turns false after the suggested title is copied, so later recompositions
    // do not overwrite what the user types.
    var showInput by remember {
        mutableStateOf(true)
    }

    // Runs during composition. While preInputtedTitle is blank the field keeps whatever the user
    // typed. The first non-blank value then replaces that text once and is never copied again.
    if(!preInputtedTitle.isBlank() && showInput){
        inputName = preInputtedTitle
        showInput = false
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier
                .padding(horizontal = 16.dp)
            ){
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.message_group),
                    caption = stringResource(R.string.message_group_desc_max_member),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable(onClick = popBackStack),
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        Text(
                            text = stringResource(R.string.done),
                            style = XPhoneTheme.typography.detailMedium,
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .clickable(onClick = {
                                    if (inputName.isNotBlank()) {
                                        // A blank or whitespace-only title makes the tap do
                                        // nothing, and the text colour below shows that state as
                                        // disabled.
                                        onDoneClick(
                                            inputName
                                        )
                                    }
                                }),
                            color = if (inputName.isNotBlank()) {
                                XPhoneTheme.colors.primary
                            } else {
                                XPhoneTheme.colors.textDisabled
                            }
                        )
                    }
                )
            }
        }
    ){ innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            item {
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                Box(
                    modifier = Modifier.fillMaxWidth()
                ){
                    // Shows the contacts passed in from the route. The screen only displays them
                    // and does not change them.
                    OverlappingCircles(
                        selectContactList = selectedContactList
                    )
                }
                Spacer(
                    modifier = Modifier.height(32.dp)
                )
                XPhoneTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = stringResource(R.string.message_group_title_place_holder),
                    value = inputName,
                    placeholder = stringResource(R.string.message_group_title_place_holder),
                    onValueChange = {
                        if(it.length <= maxLengthForGroupName){
                            inputName = it
                        }
                    }
                )
            }
        }
    }
}

/**
 * Preview with no contacts and a blank suggested title, so it shows an empty field and a disabled
 * Done action.
 */
@XPhonePreview
@Composable
fun CreateChatRoomScreenPreview() {
    XPhoneTheme {
        CreateChatRoomScreen(
            selectedContactList = listOf(),
            preInputtedTitle = "",
            onDoneClick = {},
            popBackStack = { }
        )
    }
}

/**
 * Connects CreateChatRoomScreen to the view models. It turns the Done tap into a
 * createGroupChatRoom call and turns the message state into navigation or an error dialog.
 */
@Composable
internal fun CreateGroupChatRoomRoute(
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    homeViewModel: HomeViewModel,
    messageViewModel: MessageViewModel,
    navigateToChat: () -> Unit,
    popBackStack: () -> Unit
) {

    val scope = rememberCoroutineScope()

    // May be null. While it is, Done taps are ignored.
    val activeAccountInfo by homeViewModel.activeAccount.collectAsState()

    val selectedContactList by messageViewModel.selectedContactListForInvite.collectAsState()

    //message view model state
    val uiState by messageViewModel.container.stateFlow.collectAsState()

    var preInputtedTitle by remember{
        mutableStateOf("")
    }


    var showCreateError by remember {
        mutableStateOf(false)
    }

    //create the group name from the selected contacts once
    LaunchedEffect(Unit){
        // The effect runs only once, so the list is read as it is at first composition. If it is
        // empty then, no title is suggested later, even if contacts arrive.
        if(selectedContactList.isNotEmpty()){
            preInputtedTitle = messageViewModel.makeGroupCallTitleFromPartiList(partiList = selectedContactList)
            Log.i("Message", "preInputtedTitle: $preInputtedTitle")
        }
    }


    //check whether the group chat room was created
    LaunchedEffect(uiState.uiStatus) {
        // The effect restarts only when uiStatus changes, and it reads the event at that moment. A
        // Success paired with any event other than CreateChatRoom does nothing here.
        if (uiState.uiStatus is UiStatus.Success) {
            if (uiState.event is MessageEvent.CreateChatRoom) {
                // The container is reset before navigating, so the Success state is cleared when
                // this screen is left.
                messageViewModel.resetContainer()
                navigateToChat()
            }
        } else if (uiState.uiStatus is UiStatus.Failed && (uiState.event is MessageEvent.FailCreateGroupChatRoom || uiState.event is MessageEvent.FailCreateGroupChatRoomWithAllFailed)) {
            // The flag stays true until the dialog button clears it. Only the two group-creation
            // failure events raise it, and other failures are ignored here.
            showCreateError = true
        }
    }


    if(showCreateError){
        // Drawn on top of the screen in the same composition. Its button only hides it and sends
        // no new request.
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_create_group_message_title),
            description = stringResource(R.string.error_dialog_failed_to_create_group_message_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showCreateError = false
            }
        )
    }


    CreateChatRoomScreen(
        selectedContactList = selectedContactList,
        preInputtedTitle = preInputtedTitle,
        onDoneClick = {
            val groupName = it
            val user = activeAccountInfo
            if(user != null){
                // ignore taps while a request is already running
                if (uiState.uiStatus != UiStatus.Loading) {
                    // The creator is identified by the active account's email, and the title is
                    // the trimmed-length text from the screen, at most 30 characters.
                    messageViewModel.createGroupChatRoom(
                        myEmail = user.email,
                        title = groupName
                    )
                }
            }
        },
        popBackStack = {
            popBackStack()
        }
    )

}
