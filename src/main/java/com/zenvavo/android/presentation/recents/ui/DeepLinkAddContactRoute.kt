package com.zenvavo.android.presentation.recents.ui

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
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

// 딥링크 연락처 추가
@Composable
fun DeepLinkAddContactRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    onNavigateToContactDetail: () -> Unit,
    popBackStack: () -> Unit,
) {
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val deepLinkContactInfo by contactViewModel.deepLinkTargetUser.collectAsState()
    // UI status and the last event come together from the view model's state flow. The Success
    // branch depends on both.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    val snackbarSuccessSaveMessage = stringResource(R.string.toast_success_save_contact)

    var showDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    // Starts as UNKNOWN_ERROR. Any handled error status replaces it, possibly with null if the
    // error carries no code.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var showBlockedContactDialog by remember { mutableStateOf(false) }
    var showContactLimitExceededDialog by remember { mutableStateOf(false) }
    var showAlreadyRegisteredContactDialog by remember { mutableStateOf(false) }
    var showFailedCreateDialog by remember { mutableStateOf(false) }
    var showFailedMyEmailDialog by remember { mutableStateOf(false) }

    Log.e("echo", "딥링크 연락처 추가, $deepLinkContactInfo")

    DisposableEffect(Unit) {
        onDispose {
        }
    }

    // Keyed on uiStatus, so this block runs again only when the status value changes, not on every
    // recomposition. Each error status raises one dialog flag and records that error's code.
    LaunchedEffect(uiState.uiStatus) {
        when (val status = uiState.uiStatus) {
            is UiStatus.ContactLimitExceededError -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                // Taken from the ErrorCode itself, so it is null whenever the error, its apiError
                // or its errorCode is null.
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showContactLimitExceededDialog = true
            }

            is UiStatus.BlockedContactError -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showBlockedContactDialog = true
            }

            is UiStatus.AlreadyRegisteredContactError -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showAlreadyRegisteredContactDialog = true
            }

            is UiStatus.FailedCreateContactError -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }

            is UiStatus.FailedMyEmailError -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedMyEmailDialog = true
            }

            is UiStatus.CreateFailedContact -> {
                val errorInfo = status.e
                val errorCode = errorInfo?.apiError?.errorCode
                val statusCode = errorInfo?.apiError?.errorCode?.statusCode
                val errorMessage = errorInfo?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showFailedCreateDialog = true
            }

            is UiStatus.Success -> {
                // uiState의 event가 SuccessCreateContact일 때만 UI 이벤트 실행
                if (uiState.event is ContactEvent.SuccessCreateContact) {
                    // 메시지 출력
                    snackBar(snackBarHostState, snackbarSuccessSaveMessage)
                    // Runs only when the status is Success and the current event is
                    // SuccessCreateContact, so other successful operations neither show the
                    // snackbar nor navigate.
                    onNavigateToContactDetail() // 상세페이지로 네비게이션
                }
            }

            else -> {}
        }
    }

    // 상대가 이미 차단된 경우
    if (showBlockedContactDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_blocked_contact_title),
            stringResource(R.string.error_dialog_blocked_contact_body),
            stringResource(R.string.ok)
        ) {
            // Dismissing only hides the dialog. uiStatus keeps its value, so the effect above does
            // not raise this dialog again until the status changes.
            showBlockedContactDialog = false
        }
    }

    // 연락처 수 제한 초과
    if (showContactLimitExceededDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_exeed_contact_title),
            stringResource(R.string.error_dialog_exeed_contact_body),
            stringResource(R.string.ok)
        ) {
            // Same rule as the blocked dialog: closing only resets this flag.
            showContactLimitExceededDialog = false
        }
    }

    // 이미 등록된 연락처인 경우
    if (showAlreadyRegisteredContactDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_duplicate_contact_title),
            stringResource(R.string.error_dialog_duplicate_contact_body),
            stringResource(R.string.ok)
        ) {
            // Closing only resets this flag. The status stays as it is.
            showAlreadyRegisteredContactDialog = false
        }
    }

    // 자신의 이메일 등록 시
    if (showFailedMyEmailDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_my_contact_title),
            stringResource(R.string.error_dialog_my_contact_body),
            stringResource(R.string.ok)
        ) {
            // Closing only resets this flag. The status stays as it is.
            showFailedMyEmailDialog = false
        }
    }

    // 연락처 추가 실패
    if (showFailedCreateDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_failed_to_save_contact_title),
            stringResource(R.string.error_dialog_failed_to_save_contact_body),
            stringResource(R.string.ok)
        ) {
            // Shared by FailedCreateContactError and CreateFailedContact. Closing resets the flag
            // for both.
            showFailedCreateDialog = false
        }
    }

    // The onSaveClick arguments are passed to createContact in the same order: alias, email, phone
    // number, memo. Swapping the lambda parameters would save fields in the wrong slots.
    DeepLinkAddContactScreen(
        user = activeAccount,
        response = deepLinkContactInfo,
        onSaveClick = { alias, email, phoneNum, memo ->
            contactViewModel.createContact(alias, email, phoneNum, memo)
        },
        popBackStack = popBackStack
    )
}

