/*
 * Shows the last step of account deletion and drives a chain of dialogs from the settings view
 * model's state. The screen composable only reports taps. The route turns those taps into flags
 * that open the confirm or cancel dialogs, and confirming calls withdrawal on the view model. Each
 * change of uiStatus re-runs an effect that reads the current event or error and then raises the
 * success dialog, raises the failure dialog or navigates home. The success dialog's button logs
 * out the active account and then navigates home, so logout waits for the user to acknowledge.
 */
package com.zenvavo.android.presentation.profile

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingEvent
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton

/**
 * Draws one bulleted line. The text argument is a string resource id resolved through
 * stringResource, so it must name a real string resource. Color and style fall back to the theme's
 * secondary text color and labelLarge.
 */
@Composable
fun CreateGroupDescription(
    text: Int,
    color: Color = XPhoneTheme.colors.textSecondary,
    style: TextStyle = XPhoneTheme.typography.labelLarge
) {
    Row {
        Text(
            text = "·  ",
            color = color,
            style = style
        )
        Text(
            text = stringResource(id = text),
            color = color,
            style = style
        )
    }
}

@Composable
fun DeleteAccountStep4Route(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    homeViewModel: HomeViewModel,
    navigateToProfile: () -> Unit,
    navigateToHome: () -> Unit,
    popBackStack: () -> Unit
) {
    val activeAccount by homeViewModel.activeAccount.collectAsState()

    // Collecting the view model's state flow makes this route recompose whenever the state
    // changes, and that feeds the LaunchedEffect key below.
    val uiState by settingViewModel.container.stateFlow.collectAsState()
    var successDeleteAccountDialog by remember { mutableStateOf(false) }
    var confirmDeleteAccountDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    // Starts as UNKNOWN_ERROR until the first failure overwrites it. The overwrite can be null
    // when the error has no apiError.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var showConfirmDeleteDialog by remember { mutableStateOf(false) }
    var showSuccessDeleteDialog by remember { mutableStateOf(false) }
    var showFailedDeleteDialog by remember { mutableStateOf(false) }
    var showCancelDeleteDialog by remember { mutableStateOf(false) }

    // 상태 로그 확인
    LaunchedEffect(uiState.uiStatus) {
        Log.e("CreateGroup status 디버깅", "status: ${uiState.uiStatus}")
        Log.e("CreateGroup event 디버깅", "event: ${uiState.event}")
        // The effect is keyed only on uiStatus, so it re-runs only when the status changes by
        // equality. A new event that arrives under an equal status is not seen here.
        when (val status = uiState.uiStatus) {
            is UiStatus.Success -> {
                // Only two events act on a Success status. SuccessDeleteAccount opens the success
                // dialog, and SuccessDeleteComplete goes straight home without it. Any other event
                // under Success is ignored.
                when (uiState.event) {
                    is SettingEvent.SuccessDeleteAccount -> {
                        // 성공 다이얼로그 표시
                        Log.d("CreateGroup 디버깅", "Delete account succeeded!")
                        showSuccessDeleteDialog = true
                    }
                    is SettingEvent.SuccessDeleteComplete -> {
                        navigateToHome()
                    }
                    else -> {}
                }
            }
            is UiStatus.NotInvalidUser, is UiStatus.ExistOwnOrganization -> {
                // The inner when pulls e out of whichever of the two subtypes matched. Its else
                // arm exists only because a when expression must be exhaustive; inside this
                // branch, status is always one of the two.
                val e = when (status) {
                    is UiStatus.NotInvalidUser -> status.e
                    is UiStatus.ExistOwnOrganization -> status.e
                    else -> null
                }
                // Every step is a safe call, so a missing error or apiError yields null codes and
                // message. The failure dialog still opens in that case.
                val errorCode = e?.apiError?.errorCode
                val statusCode = e?.apiError?.errorCode?.statusCode
                val errorMessage = e?.apiError?.errorMessage
                Log.d("에러처리 디버깅", "errorCode: $errorCode")
                Log.d("에러처리 디버깅", "statusCode: $statusCode")
                Log.d("에러처리 디버깅", "errorMessage: $errorMessage")
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                // The same failure dialog opens for both NotInvalidUser and ExistOwnOrganization.
                // Its title and body are fixed resources, so the stored codes do not change what
                // the user sees.
                showFailedDeleteDialog = true
            }
            else -> {
                // Any other status, such as a non-final one, is only logged and leaves every
                // dialog flag untouched.
                Log.e("CreateGroup 디버깅", "Unhandled status: $status")
            }
        }
    }

    // 삭제 확인
    if (showConfirmDeleteDialog) {
        // Yes hides this dialog before calling withdrawal(). The result does not come back through
        // a callback; it arrives through uiState and is handled by the effect above.
        ModalCustomDialog(
            title = stringResource(R.string.account_dialog_deletion_confirm_title),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            description = stringResource(R.string.account_dialog_deletion_confirm_body),
            onNoClick = {
                showConfirmDeleteDialog = false
            },
            onYesClick = {
                showConfirmDeleteDialog = false
                // 탈퇴 api 요청
                settingViewModel.withdrawal()
            }
        )

    }

    // 계정삭제 완료 다이얼로그
    if (showSuccessDeleteDialog) {
        // The OK button clears the flag, logs out the active account and then navigates home, in
        // that order, so the logout call is made before leaving the screen.
        PopUpDialog(
            title = stringResource(R.string.account_dialog_success_deletion_title),
            description = stringResource(R.string.account_dialog_success_deletion_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                Log.e("탈퇴 확인 버튼 디버깅", "탈퇴 확인")
                showSuccessDeleteDialog = false
                Log.e("탈퇴 확인 버튼 디버깅", "로그아웃")
                settingViewModel.logoutActiveAccount()
                navigateToHome()
            },
        )
    }

    if (showFailedDeleteDialog) {
        // Dismissing only clears the flag. The user stays on this step and can start the deletion
        // again.
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_delete_account_title),
            description = stringResource(R.string.error_dialog_failed_to_delete_account_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showFailedDeleteDialog = false
            },
        )
    }

    // 취소 버튼 네비게이팅
    if (showCancelDeleteDialog) {
        // This dialog is reached from the screen's back arrow. Yes calls navigateToProfile rather
        // than popping the back stack, and No keeps the user on this step.
        ModalCustomDialog(
            title = stringResource(R.string.account_cancel_dialog_delete_account_title),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            description = stringResource(R.string.account_cancel_dialog_delete_account_body),
            onNoClick = {
                showCancelDeleteDialog = false
            },
            onYesClick = {
                showCancelDeleteDialog = false
                // 계정삭제 취소 -> 프로필로 돌아가기
                navigateToProfile()
            }
        )
    }

    // The screen's popBackStack is wired to open the cancel dialog, so tapping back always asks
    // first instead of leaving directly. Its delete tap opens the confirm dialog.
    DeleteAccountStep4Screen(
        onDeleteClick = { showConfirmDeleteDialog = true },
        popBackStack = { showCancelDeleteDialog = true }
    )
}

