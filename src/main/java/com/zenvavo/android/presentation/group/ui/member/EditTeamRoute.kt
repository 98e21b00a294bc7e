/*
 * Runs the rename-team screen. EditTeamRoute collects state from the home and group view models
 * and passes a name from EditTeamScreen to GroupViewModel.editOrgTeamName. The name is held as
 * pending until a later UI state settles it: on Success the alias is applied and the screen
 * closes, and on an error status the pending name is dropped. A separate effect turns two error
 * statuses, and a Failed status carrying ALREADY_EXISTS_ORG_TEAM_ALIAS, into one of two dialogs
 * that each stay open until their button is pressed. EditTeamScreen keeps only the text being
 * typed and enables Save for a non-blank name of at most 25 characters.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import timber.log.Timber

/**
 * Connects both view models to EditTeamScreen. popBackStack runs after a server success, or at
 * once when no active group exists.
 */
@Composable
fun EditTeamRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    var showGroupNumExceededDialog by remember { mutableStateOf(false) }
    var showGroupDuplicatedDialog by remember { mutableStateOf(false) }
    var dialogShown by remember { mutableStateOf(false) }
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    // These two are filled from the API error in the error effect below.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    val uiState by groupViewModel.container.stateFlow.collectAsState()
    // This is resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect block.
    val snackbarSuccessSaveMessage =
        stringResource(R.string.toast_success_edit_member)

    val selectedTeamAlias by groupViewModel.selectedTeamAlias.collectAsState()
    // The current team id is passed as the third argument of editOrgTeamName when Save is pressed.
    val selectedTeamId by groupViewModel.getSelectedTeamId().collectAsState()
    // This is read inside onSaveClick at click time, so the request uses whichever group is active
    // when Save is tapped.
    val activeGroupInfo by homeViewModel.activeGroup.collectAsState()
    // Null means no rename is waiting. A non-null value is the name to apply once the server
    // answers.
    var pendingTeamName by remember { mutableStateOf<String?>(null) }
    // The effect is keyed on uiStatus only, so it runs again each time the status changes. A
    // Success with an EditGroupMember event shows the snackbar and closes the screen here.
    LaunchedEffect(groupUiState.uiStatus) {

        if (groupUiState.uiStatus is UiStatus.Success && groupUiState.event is GroupEvent.EditGroupMember) {
            showSnackbar(snackBarHostState, snackbarSuccessSaveMessage)
            popBackStack()
        }
    }

    // Applies a requested team name locally only after the server accepts it.
    LaunchedEffect(groupUiState) {
        // The early return means state changes that follow no rename never touch the alias.
        val name = pendingTeamName ?: return@LaunchedEffect
        when (groupUiState.uiStatus) {
            is UiStatus.Success -> {
                // The pending name is cleared before the alias is set, so a later emission that is
                // still Success does not apply the name a second time.
                pendingTeamName = null
                groupViewModel.setSelectedTeamAlias(name)
                // This skips navigation when the event is EditGroupMember, because the effect
                // above already calls popBackStack in that case and the screen should not be
                // popped twice.
                if (groupUiState.event !is GroupEvent.EditGroupMember) popBackStack()
            }
            is UiStatus.ExceededTeamCreation, is UiStatus.DuplicateName, is UiStatus.Failed -> pendingTeamName = null
            else -> Unit
        }
    }

    // The effect is keyed on the whole state object, so it runs again for each new state that is
    // not equal to the previous one.
    LaunchedEffect(uiState) {
        when (uiState.uiStatus) {
            is UiStatus.ExceededTeamCreation -> {
                // The explicit cast is needed because uiState is a delegated property, and Kotlin
                // does not smart-cast those after an is check.
                val exception = (uiState.uiStatus as UiStatus.ExceededTeamCreation).e
                val errorCode = exception?.apiError?.errorCode
                // Any null along the chain (no exception, no apiError, no errorCode) yields null
                // here.
                val statusCode = exception?.apiError?.errorCode?.statusCode
                val errorMessage = exception?.apiError?.errorMessage
                Timber.tag("에러처리 디버깅").d("errorCode: $errorCode")
                Timber.tag("에러처리 디버깅").d("statusCode: $statusCode")
                Timber.tag("에러처리 디버깅").d("errorMessage: $errorMessage")
                // The codes are stored before the flag is raised, so they hold the values from
                // this same failure.
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showGroupNumExceededDialog = true
            }
            is UiStatus.DuplicateName -> {
                val exception = (uiState.uiStatus as UiStatus.DuplicateName).e
                val errorCode = exception?.apiError?.errorCode
                val statusCode = exception?.apiError?.errorCode?.statusCode
                val errorMessage = exception?.apiError?.errorMessage
                Timber.tag("에러처리 디버깅").d("errorCode: $errorCode")
                Timber.tag("에러처리 디버깅").d("statusCode: $statusCode")
                Timber.tag("에러처리 디버깅").d("errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showGroupDuplicatedDialog = true
            }
            // A rename to another team's name comes back as a failure with this code.
            is UiStatus.Failed -> if ((uiState.uiStatus as UiStatus.Failed).e?.apiError?.errorCode == ErrorCode.ALREADY_EXISTS_ORG_TEAM_ALIAS) {
                // Only this error code opens the duplicate dialog, and any other Failed status
                // shows nothing from this effect.
                showGroupDuplicatedDialog = true
            }
            else -> Unit
        }
    }

    // The dialog stays open until its button clears the flag. A later ExceededTeamCreation state
    // raises the flag again.
    if (showGroupNumExceededDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_make_team_title),
            description = stringResource(R.string.error_dialog_failed_to_make_team_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showGroupNumExceededDialog = false },
            buttonColor = XPhoneTheme.colors.accent100
        )
    }

    if (showGroupDuplicatedDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_edit_team_name_duplicate_title),
            description = stringResource(R.string.error_dialog_failed_to_edit_team_name_duplicate_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showGroupDuplicatedDialog = false },
            buttonColor = XPhoneTheme.colors.accent100
        )
    }

    EditTeamScreen(
        teamAlias = selectedTeamAlias,
        onSaveClick = { groupName ->
            val group = activeGroupInfo
            if (group != null) {
                // The rename request is sent only when an active group exists. The alias update
                // and back navigation wait for the server's answer.
                pendingTeamName = groupName
                // The group id is converted to Long for the request. The result comes back through
                // the group view model's state and is handled by the effects above.
                groupViewModel.editOrgTeamName(group.id.toLong(), groupName, selectedTeamId)
            } else {
                // With no active group, the alias is set locally without a server call and the
                // screen closes at once.
                groupViewModel.setSelectedTeamAlias(groupName)
                popBackStack()
            }
        },
        popBackStack = popBackStack)
}

