/*
 * Builds the add-contact flow that starts from a call-history entry. The route collects the active
 * account, the chosen call history and the contact container state from two view models. It passes
 * a save callback down to the screen, and the screen calls it with alias, email, phone number and
 * memo. The route then starts createContact, and a LaunchedEffect keyed on the resulting uiStatus
 * turns success into a snackbar plus navigation, and each error status into a dialog flag. The
 * screen prefills the email from the call history and allows saving only with a valid email and a
 * non-empty name.
 */
package com.zenvavo.android.presentation.recents.ui

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.isValidEmail

/**
 * Preview that builds the route with view models from hiltViewModel and a fresh SnackbarHostState;
 * the navigation callbacks do nothing.
 */
@PreviewWithSystemUi
@Composable
fun MyNetworkAddContactScreenPreview() {
    XPhoneTheme {
        RecentAddContactRoute(
            paddingValues = PaddingValues(0.dp),
            homeViewModel = hiltViewModel(),
            contactViewModel = hiltViewModel(),
            snackBarHostState = SnackbarHostState(),
            onNavigateToContactDetail = { },
            popBackStack = {},
        )
    }
}



/**
 * Owns the save-pending flag and one visibility flag per error dialog, all held with remember.
 * These start over each time the route enters composition, while the view models are passed in
 * from outside.
 */
@Composable
fun RecentAddContactRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    onNavigateToContactDetail: () -> Unit,
    popBackStack: () -> Unit
) {
    // Each collectAsState recomposes the route when its flow emits, so user, callHistory and
    // uiState always hold the latest values.
    val user by homeViewModel.activeAccount.collectAsState()
    val callHistory by contactViewModel.callHistoryForAddContact.collectAsState()
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    // Resolved here during composition because stringResource is composable and can't be called
    // inside the LaunchedEffect coroutine below.
    val snackbarSuccessSaveMessage = stringResource(R.string.toast_success_save_contact)
    // Filled from the failing status's apiError in every error branch; becomes null when the
    // exception or its apiError is null.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }

    // Starts at UNKNOWN_ERROR, not null, until an error branch overwrites it with the apiError's
    // code, which may itself be null.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    // True from an accepted save tap until uiStatus moves to any value other than Loading; while
    // true, further taps are dropped.
    var isContactSaving by remember { mutableStateOf(value = false) }
    // Each flag shows exactly one dialog and is cleared only by that dialog's OK button, so two
    // different errors in a row can leave two dialogs open.
    var showBlockedContactDialog by remember { mutableStateOf(false) }
    var showContactLimitExceededDialog by remember { mutableStateOf(false) }
    var showAlreadyRegisteredContactDialog by remember { mutableStateOf(false) }
    var showFailedCreateDialog by remember { mutableStateOf(false) }
    var showFailedMyEmailDialog by remember { mutableStateOf(false) }


    // resetContainer runs when this route leaves composition. The view model is passed in and may
    // outlive the route, so a status left behind would be seen again by the LaunchedEffect below
    // on the next entry, replaying the snackbar and navigation or an error dialog.
    DisposableEffect(Unit) {
        Log.d("echo", "AddContactRoute +++++++")
        onDispose {
            Log.d("echo", "AddContactRoute ------")
            contactViewModel.resetContainer()
        }
    }
    // Pulled out as the effect key so the effect restarts only when the status changes; a change
    // in uiState.event alone, with the same uiStatus, does not rerun it.
    val uiStatus = uiState.uiStatus
    // Reacts to status changes: success shows a snackbar and navigates, errors open the matching dialog
    LaunchedEffect(uiStatus) {
        // Every outcome but Loading ends the pending save, so a later tap may save again.
        if (uiStatus != UiStatus.Loading) isContactSaving = false
        // Branches are tested in order and the first match wins. Loading, or a Success whose event
        // is not SuccessCreateContact, matches none of them and does nothing beyond the flag reset
        // above.
        when {
            // Success alone is not enough: the event must also be SuccessCreateContact. A Success
            // carrying any other event falls through without navigating.
            uiState.uiStatus is UiStatus.Success && uiState.event is ContactEvent.SuccessCreateContact -> {
                showSnackbar(snackBarHostState, snackbarSuccessSaveMessage)
                onNavigateToContactDetail()
            }
            uiState.uiStatus is UiStatus.BlockedContactError -> {
                // The explicit cast is needed because uiState is a delegated local (by
                // collectAsState), so Kotlin cannot smart-cast uiState.uiStatus after the is
                // check.
                val e = (uiState.uiStatus as UiStatus.BlockedContactError).e
                val errorCode = e?.apiError?.errorCode
                // Taken from the errorCode enum's statusCode; a null exception, apiError or
                // errorCode anywhere in the chain yields null.
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                // These two writes are the same in every error branch; only the dialog flag set
                // afterwards differs.
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showBlockedContactDialog = true
            }
            uiState.uiStatus is UiStatus.ContactLimitExceededError -> {
                val e = (uiState.uiStatus as UiStatus.ContactLimitExceededError).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showContactLimitExceededDialog = true
            }
            uiState.uiStatus is UiStatus.AlreadyRegisteredContactError -> {
                val e = (uiState.uiStatus as UiStatus.AlreadyRegisteredContactError).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showAlreadyRegisteredContactDialog = true
            }
            uiState.uiStatus is UiStatus.FailedCreateContactError -> {
                val e = (uiState.uiStatus as UiStatus.FailedCreateContactError).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }
            uiState.uiStatus is UiStatus.FailedMyEmailError -> {
                val e = (uiState.uiStatus as UiStatus.FailedMyEmailError).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedMyEmailDialog = true
            }
            // CreateFailedContact sets the same flag as FailedCreateContactError, so both statuses
            // show the identical failed-to-save dialog.
            uiState.uiStatus is UiStatus.CreateFailedContact -> {
                val e = (uiState.uiStatus as UiStatus.CreateFailedContact).e
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }
        }
    }

    // Dialogs are drawn straight from their flags on each composition; pressing OK clears the flag
    // and the next recomposition removes the dialog.
    if (showBlockedContactDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_blocked_contact_title),
            description = stringResource(R.string.error_dialog_blocked_contact_body) ,
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showBlockedContactDialog = false }
        )
    }
    if (showContactLimitExceededDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_exeed_contact_title),
            description = stringResource(R.string.error_dialog_exeed_contact_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showContactLimitExceededDialog = false }
        )
    }
    if (showAlreadyRegisteredContactDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_duplicate_contact_title),
            description = stringResource(R.string.error_dialog_duplicate_contact_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showAlreadyRegisteredContactDialog = false }
        )
    }
    if (showFailedMyEmailDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_my_contact_title),
            description = stringResource(R.string.error_dialog_my_contact_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showFailedMyEmailDialog = false }
        )
    }
    // Shared by the FailedCreateContactError and CreateFailedContact statuses.
    if (showFailedCreateDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_save_contact_title),
            description = stringResource(R.string.error_dialog_failed_to_save_contact_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = { showFailedCreateDialog = false }
        )
    }

    // Saving marks isContactSaving and calls createContact; taps while a save is pending are
    // ignored. The outcome comes back through uiStatus and is handled by
    // the effect above.
    RecentAddContactScreen(
        activeAccount = user,
        callHistory = callHistory,
        onSaveClick = { alias, email, phoneNum, memo ->
            if (!isContactSaving) {
                // The flag is written before createContact is called. The lambda reads the current
                // state value, so a second tap that comes before any recomposition still sees true
                // and is ignored.
                isContactSaving = true
                contactViewModel.createContact(alias, email, phoneNum, memo)
            }
        },
        popBackStack = popBackStack
    )

}

