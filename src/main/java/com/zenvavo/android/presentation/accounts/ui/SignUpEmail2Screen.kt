/*
 * Runs the email verification-code step shared by sign-in and sign-up. SignUpEmail2Route reads
 * state, timer and retry flows from AuthViewModel and collects its side effects. It turns them
 * into snackbars, popups and navigation, and hands plain values and callbacks to
 * SignUpEmail2Screen. The screen keeps only local UI state, such as the resend count and the
 * expired flag, and reports user actions back through those callbacks. The route decides which
 * ViewModel call fits the flow: sign-in when source is "SignInMail", sign-up otherwise.
 */
package com.zenvavo.android.presentation.accounts.ui

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PopUpNonActionDialog
import com.zenvavo.android.presentation.ui.widget.SigningTopBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.CustomTextFields
import com.zenvavo.android.presentation.utils.VibrationUtil
import com.zenvavo.android.presentation.utils.millisecondsToHHMM
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful wrapper around SignUpEmail2Screen. It starts the ViewModel timer on entry and stops it
 * on dispose. It reacts to uiStatus changes and side effects, and owns every dialog flag. The
 * entered code is held in authCode so that the confirm button, the force-login dialog and the
 * navigation to step 3 all send the same value the user last completed.
 */
@Composable
fun SignUpEmail2Route(
    viewModel: AuthViewModel = hiltViewModel(),
    email: String = "",
    source: String,
    onStartClick: () -> Unit,
    navigateToEmailSignUp3Screen: (email: String, authCode: String) -> Unit,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // Orbit container state. It holds both uiStatus and the event that produced it, and the
    // success and failure branches below need both.
    val uiState by viewModel.container.stateFlow.collectAsState()
    // Updated only from onComplete. Every later API call and the step-3 navigation read this value
    // instead of the text field.
    var authCode by remember { mutableStateOf("") }
    var isSigningIn by remember { mutableStateOf(false) }
    // Drives the screen's isActive flag. When false, the error line shows and the confirm button
    // is disabled.
    var isCodeCorrect by remember { mutableStateOf(true) }
    var showDuplicateLogin by remember { mutableStateOf(false) }
    var showExpiredDialog by remember { mutableStateOf(false) }
    // Set by onEmailReEntryRequired. Once true, the plain expiry popup is suppressed, so only the
    // re-entry popup (which pops back) appears.
    var hasShownExpiredDialog by remember { mutableStateOf(false) }
    var showExceedDialog by remember { mutableStateOf(false) }
    var showEmailReEntryDialog by remember { mutableStateOf(false) }
    var showVerificationComplete by remember { mutableStateOf(false) }
    // Remaining validity time in milliseconds, or null. It is passed straight to the screen, where
    // under 1000 counts as expired.
    val authCodeExpiresTime by viewModel.authCodeExpiresTime.collectAsState()
    val authCodeRetryCount by viewModel.authCodeRetryCount.collectAsState()
    // Resolved here during composition because the side-effect lambda and LaunchedEffect blocks
    // are not composable and cannot call stringResource.
    val snackbarFailedEmailAuthMessage = stringResource(id = R.string.verify_email_code_incorrect)
    val snackbarSuccessEmailAuthMessage = stringResource(id = R.string.toast_success_auth_email)
    val context = LocalContext.current

    // Recomputed on every recomposition from the source argument. "SignInMail" selects
    // emailAuthenticationInSignIn and getLoginAuthenticationCode; any other value selects the
    // sign-up calls.
    isSigningIn = source == "SignInMail"

    // Stops the ViewModel timer when this route leaves composition, so the countdown does not keep
    // running after navigating away.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.stopTimer()
        }
    }

    /* 최초 타이머 시작 */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the timer starts once per entry into composition, not on each
        // recomposition.
        viewModel.startTimer()
    }

    /* 사이드 이펙트 수신 */
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is AuthSideEffect.Toast -> {
                // Every Toast side effect shows the incorrect-code message and marks the code
                // wrong. The content of the side effect is not used.
                showSnackbar(snackBarHostState, snackbarFailedEmailAuthMessage)
                isCodeCorrect = false
            }
            is AuthSideEffect.Vibrate -> VibrationUtil.vibrate(context)
            else -> {}
        }
    }

    /* API 성공 시 화면 이동 */
    LaunchedEffect(uiState.uiStatus) {
        // The effect restarts only when the uiStatus value changes. A new event arriving with an
        // equal status does not re-run this block.
        when {
            // 이메일 입력 성공
            uiState.uiStatus is UiStatus.Success && uiState.event is AuthEvent.EmailAuthentication -> {
                isCodeCorrect = true    // 이메일 인증번호가 정상이므로 다음 버튼 활성화
                // 성공 토스트 출력
                if (isSigningIn) {
                    // Both branches show the success snackbar, then the completion popup for 2
                    // seconds. If uiStatus changes during the delay, this coroutine is cancelled
                    // and the navigation below does not happen.
                    showSnackbar(snackBarHostState, snackbarSuccessEmailAuthMessage)
                    showVerificationComplete = true
                    delay(2000L)
                    showVerificationComplete = false

                    // Sign-in flow ends here through the caller's onStartClick instead of going on
                    // to step 3.
                    onStartClick()
                } else {
                    showSnackbar(snackBarHostState, snackbarSuccessEmailAuthMessage)
                    showVerificationComplete = true
                    delay(2000L)
                    showVerificationComplete = false

                    // Passes the code stored from the last onComplete, so step 3 receives the code
                    // that was verified.
                    navigateToEmailSignUp3Screen(email, authCode)
                }
            }

            // A failed email check only turns the error state on. The snackbar for wrong codes
            // comes from the Toast side effect.
            uiState.uiStatus is UiStatus.Failed && uiState.event is AuthEvent.EmailAuthentication -> {
                isCodeCorrect = false   // 이메일 인증번호가 틀렸으므로 다음 버튼 비활성화
            }

            // Only a failure tagged DuplicateLogin opens the other-device dialog, which lets the
            // user retry with the final flag set to true.
            uiState.uiStatus is UiStatus.Failed && uiState.event is AuthEvent.DuplicateLogin -> {
                showDuplicateLogin = true
            }
        }
    }

    /* 유효 시간 만료 팝업 */
    if (showExpiredDialog && !hasShownExpiredDialog) {
        // Shown only while showExpiredDialog is set and re-entry has not taken over. OK just
        // clears the flag.
        PopUpDialog(
            stringResource(R.string.error_dialog_auth_code_over_time_title),
            stringResource(R.string.error_dialog_auth_code_over_time_body),
            stringResource(R.string.ok),
            XPhoneTheme.colors.accent100,
            { showExpiredDialog = false }
        )
    }

    /* 인증 횟수 초과 팝업 */
    if (showExceedDialog) {
        PopUpDialog(
            stringResource(R.string.dialog_auth_code_not_arrive_title),
            stringResource(R.string.dialog_auth_code_not_arrive_body),
            stringResource(R.string.ok),
            XPhoneTheme.colors.accent100,
            { showExceedDialog = false }
        )
    }

    /* 이메일 재입력 팝업 (확인 시 이전 화면으로 이동) */
    if (showEmailReEntryDialog) {
        // Closing this dialog also leaves the screen, so the user returns to the email input step.
        PopUpDialog(
            stringResource(R.string.dialog_use_all_send_chance_title),
            stringResource(R.string.dialog_use_all_send_chance_body),
            stringResource(R.string.ok),
            XPhoneTheme.colors.accent100,
            {
                showEmailReEntryDialog = false
                popBackStack()
            }
        )
    }

    /* 다른 기기에서 로그인 시 팝업 */
    if (showDuplicateLogin) {
        // "No" only closes the dialog. "Yes" repeats the sign-in check with the same email and
        // stored code, but with true as the last argument instead of false.
        ModalCustomDialog(
            stringResource(id = R.string.error_dialog_failed_log_in_other_device_title),
            stringResource(R.string.error_dialog_failed_log_in_other_device_body),
            stringResource(id = R.string.no),
            stringResource(id = R.string.yes),
            onNoClick = { showDuplicateLogin = false },
            onYesClick = {
                showDuplicateLogin = false
                Log.e("강제 로그인 허용 디버깅", "true로 API 호출")
                viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, true)
            }
        )
    }

    // Non-dismissable completion notice. It is toggled by the success branch around its 2-second
    // delay.
    if (showVerificationComplete) PopUpNonActionDialog(stringResource(id = R.string.verify_email_verification_complete))

    // onComplete and onStartClick both send the current code to the flow-specific API. Each is
    // skipped while a request is Loading, so repeated input cannot queue duplicate calls.
    SignUpEmail2Screen(
        email = email,
        isActive = isCodeCorrect,
        authCodeExpiresTime = authCodeExpiresTime,
        authCodeRetryCount = authCodeRetryCount,
        onComplete = {
            authCode = it   // 이메일 인증번호 업데이트

            if (uiState.uiStatus != UiStatus.Loading) {
                // authCode was assigned just above, so this call already uses the newly completed
                // code.
                if (isSigningIn) {
                    Log.e("강제 로그인 허용 디버깅", "false로 API 호출")

                    viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, false)
                } else {
                    Log.e("force 디버깅", "로그인")

                    viewModel.getEmailAuthenticationInSignUp(email, authCode)
                }
            }
        },
        onStartClick = {
            if (uiState.uiStatus != UiStatus.Loading) {
                // Same request as onComplete, but it reuses the stored authCode instead of taking
                // a new one from the field.
                if (isSigningIn) {
                    Log.e("강제 로그인 허용 디버깅", "false로 API 호출")

                    viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, false)
                } else {
                    Log.e("force 디버깅", "로그인")

                    viewModel.getEmailAuthenticationInSignUp(email, authCode)
                }
            }
        },
        onSendAgainClick = {
            if (authCodeRetryCount > 0) {
                // Only asks for a new code while the ViewModel reports retries left and no request
                // is loading. The screen still counts the attempt and shows its toast even when
                // this block sends nothing.
                if (uiState.uiStatus != UiStatus.Loading) {
                    if (isSigningIn) {
                        viewModel.getLoginAuthenticationCode(email, true)
                    } else {
                        viewModel.getSignUpEmailVerificationCode(email, true)   // 인증번호 재전송
                    }
                }
            }
        },
        onExpired = {
            showExpiredDialog = true    // 만료 안내 팝업 출력
        },
        onExceedResend = {
            showExceedDialog = true // 횟수 초과 만료 안내 팝업 출력
        },
        onEmailReEntryRequired = {
            hasShownExpiredDialog = true
            showEmailReEntryDialog = true
        },
        popBackStack = popBackStack
    )
}