/**
 * Stateless apart from local remembered text. It raises events through its two callbacks and
 * leaves every dialog and navigation decision to the caller.
 */
@Composable
internal fun DeleteAccountStep4Screen(
    onDeleteClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    var deleteAccountText by remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The back chevron's clickable calls the popBackStack lambda passed in, which the
                // route maps to the cancel dialog.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.account_deletion),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
        modifier = Modifier.systemBarsPadding(),
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
            ) {
                // A single lazy item holds the whole body: a top gap, the caution box, a gap and
                // the delete button.
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                    Box(
                        modifier = Modifier
                            .background(
                                XPhoneTheme.colors.backgroundElevated,
                                RoundedCornerShape(6.dp)
                            )
                    ) {
                        Text(
                            text = stringResource(R.string.account_deletion_caution),
                            style = XPhoneTheme.typography.bodyXSmall,
                            color = XPhoneTheme.colors.textSecondary,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp, vertical = 24.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // The button forwards straight to onDeleteClick with no input check, so
                    // confirmation depends entirely on the route's dialog.
                    XPhoneLargeButton(
                        text = stringResource(R.string.account_deletion),
                        onClick = {
                            onDeleteClick()
                        }
                    )
                }
            }

        },
    )
}

@PreviewWithSystemUi
@Composable
fun SignUpEmailFirstStepScreenPreview() {
    XPhoneTheme {
    }
}