/**
 * Renders the form. Holds its own name, phone, memo and expand-toggle states, and sends the
 * entered values up through onSaveClick only when they pass validation.
 */
@Composable
fun RecentAddContactScreen(
    activeAccount: User?,
    callHistory: CallHistory?,
    onSaveClick: (
        alias: String,
        email: String,
        phoneNum: String,
        memo: String
    ) -> Unit,
    popBackStack: () -> Unit
) {
    val targetEmail = (if (callHistory != null) {
        if (callHistory.received) callHistory.callerEmail else callHistory.calleeEmail
    } else null) ?: ""
    // A plain var that is set again from targetEmail on every composition; it is the address
    // passed to onSaveClick.
    var inputAddress = targetEmail
    // Keyed on the address, so isValidEmail reruns only when the prefilled address differs from
    // the previous composition. An empty targetEmail is checked like any other string.
    val isEmailValid = remember(inputAddress) { isValidEmail(inputAddress) }

    // Kept as MutableState objects rather than delegates so the same instances can go to
    // RecentAddContactLazyColumnBuilder. The delegated reads below see whatever value those
    // objects hold.
    val inputNameState = remember { mutableStateOf("") }
    val inputName by inputNameState
    val isPhoneNumberAddClickedState = remember { mutableStateOf(false) }
    val isMemoAddClickedState = remember { mutableStateOf(false) }
    val inputPhoneNumberState = remember { mutableStateOf("") }
    val inputMemoState = remember { mutableStateOf("") }
    val inputPhoneNumber by inputPhoneNumberState
    val inputMemo by inputMemoState
    // Used in the save handler to drop focus from the active field before the values are read.
    val focusManager = LocalFocusManager.current

    // Bar paddings go on the Scaffold itself. The list and the save button share the same state
    // objects, so text entered in the list is what onSaveClick receives.
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.add_contact),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        TextButton(
                            onClick = {
                                focusManager.clearFocus()
                                if (isEmailValid && inputName.isNotEmpty()) {

                                    // Reached only with a valid email and a non-empty name. With
                                    // name "" the tap just clears focus and sends nothing, so the
                                    // route never sees it.
                                    onSaveClick(
                                        inputName,
                                        inputAddress,
                                        inputPhoneNumber,
                                        inputMemo
                                    )
                                }
                            },
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = XPhoneTheme.colors.background,
                                disabledContainerColor = Color.Yellow,
                                disabledContentColor = Color.Blue
                            )
                        ) {
                            // The TextButton keeps its default enabled state. This flag, computed
                            // with the same test as onClick, only picks the label colour: blue1
                            // when saving is possible, LightGray otherwise.
                            val isButtonEnabled = isEmailValid && inputName.isNotEmpty()

                            Text(
                                text = stringResource(R.string.save),
                                color = if (isButtonEnabled)
                                    XPhoneTheme.colors.blue1
                                            else
                                                Color.LightGray
                            )
                        }
                    }
                )
            }

        },
        containerColor = XPhoneTheme.colors.background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp),
                content = RecentAddContactLazyColumnBuilder(
                    inputNameState, targetEmail, isPhoneNumberAddClickedState, inputPhoneNumberState,
                    isMemoAddClickedState, inputMemoState,
                ),
            )
        }
    )
}
