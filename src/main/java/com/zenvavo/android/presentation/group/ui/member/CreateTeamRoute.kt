/*
 * Screen for creating a team inside the currently active group. CreateTeamRoute watches
 * HomeViewModel's active group and GroupViewModel's state container. It turns success statuses
 * into snackbars and back navigation, and the two team-creation failure statuses into dialogs. It
 * forwards the typed name to groupViewModel.createTeam. CreateTeamScreen keeps the name input and
 * button state locally, capping the name at 25 characters and locking the button after a press
 * until the text changes.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R as AppResources
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import android.util.Log

/**
 * Renders one guidance line: a dot prefix followed by the team-name description string, both in
 * secondary-colour label style.
 */
@Composable
fun CreateGroupDescription() {
    Row {
        Text(
            "·  ",
            color = XPhoneTheme.colors.textSecondary,
            style = XPhoneTheme.typography.labelLarge
        )
        Text(
            stringResource(AppResources.string.group_team_name_desc),
            color = XPhoneTheme.colors.textSecondary,
            style = XPhoneTheme.typography.labelLarge
        )
    }
}

@Composable
fun CreateTeamRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit,
) {
    // Nullable active group; while it is null, a create click sends nothing.
    val activeGroupOwnerInfo by homeViewModel.activeGroup.collectAsState()
    var showGroupNumExceededDialog by remember { mutableStateOf(false) }
    var showGroupDuplicatedDialog by remember { mutableStateOf(false) }
    var showCreateGroupPending by remember { mutableStateOf(false) }
    // groupUiState and uiState collect the same stateFlow. The first drives the success effect
    // keyed on uiStatus; the second drives the failure effect keyed on the whole state.
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    val uiState by groupViewModel.container.stateFlow.collectAsState()

    val snackbarSuccessSaveMessage =
        stringResource(AppResources.string.toast_success_edit_member)
    val snackbarSuccessDeleteMessage =
        stringResource(AppResources.string.toast_success_delete_member)
    val snackbarSuccessCreateMessage =
        stringResource(AppResources.string.toast_success_make_team)


    // Restarts only when uiStatus changes, so a new state whose uiStatus equals the previous one,
    // for example one differing only in event, does not rerun this block.
    LaunchedEffect(groupUiState.uiStatus) {
        when {
            // The event picks the message. EditGroupMember and CreateTeam also leave the screen,
            // while DeleteGroupMember stays on it. Any other event is ignored.
            groupUiState.uiStatus is UiStatus.Success -> when (groupUiState.event) {
                is GroupEvent.EditGroupMember -> {
                    showSnackbar(snackBarHostState, snackbarSuccessSaveMessage)
                    popBackStack()
                }

                is GroupEvent.DeleteGroupMember -> {
                    showSnackbar(snackBarHostState, snackbarSuccessDeleteMessage)
                }

                is GroupEvent.CreateTeam -> {
                    showSnackbar(snackBarHostState, snackbarSuccessCreateMessage)
                    popBackStack()
                }

                else -> {
                    //do nothing
                }
            }
        }
    }

    // Keyed on the entire state, so any state change reruns these checks. Each failure status
    // raises its own dialog flag, and statuses other than these two change nothing here.
    LaunchedEffect(uiState) {
        when {
            uiState.uiStatus is UiStatus.ExceededTeamCreation -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast after the `is` check. Safe calls leave errorCode,
                // statusCode and errorMessage null when e or its apiError is null.
                val e = (uiState.uiStatus as UiStatus.ExceededTeamCreation).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.i("에러처리 디버깅", "errorCode: $errorCode")
                Log.i("에러처리 디버깅", "statusCode: $statusCode")
                Log.i("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                // Setting the flag shows the dialog below on the next recomposition, and it stays
                // until its OK button clears the flag.
                showGroupNumExceededDialog = true
            }

            uiState.uiStatus is UiStatus.DuplicateName -> {
                val e = (uiState.uiStatus as UiStatus.DuplicateName).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.i("에러처리 디버깅", "errorCode: $errorCode")
                Log.i("에러처리 디버깅", "statusCode: $statusCode")
                Log.i("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showGroupDuplicatedDialog = true
            }


        }
    }
    // Each dialog is composed only while its flag is true. Its button resets that flag, which
    // removes the dialog.
    if (showGroupNumExceededDialog) {
        PopUpDialog(
            title = stringResource(AppResources.string.error_dialog_failed_to_make_team_title),
            description = stringResource(AppResources.string.error_dialog_failed_to_make_team_body),
            buttonText = stringResource(AppResources.string.ok),
            onBtnClick = { showGroupNumExceededDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }

    if (showGroupDuplicatedDialog) {
        PopUpDialog(
            title = stringResource(AppResources.string.error_dialog_failed_to_edit_team_name_duplicate_title),
            description = stringResource(AppResources.string.error_dialog_failed_to_edit_team_name_duplicate_body),
            buttonText = stringResource(AppResources.string.ok),
            onBtnClick = { showGroupDuplicatedDialog = false },
            buttonColor = XPhoneTheme.colors.accent100,
        )
    }
    // For example, typing "Design" and pressing create calls createTeam(active group id converted
    // to Long, CreateTeamReq("Design")). With no active group, the click sends no request.
    CreateTeamScreen(onCreateClick = { groupName ->
        activeGroupOwnerInfo?.let { groupViewModel.createTeam(it.id.toLong(), CreateTeamReq(groupName)) }
    }, popBackStack = popBackStack)
}

@Composable
internal fun CreateTeamScreen(
    onCreateClick: (String) -> Unit,
    popBackStack: () -> Unit,
) {
    // Held with remember, so these values persist across recompositions while the screen stays in
    // composition.
    var inputName by remember { mutableStateOf("") }
    // Blocks repeated presses: set to true on click and reset to false only when the name text
    // actually changes.
    var createGroup by remember { mutableStateOf(false) }
    var showPending by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .imePadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(AppResources.string.group_make_team),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // The back icon uses the same popBackStack callback that the route
                                // calls after a successful edit or create.
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            }
        }, containerColor = XPhoneTheme.colors.background
    ) {
        // `it` is the Scaffold's inner padding, applied before the horizontal margin so content
        // clears the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .padding(horizontal = 16.dp)
        ) {
            item {
                Spacer(modifier = Modifier.height(24.dp))
                XPhoneTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = inputName,
                    onValueChange = { newQuery ->
                        if (newQuery.length <= 25 && newQuery != inputName) {
                            inputName = newQuery
                            createGroup = false
                        }
                    },
                    placeholder = stringResource(AppResources.string.group_team_name_place_holder),
                )
                Spacer(modifier = Modifier.height(24.dp))
                CreateGroupDescription()
                Spacer(modifier = Modifier.height(24.dp))
                // Enabled only for a non-blank name of at most 25 characters with no press
                // pending. For example, "   " keeps it disabled, and "Sales" enables it until it
                // is clicked.
                XPhoneLargeButton(
                    text = stringResource(AppResources.string.create),
                    enabled = ValidTeamName(inputName) && !createGroup,
                    onClick = {
                        createGroup = true
                        onCreateClick(inputName)
                    }
                )
            }
        }
    }
}

/**
 * isNotBlank rejects whitespace-only names. The length check repeats the 25-character cap from the
 * input filter, so the button rule holds on its own.
 */
private fun ValidTeamName(name: String): Boolean {
    return name.isNotBlank() && name.length <= 25
}

/**
 * Renders CreateTeamScreen alone with no-op callbacks, so no view model, dialog or snackbar is
 * involved.
 */
@PreviewWithSystemUi
@Composable
fun SignUpEmailFirstStepScreenPreview() {
    XPhoneTheme {
        CreateTeamScreen(
            onCreateClick = {},
            popBackStack = {}
        )
    }
}
