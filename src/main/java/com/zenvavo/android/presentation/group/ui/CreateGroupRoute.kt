/*
 * Builds the group-creation screen in Compose and turns the group view model's results into
 * dialogs. CreateGroupRoute collects GroupViewModel's state flow, reacts to each change of
 * uiStatus in a LaunchedEffect, and keeps dialog flags in remembered state: Success opens a
 * completion dialog that leads to the group, and ExceedNumOrg stores the API error and opens an
 * error dialog. The route renders CreateGroupScreen2, whose button hands the typed name back. The
 * route then either calls createNewGroup or, once the group limit has been hit, only reopens the
 * error dialog. CreateGroupDescription draws the bullet lines under the name field, and
 * CreateGroupScreen is a second layout with its own length cap and single-submit guard.
 */
package com.zenvavo.android.presentation.group.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.components.ActiveTextField
import com.zenvavo.android.presentation.components.OneButtonDialog
import com.zenvavo.android.presentation.components.TopAppBar
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.utils.HandleError

/**
 * Draws one bullet line as two Texts in a top-aligned Row, so when a long text wraps, the middot
 * prefix stays beside its first line.
 */
@Composable
fun CreateGroupDescription(
    text: String,
    color: Color = XPhoneTheme.colors.textSecondary,
    style: androidx.compose.ui.text.TextStyle = XPhoneTheme.typography.labelLarge
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text("·  ", color = color, style = style)
        Text(text, color = color, style = style)
    }
}

/**
 * Connects GroupViewModel to the screen: view-model results become local dialog flags, and screen
 * clicks become createNewGroup calls.
 */
@Composable
fun CreateGroupRoute(
    paddingValues: PaddingValues,
    groupViewModel: GroupViewModel = hiltViewModel(),
    snackBarHostState: SnackbarHostState,
    onNavigateToGroup: () -> Unit,
    popBackStack: () -> Unit,
    ) {
    // collectAsState recomposes the route on every new state from the view model's container, so
    // uiStatus below always reflects the latest emission.
    val uiState by groupViewModel.container.stateFlow.collectAsState()
    val uiStatus: UiStatus = uiState.uiStatus
    var showErrorDialog by remember { mutableStateOf(false) }
    // Once this is true, the create button stops reaching the view model and only reopens the
    // error dialog; only a later Success sets it back to false.
    var isGroupLimitExceeded by remember { mutableStateOf(false) }
    // Filled only in the ExceedNumOrg branch; while it is still null, HandleError receives 0 as
    // the status code.
    var dialogStatusCode: Int? by remember { mutableStateOf<Int?>(null) }
    // Starts at UNKNOWN_ERROR, but ExceedNumOrg can overwrite it with null when the error chain is
    // missing, and then the fallback in HandleError's arguments supplies UNKNOWN_ERROR again.
    var dialogErrorCode: ErrorCode? by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var showGroupCompleteDialog by remember { mutableStateOf(false) }
    var showGroupFeaturesDialog by remember { mutableStateOf(false) }
    var showCreateGroupComplete by remember { mutableStateOf(false) }

    // Shown after a Success status. Pressing the button hides it and opens the group.
    if (showCreateGroupComplete) {
        OneButtonDialog(
            title = stringResource(R.string.create_group_dialog_title),
            message = stringResource(R.string.create_group_dialog_message),
            buttonText = stringResource(R.string.components_okay),
            onClick = {
                showCreateGroupComplete = false
                onNavigateToGroup()
            }
        )
    }
    // Keyed on uiStatus, so the block reruns only when the status value changes; an equal status
    // arriving again does not reopen any dialog.
    LaunchedEffect(uiStatus) {
        Log.e("CreateGroup status 디버깅", "status: ${uiState.uiStatus}")
        Log.e("CreateGroup event 디버깅", "event: ${uiState.event}")
        when (val status = uiState.uiStatus) {
            is UiStatus.Success -> {
                showCreateGroupComplete = true
                isGroupLimitExceeded = false
            }

            is UiStatus.ExceedNumOrg -> {
                // Every step is a safe call, so a missing exception or apiError yields nulls
                // instead of throwing; the status code is read from the error code object itself.
                val errorCode = status.e?.apiError?.errorCode
                val statusCode = status.e?.apiError?.errorCode?.statusCode
                val errorMessage = status.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
                // The codes are stored before the flag is raised, so the first composition of
                // HandleError already sees them.
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
                isGroupLimitExceeded = true
            }

            else -> {}
        }
    }
    // Both dismissing and confirming only hide the dialog and leave isGroupLimitExceeded set, so
    // the next create press shows the same error again.
    if (showErrorDialog) {
        HandleError(
            statusCode = dialogStatusCode ?: 0,
            errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR,
            onDismiss = { showErrorDialog = false },
            onYesClick = { showErrorDialog = false }

        )
    }
    // The trailing lambda is PopUpDialog's last parameter and sets showGroupFeaturesDialog; it
    // does not reset showGroupCompleteDialog itself.
    if (showGroupCompleteDialog) {
        PopUpDialog(
            title = stringResource(R.string.group_dialog_complete_making_group_title),
            description = stringResource(R.string.group_dialog_complete_making_group_body),
            buttonText = stringResource(R.string.ok)

        ) {
            showGroupFeaturesDialog = true
        }
    }

    // For example, with the name "Family", the first press calls createNewGroup("Family"); after
    // an ExceedNumOrg status, the same press only sets showErrorDialog and sends no request.
    CreateGroupScreen2(
        onClick = {
            if (isGroupLimitExceeded) showErrorDialog = true else groupViewModel.createNewGroup(it)
        },
        popBackStack = popBackStack
    )
}

