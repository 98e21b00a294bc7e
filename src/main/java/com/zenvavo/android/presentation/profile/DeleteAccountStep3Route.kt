/*
 * Runs the email verification-code step. The route connects AuthViewModel state, timers and side
 * effects to a screen that collects the code. It starts the expiry timer once and picks sign-in or
 * sign-up mode from source. It submits the code when CustomTextFields reports completion or when
 * confirm is pressed, and both paths share the same Loading guard. A Success for the
 * EmailAuthentication event shows a snackbar and a two-second completion dialog, then navigates;
 * Failed or a Toast side effect marks the code wrong. The screen keeps its own resend cooldown and
 * an expiry flag derived from authCodeExpiresTime.
 */
package com.zenvavo.android.presentation.profile

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R as AppResources
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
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
 * Owns all view-model interaction for the step. It chooses between the sign-in and sign-up calls
 * on isSigningIn, which depends only on source. It passes DeleteAccountStep3Screen plain values
 * and callbacks, so the screen never touches the view model. On success, onStartClick is the exit
 * for sign-in and navigateToEmailSignUp4Screen(email, authCode) is the exit for sign-up.
 */
@Composable
fun DeleteAccountStep3Route(
    paddingValues: PaddingValues,
    viewModel: AuthViewModel = hiltViewModel(),
    email: String = "",
    source: String,
    onStartClick: () -> Unit,
    navigateToEmailSignUp4Screen: (String, String) -> Unit,
    snackBarHostState : SnackbarHostState,
    popBackStack: () -> Unit
) {
    val uiState by viewModel.container.stateFlow.collectAsState()
    // Holds the last code reported by CustomTextFields. onConfirmClick submits this value, so
    // confirm resends the most recently completed code rather than anything typed afterwards.
    var authCode by remember { mutableStateOf("") }
    var isSigningIn by remember { mutableStateOf(false) }
    // Starts true, so no error row shows before the first attempt. It becomes false on a Toast
    // side effect or a Failed EmailAuthentication status, and true again on Success; the screen
    // receives it as isActive.
    var isCodeCorrect by remember { mutableStateOf(true) }
    // Remaining lifetime of the code in milliseconds, as the view model's timer reports it. The
    // screen treats null as unknown and treats values under 1000 as expired.
    val authCodeExpiresTime by viewModel.authCodeExpiresTime.collectAsState()
    // Read only by onSendAgainCodeClick: a count of 0 or below blocks the resend request.
    val authCodeRetryCount by viewModel.authCodeRetryCount.collectAsState()
    val wrongEmailCode = stringResource(id = AppResources.string.verify_email_code_incorrect)
    val authEmailToast = stringResource(id = AppResources.string.toast_success_auth_email)
    var showExpiredDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    var showVerificationComplete by remember { mutableStateOf(false) }

    // This runs on every recomposition, not once. "SignInMail" turns sign-in mode on, and any
    // other source, including "SignUpEmail1", leaves the initial false in place.
    when (source) {
        "SignInMail" -> isSigningIn = true
        // sign-up keeps isSigningIn = false
        "SignUpEmail1" -> {}
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }

    LaunchedEffect(isCodeCorrect) {
        Log.e("isCodeCorrect 디버깅","isCodeCorrect: $isCodeCorrect")
    }


    // Keyed on Unit, so the expiry timer starts only on the first composition of this route and
    // not on recompositions.
    LaunchedEffect(Unit) {
        Log.e("Screen2 email 디버깅","저장된 이메일 :$email")
        viewModel.startTimer()
    }


    // The Toast branch does not read the message it carries. It always shows the incorrect-code
    // text and flips isCodeCorrect to false, so the error row and the snackbar appear together.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is AuthSideEffect.Toast -> {
                Log.e("sideEffect 디버깅","sideEffect: $sideEffect")

                showSnackbar(snackBarHostState, wrongEmailCode)
                isCodeCorrect = false
            }

            is AuthSideEffect.Vibrate -> {
                VibrationUtil.vibrate(context)
            }
        }
    }
    // Keyed only on uiStatus, so a repeated Success with the same status object does not re-run
    // this block. Changing the status during the two-second delay cancels the coroutine, and
    // neither onStartClick nor navigateToEmailSignUp4Screen is then called. The event check keeps
    // results of other auth calls, such as code resends, from counting as verification.
    LaunchedEffect (uiState.uiStatus) {
        if (uiState.uiStatus is UiStatus.Success && uiState.event is AuthEvent.EmailAuthentication) {
            isCodeCorrect = true // 코드가 정확한 경우
            // Both branches share the same snackbar, the dialog timing and the 2000 ms pause. Only
            // the final navigation differs.
            if (isSigningIn) {
                showSnackbar(snackBarHostState,authEmailToast)
                showVerificationComplete = true
                delay(2000)
                showVerificationComplete = false
                onStartClick()
            } else {
                showSnackbar(snackBarHostState,authEmailToast)
                showVerificationComplete = true
                delay(2000)
                showVerificationComplete = false
                navigateToEmailSignUp4Screen(email, authCode)
            }
        } else if (uiState.uiStatus is UiStatus.Failed && uiState.event is AuthEvent.EmailAuthentication) {
            isCodeCorrect = false // 코드가 틀린 경우
        }
    }

    // Nothing shown here sets showExpiredDialog to true. The dialog's confirm lambda only closes
    // it.
    if (showExpiredDialog) {
        PopUpDialog(
            stringResource(id = AppResources.string.error_dialog_auth_code_over_time_title),
            stringResource(id = AppResources.string.error_dialog_auth_code_over_time_body),
            stringResource(id = AppResources.string.ok),
            XPhoneTheme.colors.accent100,
        ) {
            showExpiredDialog = false
        }
    }

    if (showVerificationComplete) {
        PopUpNonActionDialog(stringResource(id = AppResources.string.verify_email_verification_complete))
    }

    // Called by CustomTextFields with the full code. It stores the code first so that the
    // submission and a later confirm press use the same value. It is skipped while a request is
    // Loading, so rapid completion does not fire duplicate calls.
    val onCodeCorrect: ((String) -> Unit) = { code ->
        Log.d("echo", "onComplete")
        authCode = code
        if (uiState.uiStatus != UiStatus.Loading) {
            if (isSigningIn) {
                viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, true)
            } else {
                viewModel.getEmailAuthenticationInSignUp(email, authCode)
            }
        }
    }

    // Submits the same way as onCodeCorrect but with the stored authCode. The screen enables this
    // button only after a code has been reported.
    val onConfirmClick = {
        if (uiState.uiStatus != UiStatus.Loading) {
            if (isSigningIn) {
                viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, true)
            } else {
                viewModel.getEmailAuthenticationInSignUp(email, authCode)
            }
        }
    }


    // Guards both the retry budget and Loading. When the guard fails, nothing is requested, but
    // the screen still starts its own 10-second cooldown and shows its toast.
    val onSendAgainCodeClick = {
        if (authCodeRetryCount > 0 && uiState.uiStatus != UiStatus.Loading) {
            if (isSigningIn) {
                viewModel.getLoginAuthenticationCode(email, true)
            } else {
                viewModel.getSignUpEmailVerificationCode(email, true)
            }
        }
    }
    DeleteAccountStep3Screen(
        email = email,
        isActive = isCodeCorrect,
        authCodeExpiresTime = authCodeExpiresTime,
        authCodeRetryCount = authCodeRetryCount,
        onComplete = onCodeCorrect,
        onStartClick = onConfirmClick,
        onSendAgainClick = onSendAgainCodeClick,
        onExpired = {},
        popBackStack = popBackStack
    )

}