@Composable
fun DeepLinkAddContactScreen(
    user: User?,
    response: UserResponse?,
    onSaveClick: (String, String, String, String) -> Unit,
    popBackStack: () -> Unit
) {
    // 상대 이메일
    val targetEmail = response?.email ?: ""
    // Read again from response on every recomposition. The email can't be edited here, so this
    // always matches the read-only field below.
    var inputAddress = targetEmail

    // 상대 이메일 유효성 검사
    val isEmailValid = remember(inputAddress) {
        // Recomputed only when the email changes. The save button is enabled only while this
        // returns true, which covers the empty-string fallback used when response is null.
        isValidEmail(inputAddress)
    }

    // 상대 닉네임
    var inputName by remember {
        mutableStateOf("")
    }

    // 전화번호, 메모 입력란 표시 여부
    var isPhoneNumberAddClicked by remember {
        mutableStateOf(false)
    }
    var isMemoAddClicked by remember {
        mutableStateOf(false)
    }

    // 상대 전화번호
    var inputPhoneNumber by remember {
        mutableStateOf("")
    }

    // 메모
    var inputMemo by remember {
        mutableStateOf("")
    }

    val focusManager = LocalFocusManager.current

    // 닉네임 초기화
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, so later changes to response do not
        // overwrite a name the user has already edited. A missing name starts as an empty string.
        inputName = response?.name ?: ""
    }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .imePadding(),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The save action clears focus before calling onSaveClick, so the keyboard is
                // closed before the view model is called. Arguments go in the order name, email,
                // phone, memo.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.add_contact),
                    navigationIcon = {
                        // 닫기 이미지 버튼 설정
                        IconButton(onClick = popBackStack) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                onSaveClick(inputName, inputAddress, inputPhoneNumber, inputMemo)
                            },
                            enabled = isEmailValid
                        ) {
                            Icon(imageVector = Icons.Default.Check, contentDescription = null)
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
                .padding(horizontal = 16.dp)
        ) {
            // The name field is seeded from response by the effect above and stays editable.
            item {
                OutlinedTextField(
                    value = inputName,
                    onValueChange = { inputName = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
            }
            item {
                // Read-only and bound to targetEmail, so the address always comes from the deep
                // link, never from user input.
                OutlinedTextField(
                    value = targetEmail,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true
                )
            }
            item {
                // Once tapped, the field stays visible for the life of this composition. If it is
                // never opened, an empty string is saved as the phone number.
                if (isPhoneNumberAddClicked) {
                    OutlinedTextField(
                        value = inputPhoneNumber,
                        onValueChange = { inputPhoneNumber = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                } else {
                    IconButton(onClick = { isPhoneNumberAddClicked = true }) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            }
            item {
                // Works like the phone field. Unlike the other fields, the memo is not limited to
                // a single line.
                if (isMemoAddClicked) {
                    OutlinedTextField(
                        value = inputMemo,
                        onValueChange = { inputMemo = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    IconButton(onClick = { isMemoAddClicked = true }) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}

@PreviewWithSystemUi
@Composable
fun DeepLinkAddContactScreenPreview() {
    XPhoneTheme {
        // With a null response, the email is empty and the name starts blank.
        DeepLinkAddContactScreen(
            user = null,
            response = null,
            onSaveClick = { alias: String, email: String, phoneNum: String, memo: String -> },
            popBackStack = {}
        )
    }
}