/**
 * Mostly stateless layout for the code-entry step. Expiry is derived from authCodeExpiresTime,
 * resend attempts are counted locally up to 3, and each user action is reported through a
 * callback. isActive comes from the caller and controls the error line, the field's error flag and
 * whether the confirm button is enabled.
 */
@Composable
fun SignUpEmail2Screen(
    email: String,
    isActive: Boolean = true,
    authCodeExpiresTime: Long?,
    authCodeRetryCount: Int,
    onComplete: (String) -> Unit,
    onStartClick: () -> Unit,
    onSendAgainClick: () -> Unit,
    onExpired: () -> Unit,
    onExceedResend: () -> Unit,
    onEmailReEntryRequired: () -> Unit,
    popBackStack: () -> Unit
) {
    var resetFields by remember { mutableStateOf(false) }
    // Recomputed from authCodeExpiresTime on each recomposition. When that value is null, the flag
    // keeps its last value.
    var isExpired by remember { mutableStateOf(false) } // ✅ 인증번호 유효 기간
    var inputAuthCode by remember { mutableStateOf("") }
    var isResendAllowed by remember { mutableStateOf(true) }
    // rememberSaveable, so a running countdown survives configuration changes, unlike the other
    // local flags.
    var resendCountdown by rememberSaveable { mutableLongStateOf(0L) }
    // Local count of resend taps, capped at 3 by the resend row. It also decides whether expiry
    // leads to the re-entry popup or the plain expiry popup.
    var resendAttempts by remember { mutableIntStateOf(0) }
    val resendMessage = stringResource(id = R.string.auth_resend)

    if (authCodeExpiresTime != null) {
        // Under one second left counts as expired. For example, 999 ms gives true and 1000 ms
        // gives false.
        isExpired = authCodeExpiresTime < 1000L
    }

    val context = LocalContext.current

    // ✅ 만료 시간 체크 (이메일 인증번호 발급 횟수 초과 시)
    LaunchedEffect(isExpired) {
        // Runs on first composition and each time isExpired flips. With 3 used resends, expiry
        // asks for the email again; with 2 or fewer, it only shows the expiry notice. A flip back
        // to false does nothing.
        if (resendAttempts >= 3 && isExpired) {
            onEmailReEntryRequired()
            return@LaunchedEffect
        } else {
            if (isExpired) {
                onExpired()
            }
        }
    }

    LaunchedEffect(Unit) {
    }

    // ✅ 재전송 카운트다운
    LaunchedEffect(resendCountdown) {
        // Re-keys itself: each decrement changes the key and restarts the effect. A value of 3
        // becomes 2, 1, then 0 over about 3 seconds, and stops at 0.
        if (resendCountdown > 0) {
            delay(1000L)
            resendCountdown--
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background),
        topBar = {
            SigningTopBar(
                title = stringResource(id = R.string.verify_email),
                popBackStack = popBackStack
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp)
            ) {
                // ✅ 안내 텍스트
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.verify_email_enter_verification_code),
                        modifier = Modifier.fillMaxWidth(),
                        style = XPhoneTheme.typography.bodyXSmall,
                        color = XPhoneTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = email,
                        style = XPhoneTheme.typography.bodySmall,
                        color = XPhoneTheme.colors.textPrimary,
                    )
                }

                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                )

                // The first lambda stores the code for the confirm-button check and forwards it to
                // onComplete. The error flag passed is the inverse of isActive.
                CustomTextFields(
                    {
                        inputAuthCode = it
                        onComplete(it)
                    },
                    !isActive,
                    {
                        resetFields = true
                    }
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                Column(
                    modifier = Modifier
                        .padding(start = 18.dp)
                ) {
                    // 인증번호 오류 안내
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When isActive is true, empty texts are drawn, and the row keeps its
                        // fixed 26dp height so the rows below do not move.
                        Text(
                            text = if (isActive) "" else "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.accent100
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = if (isActive) "" else stringResource(id = R.string.verify_email_code_incorrect),
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.accent100
                        )
                    }

                    // 인증번호 만료 시간 안내
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (isExpired) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Not expired: the description is followed by the remaining time, with
                        // null treated as 0 ms. Expired: only the expired message is shown.
                        Text(
                            text = if (isExpired) {
                                stringResource(id = R.string.verify_email_code_expired)
                            } else {
                                stringResource(id = R.string.verify_email_desc_code_expire) + " " + millisecondsToHHMM(authCodeExpiresTime ?: 0L)
                            },
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (isExpired) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary
                        )
                    }

                    // 인증번호 재전송 (최대 3회)
                    Row(
                        modifier = Modifier
                            .height(26.dp)
                            .clickable(
                                enabled = isResendAllowed && resendAttempts < 3,
                                onClick = {
                                    if (resendAttempts < 3) {
                                        // The counter is increased before the callback, so the
                                        // label reads 1/3 right after the first tap. Once it
                                        // reaches 3, the enabled flag above turns the row off.
                                        resendAttempts++
                                        onSendAgainClick()
                                        // The toast is shown on every counted tap, whether or not
                                        // the route actually sends a new code.
                                        Toast.makeText(context, resendMessage, Toast.LENGTH_SHORT).show()
                                    } else {
                                        onExceedResend()
                                    }
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.verify_email_desc_did_not_get_code),
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (resendAttempts < 3) XPhoneTheme.colors.textSecondary else XPhoneTheme.colors.iconDisabled,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Shows used attempts out of 3, for example "… 2/3". At 3 the text
                        // switches to the disabled colour and loses its underline.
                        Text(
                            text = stringResource(id = R.string.verify_email_send_again) + " " + resendAttempts + "/3",
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (resendAttempts < 3) XPhoneTheme.colors.textSecondary else XPhoneTheme.colors.iconDisabled,
                            textDecoration = if (resendAttempts < 3) TextDecoration.Underline else null
                        )
                    }

                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.error_dialog_sign_up_check_spam_folder),
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary,
                        )
                    }

                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.error_dialog_sign_up_check_email_storage),
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary,
                        )
                    }

                    // Twice the height of the other rows and top-aligned, leaving room for this
                    // longer message to wrap.
                    Row(
                        modifier = Modifier.height(52.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.error_dialog_sign_up_allow_xphone_domain),
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary,
                            softWrap = true
                        )
                    }
                }
            }

            // Takes all remaining vertical space, which pins the confirm button to the bottom of
            // the screen.
            Spacer(modifier = Modifier.weight(1f))

            // 확인 버튼 (인증번호 정상 입력 시 활성화)
            Box(
                modifier = Modifier
                    .background(
                        if (isActive && inputAuthCode.isNotEmpty()) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.gray40
                    )
                    .height(60.dp)
                    .fillMaxWidth()
                    .clickable(
                        enabled = isActive && inputAuthCode.isNotEmpty(),
                        onClick = {
                            if (isActive && inputAuthCode.isNotEmpty()) {
                                onStartClick()
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_confirm),
                    style = XPhoneTheme.typography.bodyLarge,
                    color = XPhoneTheme.colors.white
                )
            }
        }
    }
}

@XPhonePreview
@Composable
private fun SignUpEmailScreen2Preview() {
    XPhoneTheme {
        // With null expiry time, isExpired stays false, and the expiry row shows the description
        // with millisecondsToHHMM(0).
        SignUpEmail2Screen(
            email = "",
            onComplete = {},
            onStartClick = {},
            authCodeExpiresTime = null,
            authCodeRetryCount = 0,
            onSendAgainClick = {},
            onExpired = {},
            onExceedResend = {},
            onEmailReEntryRequired = {},
            popBackStack = {}
        )
    }
}
