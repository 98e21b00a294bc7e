package com.zenvavo.android.presentation.contacts.ui

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.components.snackBar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.isValidEmail

@Composable
fun MyNetworkAddContactRoute(
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    onNavigateToContactDetail: () -> Unit,
    popBackStack: () -> Unit
) {
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val userProfile by contactViewModel.userInfoForAddContact.collectAsState()
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val snackbarSuccessSaveMessage = stringResource(R.string.toast_success_save_contact)
    var isUpdating by remember { mutableStateOf(false) }

    // dialog
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    // Starts as UNKNOWN_ERROR rather than null. Each error branch then overwrites it with the
    // API's code, which may be null.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var showBlockedContactDialog by remember { mutableStateOf(false) }
    var showContactLimitExceededDialog by remember { mutableStateOf(false) }
    var showAlreadyRegisteredContactDialog by remember { mutableStateOf(false) }
    var showFailedCreateDialog by remember { mutableStateOf(false) }
    var showFailedMyEmailDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the log runs once on entry and onDispose runs once when the route leaves
    // composition. resetContainer is called there so that a status from this visit is not acted on
    // again the next time this route collects the same view model state.
    DisposableEffect(Unit) {
        Log.d("echo", "AddContactRoute +++++++")
        onDispose {
            contactViewModel.resetContainer()
        }
    }

    // Keyed only on uiStatus, so the block reruns when the status changes and not when only the
    // event changes. The first matching branch wins. Success navigates only when the event is also
    // SuccessCreateContact.
    LaunchedEffect(uiState.uiStatus) {
        when {
            uiState.uiStatus is UiStatus.Success && uiState.event is ContactEvent.SuccessCreateContact
            -> {
                snackBar(snackBarHostState, snackbarSuccessSaveMessage)
                // The recommendation is removed only when a profile is loaded. Navigation happens
                // either way.
                userProfile?.let { homeViewModel.popRecommendContact(it) }
                onNavigateToContactDetail()
            }

            // Each error branch only copies the error details into state and raises its flag. The
            // dialog itself appears on the next recomposition, through the if blocks below.
            uiState.uiStatus is UiStatus.BlockedContactError -> {
                val e: CustomException? = (uiState.uiStatus as UiStatus.BlockedContactError).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                // Read from the error code, so it is null whenever the exception, its apiError or
                // its errorCode is null.
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showBlockedContactDialog = true
            }

            uiState.uiStatus is UiStatus.ContactLimitExceededError -> {
                val e: CustomException? = (uiState.uiStatus as UiStatus.ContactLimitExceededError).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showContactLimitExceededDialog = true
            }

            uiState.uiStatus is UiStatus.AlreadyRegisteredContactError -> {
                val e: CustomException? =
                    (uiState.uiStatus as UiStatus.AlreadyRegisteredContactError).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showAlreadyRegisteredContactDialog = true
            }

            uiState.uiStatus is UiStatus.FailedCreateContactError -> {
                val e: CustomException? = (uiState.uiStatus as UiStatus.FailedCreateContactError).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }

            uiState.uiStatus is UiStatus.FailedMyEmailError -> {
                val e: CustomException? = (uiState.uiStatus as UiStatus.FailedMyEmailError).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedMyEmailDialog = true
            }

            // This status shares the failed-save dialog with FailedCreateContactError, so both set
            // showFailedCreateDialog.
            uiState.uiStatus is UiStatus.CreateFailedContact -> {
                val e: CustomException? = (uiState.uiStatus as UiStatus.CreateFailedContact).e
                val errorCode: ErrorCode? = e?.apiError?.errorCode
                val statusCode: Int? = (e?.apiError?.errorCode)?.statusCode
                val errorMessage: String? = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }
        }
    }

    // Dialog Message
    if (showBlockedContactDialog) {
        // Each dialog is closed only by its positive button, which clears its own flag. Flags are
        // independent, so two statuses in a row can leave two dialogs raised.
        val dialogTitle = stringResource(R.string.error_dialog_blocked_contact_title)
        val dialogMessage = stringResource(R.string.error_dialog_blocked_contact_body)
        val dialogPositiveButtonLabel = stringResource(R.string.ok)

        PopUpDialog(
            title = dialogTitle,
            description = dialogMessage,
            buttonText = dialogPositiveButtonLabel,
            onBtnClick = {
                showBlockedContactDialog = false
            }
        )
    }
    if (showContactLimitExceededDialog) {
        val dialogTitle = stringResource(R.string.error_dialog_exeed_contact_title)
        val dialogMessage = stringResource(R.string.error_dialog_exeed_contact_body)
        val dialogPositiveButtonLabel = stringResource(R.string.ok)

        PopUpDialog(
            title = dialogTitle,
            description = dialogMessage,
            buttonText = dialogPositiveButtonLabel,
            onBtnClick = {
                showContactLimitExceededDialog = false
            }
        )
    }
    if (showAlreadyRegisteredContactDialog) {
        val dialogTitle = stringResource(R.string.error_dialog_duplicate_contact_title)
        val dialogMessage = stringResource(R.string.error_dialog_duplicate_contact_body)
        val dialogPositiveButtonLabel = stringResource(R.string.ok)

        PopUpDialog(
            title = dialogTitle,
            description = dialogMessage,
            buttonText = dialogPositiveButtonLabel,
            onBtnClick = {
                showAlreadyRegisteredContactDialog = false
            }
        )
    }
    if (showFailedMyEmailDialog) {
        val dialogTitle = stringResource(R.string.error_dialog_my_contact_title)
        val dialogMessage = stringResource(R.string.error_dialog_my_contact_body)
        val dialogPositiveButtonLabel = stringResource(R.string.ok)

        PopUpDialog(
            title = dialogTitle,
            description = dialogMessage,
            buttonText = dialogPositiveButtonLabel,
            onBtnClick = {
                showFailedMyEmailDialog = false
            }
        )
    }
    if (showFailedCreateDialog) {
        val dialogTitle =
            stringResource(R.string.error_dialog_failed_to_save_contact_title)
        val dialogMessage =
            stringResource(R.string.error_dialog_failed_to_save_contact_body)
        val dialogPositiveButtonLabel = stringResource(R.string.ok)

        PopUpDialog(
            title = dialogTitle,
            description = dialogMessage,
            buttonText = dialogPositiveButtonLabel,
            onBtnClick = {
                showFailedCreateDialog = false
            }
        )
    }

    // Arguments arrive in the order name, address, phone number, memo, and are passed to
    // createContact as alias, email, phoneNum and memo.
    MyNetworkAddContactScreen(
        activeAccount,
        userProfile,
        onSaveClick = { alias, email, phoneNum, memo ->
            contactViewModel.createContact(
                alias,
                email,
                phoneNum,
                memo
            )
            Log.e("연락처 추가 AddContactRoute 디버깅", "alias: $alias, email: $email")
        },
        popBackStack = popBackStack
    )
}