/**
 * Holds the text field value only, and reports the chosen name through onSaveClick.
 */
@Composable
internal fun EditTeamScreen(
    teamAlias: String?,
    onSaveClick: (String) -> Unit,
    popBackStack: () -> Unit
) {

    var teamName by remember { mutableStateOf("") }
    var createGroup by remember { mutableStateOf(false) }
    var groupUiState by remember { mutableStateOf(false) }
    // remember has no key, so the field starts from teamAlias once and later changes to teamAlias
    // do not reset it.
    var inputTeamName by remember { mutableStateOf(teamAlias ?: "MEMO ERROR") }

    // 유효성 검사 함수
    fun ValidTeamName(name: String): Boolean {
        // For example, "" and "   " fail, while "Team A" and any 25-character non-blank name pass.
        // Typing cannot go past 25, so the length check matters only for the starting text.
        return name.isNotBlank() && name.length <= 25
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_team_edit_name),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            item {
                Spacer(modifier = Modifier.height(24.dp))

                XPhoneTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = inputTeamName,
                    onValueChange = { newQuery ->
                        if (newQuery.length <= 25) inputTeamName = newQuery
                    },
                    placeholder = stringResource(R.string.group_team_name_place_holder)
                )

                Spacer(modifier = Modifier.height(24.dp))

                CreateGroupDescription()

                Spacer(modifier = Modifier.height(24.dp))
                // This is recomputed on every recomposition, so the button enables and disables as
                // the user types.
                val buttonEnabled = ValidTeamName(inputTeamName)

                // The button passes the current text to onSaveClick and does not navigate itself.
                // Closing the screen depends on the route.
                XPhoneLargeButton(
                    text = stringResource(R.string.save),
                    enabled = buttonEnabled,
                    onClick = {
                        createGroup = true
                        onSaveClick(inputTeamName)
                    }
                )
            }
        }

    }
}

@PreviewWithSystemUi
@Composable
fun EditTeamScreenPreview() {
    // Shows the screen in the app theme with a sample alias and no-op callbacks.
    XPhoneTheme {
        EditTeamScreen(
            teamAlias = "팀명",
            onSaveClick = {},
            popBackStack = {}
        )
    }
}