/**
 * Draws the verification form from the values it is given and holds only local UI state: the last
 * entered code, the expiry flag and the resend cooldown. All network work goes through the
 * callbacks.
 */
@Composable
fun DeleteAccountStep3Screen(
    email: String,
    isActive: Boolean = true,
    authCodeExpiresTime: Long?,
    authCodeRetryCount: Int,
    onComplete: (String) -> Unit,
    onStartClick: () -> Unit,
    onSendAgainClick: () -> Unit,
    onExpired: () -> Unit,
    popBackStack : ()-> Unit
) {
    var resetFields by remember { mutableStateOf(false) }
    // Kept as state rather than recomputed, so a null authCodeExpiresTime keeps the previous flag
    // instead of resetting it.
    var isExpired by remember { mutableStateOf(false) }
    var authCode by remember { mutableStateOf("") }
    var isResendAllowed by remember { mutableStateOf(true) }
    // Seconds left before "send again" is re-enabled. Zero means no cooldown, and the
    // LaunchedEffect below sets isResendAllowed to true when the count reaches zero.
    var resendCountdown by remember { mutableStateOf(0) }
    val context = LocalContext.current
    val resendMessage = stringResource(id = AppResources.string.auth_resend)

    if (authCodeExpiresTime != null) {
        // For example, 999 ms left counts as expired and 1000 ms does not. This matches the timer
        // row, which would otherwise show a zero remaining time while still active.
        isExpired = authCodeExpiresTime < 1000L
    }

    // Each decrement changes the key, which restarts the effect, so the countdown ticks once per
    // second. Starting from 10, resend unlocks about 10 seconds later. At 0 or below it unlocks
    // immediately.
    LaunchedEffect(resendCountdown) {
        if (resendCountdown <= 0) {
            isResendAllowed = true
        } else {
            delay(1000L) // 1000 밀리초(1초) 지연
            resendCountdown--
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background),
        topBar = {
            SigningTopBar(
                title = stringResource(id = AppResources.string.verify_email),
                popBackStack = popBackStack
            )
        },
    ) {  paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = AppResources.string.verify_email_enter_verification_code),
                        modifier = Modifier.fillMaxWidth(),
                        color = XPhoneTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                    Text(
                        text = email,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodySmall
                    )
                }


                Spacer(modifier = Modifier.height(32.dp))

                // The code is copied into the screen's own authCode, which enables the confirm
                // button, before onComplete forwards it to the route.
                CustomTextFields(
                    onComplete = { code ->
                        authCode = code
                        onComplete(code)
                    },
                    resetFields = resetFields,
                    onReset = { resetFields = false }
                )
                Spacer(modifier = Modifier.height(16.dp))

                Column(modifier = Modifier.padding(start = 18.dp)) {
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When isActive is true, the row keeps its 26 dp height with empty texts,
                        // so the rows below stay in place.
                        Text(
                            text = if (!isActive) "•" else "",
                            color = XPhoneTheme.colors.accent100,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = if (!isActive) stringResource(id = AppResources.string.verify_email_code_incorrect) else "",
                            color = XPhoneTheme.colors.accent100,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            color = if (isExpired) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // While not expired, this shows the description followed by
                        // millisecondsToHHMM of the remaining time, with null shown as 0. Once
                        // expired, it shows the expired text in the accent colour. onExpired is
                        // invoked during composition each time this branch is drawn.
                        Text(
                            text = if (isExpired) {
                                onExpired()
                                stringResource(id = AppResources.string.verify_email_code_expired)
                            } else {
                                stringResource(id = AppResources.string.verify_email_desc_code_expire) + " " + millisecondsToHHMM(
                                    authCodeExpiresTime ?: 0L
                                )
                            },
                            color = if (isExpired) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                    Row(
                        modifier = Modifier
                            .height(26.dp)
                            .clickable(enabled = isResendAllowed) {
                                onSendAgainClick()
                                isResendAllowed = false
                                resendCountdown = 10
                                Toast.makeText(context, resendMessage, Toast.LENGTH_SHORT).show()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = AppResources.string.verify_email_desc_did_not_get_code),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // While the row is locked, the remaining seconds are appended, for example
                        // "(7s)" when resendCountdown is 7. The underline is removed and the
                        // disabled colour is used until the countdown reaches zero.
                        Text(
                            text = stringResource(id = AppResources.string.verify_email_send_again) +
                                if (!isResendAllowed) " (${resendCountdown}s)" else "",
                            color = if (isResendAllowed) XPhoneTheme.colors.textSecondary else XPhoneTheme.colors.iconDisabled,
                            textDecoration = if (isResendAllowed) TextDecoration.Underline else null,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(
                            text = "•",
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = AppResources.string.error_dialog_sign_up_check_spam_folder),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(
                            text = "•",
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = AppResources.string.error_dialog_sign_up_check_email_storage),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                    // This row is 52 dp tall and aligned to the top, unlike the 26 dp rows, so its
                    // text can wrap onto a second line.
                    Row(
                        modifier = Modifier.height(52.dp),
                        verticalAlignment = Alignment.Top
                    ){
                        Text(
                            text = "•",
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = AppResources.string.error_dialog_sign_up_allow_xphone_domain),
                            color = XPhoneTheme.colors.textSecondary,
                            softWrap = true,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                }
            }
            // The weighted spacer pushes the confirm bar to the bottom of the scaffold content,
            // whatever the height of the text above it.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled and coloured as active only after CustomTextFields has reported a code.
            // Nothing shown here clears authCode, so the button stays enabled once the first code
            // has been entered.
            Box(
                modifier = Modifier
                    .background(
                        if (authCode.isNotEmpty()) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.gray40
                    )
                    .height(60.dp)
                    .fillMaxWidth()
                    .clickable(enabled = authCode.isNotEmpty()) { onStartClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = AppResources.string.common_confirm),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodyLarge
                )
            }

        }
    }
}

/**
 * Renders the screen with authCodeExpiresTime = 0, which is under 1000, so the preview shows the
 * expired state.
 */
@XPhonePreview
@Composable
private fun SignUpEmailScreen2Preview() {
    XPhoneTheme {
        DeleteAccountStep3Screen(
            onStartClick = {},
            onSendAgainClick = {},
            isActive = true,
            onComplete = { },
            email = "user@mail.example",
            authCodeExpiresTime =0,
            authCodeRetryCount = 2,
            popBackStack = {},
            onExpired = {},
        )
    }
}

@XPhonePreview
@Composable
private fun CustomTextFieldsPreview() {
    XPhoneTheme {
        Column {
        }

    }
}