@Composable
fun MyNetworkAddContactScreen(
    activeAccount: User?,
    userProfile: UserResponse?,
    onSaveClick: (String, String, String, String) -> Unit,
    popBackStack: () -> Unit
) {
    // The e-mail of the contact comes from the looked-up profile
    var inputAddress = userProfile?.email ?: ""
    // inputAddress is a plain var, recomputed from userProfile on every recomposition. The
    // remember key means isValidEmail runs again only when that email changes. With no profile the
    // address is the empty string, and Save is enabled only when this check passes.
    val isEmailValid = remember(inputAddress) { isValidEmail(inputAddress) }
    var inputName by remember { mutableStateOf("") }
    var isPhoneNumberAddClicked by remember { mutableStateOf(false) }
    var isMemoAddClicked by remember { mutableStateOf(false) }
    var inputPhoneNumber by remember { mutableStateOf("") }
    var inputMemo by remember { mutableStateOf("") }
    // Used by Save to drop focus from the active text field before the values are sent.
    val focusManager = LocalFocusManager.current

    // imePadding keeps the list and top bar above the on-screen keyboard. navigationBarsPadding
    // keeps them clear of the system navigation bar.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.add_contact),
                    navigationIcon = {
                        IconButton(onClick = popBackStack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    actions = {
                        TextButton(
                            onClick = {
                                focusManager.clearFocus()
                                onSaveClick(inputName, inputAddress, inputPhoneNumber, inputMemo)
                            },
                            enabled = isEmailValid && inputName.isNotBlank()
                        ) {
                            Text(text = stringResource(R.string.save))
                        }
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            // The contact's name. It starts empty, and Save stays disabled while it is blank.
            item {
                OutlinedTextField(
                    value = inputName,
                    onValueChange = { inputName = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
            }
            item {
                // Read-only, and the no-op onValueChange means the shown email always mirrors the
                // looked-up profile. It cannot be edited here.
                OutlinedTextField(
                    value = userProfile?.email ?: "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true
                )
            }
            item {
                // The phone field is hidden until the add button is tapped. If it is never opened,
                // Save sends the empty string for the phone number.
                if (isPhoneNumberAddClicked) {
                    OutlinedTextField(
                        value = inputPhoneNumber,
                        onValueChange = { inputPhoneNumber = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                } else {
                    IconButton(onClick = { isPhoneNumberAddClicked = true }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            item {
                // Unlike the other fields, the memo is not singleLine, so it can span several
                // lines.
                if (isMemoAddClicked) {
                    OutlinedTextField(
                        value = inputMemo,
                        onValueChange = { inputMemo = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    IconButton(onClick = { isMemoAddClicked = true }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}

@PreviewWithSystemUi
@Composable
fun MyNetworkAddContactScreenPreview() {
    XPhoneTheme {
        // With a null profile the email field and address are empty, so this preview shows the
        // screen before a lookup.
        MyNetworkAddContactScreen(
            activeAccount = null,
            userProfile = null,
            onSaveClick = { _, _, _, _ -> },
            popBackStack = {}
        )
    }
}