/**
 * Takes the limit flag directly and disables its button with it, rather than routing clicks to an
 * error dialog.
 */
@Composable
internal fun CreateGroupScreen(
    onCreateClick: (String) -> Unit,
    snackBarHostState: SnackbarHostState,
    isGroupLimitExceeded: Boolean,
    popBackStack : () -> Unit
) {
    var inputName by remember { mutableStateOf("") }
    // Counts submissions for the life of this composition and is never reset, so after one submit
    // every later press shows only the loading snackbar.
    var clickCount by remember { mutableStateOf(0) }
    val snackbarLoadingSaveMessage = stringResource(R.string.toast_loading_save_callme)
    val focusManager = LocalFocusManager.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(title = stringResource(R.string.group_create),
                    navigationIcon = {
                        Icon(imageVector = XphoneIcon.ChevronBack, contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() }, tint = XPhoneTheme.colors.textSecondary)
                    })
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
                Spacer(Modifier.height(24.dp))
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputName,
                    onValueChange = { query ->
                        if (query.length <= 20) inputName = query
                    },
                    placeholder = stringResource(R.string.group_create_name_place_holder)
                )

                Spacer(Modifier.height(24.dp))
                Spacer(Modifier.height(24.dp))
                XPhoneLargeButton(
                    text = stringResource(R.string.create),
                    enabled = inputName.isNotBlank() && !isGroupLimitExceeded
                ) {
                    // Only the first click submits; later clicks show the loading message
                    if (clickCount == 0) {
                        // Focus is cleared before submitting, which closes the keyboard while the
                        // request runs.
                        focusManager.clearFocus()
                        onCreateClick.invoke(inputName)
                        clickCount++
                    } else {
                        showSnackbar(snackBarHostState, snackbarLoadingSaveMessage)
                    }
                }
            }
        }
    }

}

/**
 * Holds the name as a TextFieldValue so the cursor and selection survive recomposition; only its
 * text is sent on submit.
 */
@Composable
fun CreateGroupScreen2(
    onClick: (String) -> Unit,
    popBackStack : () -> Unit
) {
    val focus = LocalFocusManager.current
    var GroupNameValue by remember {
        mutableStateOf(
            TextFieldValue(
                ""
            )
        )
    }
    // The clickable with a fresh interaction source and no indication lets taps on empty space
    // clear focus without drawing a ripple.
    Scaffold(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            // Tapping outside the inputs clears the focus without a ripple
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                focus.clearFocus()
            },
        topBar = {
            TopAppBar(
                title = stringResource(R.string.create_group_title),
                navigationIcon = listOf(Back, popBackStack)
            )
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 40.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.height(30.dp))
                // The field itself accepts any length; the 1 to 20 character rule is applied only
                // through the button's enabled state.
                ActiveTextField(
                    value = GroupNameValue,
                    onValueChange = { GroupNameValue = it },
                    placeHolder = stringResource(id = R.string.create_group_create_button),
                )
                Spacer(Modifier.height(20.dp))
                CreateGroupDescription(
                    stringResource(R.string.create_group_name_option),
                    XPhoneTheme.colors.textSecondary,
                    XPhoneTheme.typography.labelLarge
                )
                CreateGroupDescription(
                    stringResource(R.string.create_group_name_change),
                    XPhoneTheme.colors.textSecondary,
                    XPhoneTheme.typography.labelLarge
                )
                // Same bullet style as the two lines above, but drawn in primary100 so the premium
                // note stands apart from the secondary-colored rules.
                CreateGroupDescription(
                    stringResource(R.string.create_group_upgrade_premium),
                    XPhoneTheme.colors.primary100,
                    XPhoneTheme.typography.labelLarge,
                )

                Spacer(Modifier.height(20.dp))
                // The text is passed exactly as typed, with no trimming, so leading and trailing
                // spaces reach the route and createNewGroup.
                Button(
                    onClick = {
                        focus.clearFocus()
                        onClick(GroupNameValue.text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    enabled = GroupNameValue.text.length in 1..20,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = XPhoneTheme.colors.primary100,
                        disabledContainerColor = XPhoneTheme.colors.gray30
                    ),
                    elevation = null
                ) {
                    Text(text = stringResource(R.string.create))
                }
            }
        }
    }
}

/**
 * The preview body is an empty XPhoneTheme block, so none of this file's composables are drawn in
 * it.
 */
@PreviewWithSystemUi
@Composable
fun SignUpEmailFirstStepScreenPreview() {
    XPhoneTheme {
    }
}
