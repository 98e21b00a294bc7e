/*
 * Runs the screen where a user enters an emailed verification code, for either sign-in or sign-up.
 * TransferEmailAuthRoute holds the flow state, reads state and side effects from AuthViewModel,
 * and sends verify or resend requests. It passes plain values and callbacks to
 * TransferEmailAuthScreen, which draws the code fields, the expiry line, the resend link with its
 * 10-second cooldown, and the confirm button. A successful EmailAuthentication result shows a
 * completion dialog for two seconds. After that, sign-in calls onStartClick and sign-up navigates
 * onward with the email and the entered code.
 */
package com.zenvavo.android.presentation.group.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import com.zenvavo.android.R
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
import com.zenvavo.android.presentation.utils.millisecondsToHHMM
import com.zenvavo.android.presentation.utils.VibrationUtil
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Preview of the full route. It gets its view model from hiltViewModel, so it only renders where
 * Hilt can supply an AuthViewModel.
 */
@XPhonePreview
@Composable
private fun CustomTextFieldsPreview() {
    XPhoneTheme {
        TransferEmailAuthRoute(
            paddingValues = PaddingValues(),
            source = "",
            email = "",
            onStartClick = {},
            popBackStack = {},
            navigateToTransferAuth3Screen = { _, _ ->
            },
            snackBarHostState = SnackbarHostState(),
            viewModel = hiltViewModel()
        )
    }
}

/**
 * Drives code verification for one email. Each request is skipped while uiStatus is Loading, which
 * keeps a second tap from sending a duplicate request. The source string decides whether the
 * sign-in or the sign-up endpoints are used.
 */
@Composable
fun TransferEmailAuthRoute(
    paddingValues: PaddingValues,
    viewModel: AuthViewModel = hiltViewModel(),
    email: String = "",
    source: String,
    onStartClick: () -> Unit,
    navigateToTransferAuth3Screen: (key: String, authCode: String) -> Unit,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // True only when source is "SignInMail". It picks the sign-in endpoints and the onStartClick
    // exit instead of navigateToTransferAuth3Screen.
    var isSigningIn by remember { mutableStateOf(false) }
    // Starts true so no error shows before the first attempt. A Toast side effect or a Failed
    // EmailAuthentication result sets it to false, and a Success result sets it back to true.
    var isCodeCorrect by remember { mutableStateOf(true) }
    // The last code reported by the fields. It is kept here so the confirm button and the sign-up
    // navigation can reuse it after onComplete has returned.
    var authCode by remember { mutableStateOf("") }
    var showVerificationComplete by remember { mutableStateOf(false) }
    var showExpiredDialog by remember { mutableStateOf(false) }

    val uiState by viewModel.container.stateFlow.collectAsState()
    // Remaining validity of the code in milliseconds, as the screen compares it against 1000. A
    // null value means no value has arrived yet.
    val authCodeExpiresTime by viewModel.authCodeExpiresTime.collectAsState()
    val authCodeRetryCount by viewModel.authCodeRetryCount.collectAsState()

    val snackbarFailedEmailAuthMessage = stringResource(R.string.verify_email_code_incorrect)
    val snackbarSuccessEmailAuthMessage = stringResource(R.string.toast_success_auth_email)
    val context = LocalContext.current

    // Runs during composition, so the assignment is repeated on every recomposition. Any source
    // other than "SignInMail", including "SignUpEmail1", leaves isSigningIn false.
    when (source) {
        "SignInMail" -> isSigningIn = true
        "SignUpEmail1" -> {}
    }

    // Resets the view model's container when the route leaves composition, so stale Success or
    // Failed state is not seen the next time the screen opens.
    DisposableEffect(Unit) {
        onDispose { viewModel.resetContainer() }
    }

    LaunchedEffect(isCodeCorrect) {
        Log.e("isCodeCorrect 디버깅", "isCodeCorrect: $isCodeCorrect")
    }

    // Keyed on Unit, so the timer starts once per entry into composition and not on recomposition.
    LaunchedEffect(Unit) {
        Log.e("Screen2 email 디버깅", "저장된 이메일 :$email")
        viewModel.startTimer()
    }

    // Every Toast side effect is shown with the fixed incorrect-code message, whatever the side
    // effect carries, and it marks the code as incorrect.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is AuthSideEffect.Toast -> {
                Log.e("sideEffect 디버깅", "sideEffect: $sideEffect")

                showSnackbar(snackBarHostState, snackbarFailedEmailAuthMessage)
                isCodeCorrect = false
            }

            is AuthSideEffect.Vibrate -> {
                VibrationUtil.vibrate(context)
            }
        }
    }

    // Keyed on the event too: the state can go Success, Loading, Success between two frames, and
    // the verification must still count. The event check keeps results of other requests, such as
    // resending a code, from counting as verification.
    LaunchedEffect(uiState.uiStatus, uiState.event) {
        // Both conditions are required. A Success from a resend request has a different event, so
        // it neither completes verification nor clears the error.
        if (uiState.uiStatus is UiStatus.Success && uiState.event is AuthEvent.EmailAuthentication) {
            isCodeCorrect = true
            // Both branches show the same snackbar and dialog. They differ only in the exit taken
            // after the two-second delay.
            when (isSigningIn) {
                false -> {
                    showSnackbar(snackBarHostState, snackbarSuccessEmailAuthMessage)
                    showVerificationComplete = true
                    // The completion dialog stays up for two seconds before navigating. If
                    // uiStatus or the event changes during the delay, this effect is cancelled and
                    // navigation never happens.
                    delay(2000)
                    showVerificationComplete = false
                    // Passes email as the key argument and the code stored by onComplete as
                    // authCode. If the confirm button triggered the request, this is the same
                    // stored code.
                    navigateToTransferAuth3Screen(email, authCode)
                }

                true -> {
                    showSnackbar(snackBarHostState, snackbarSuccessEmailAuthMessage)
                    showVerificationComplete = true
                    delay(2000)
                    showVerificationComplete = false
                    onStartClick()
                }
            }
        } else if (uiState.uiStatus is UiStatus.Failed && uiState.event is AuthEvent.EmailAuthentication) {
            // Only a failed verification turns the error state on. A failed resend leaves
            // isCodeCorrect unchanged.
            isCodeCorrect = false
        }
    }

    // Shows the expired-code dialog while the flag is set. Confirming the dialog clears the flag
    // and closes it.
    if (showExpiredDialog) {
        PopUpDialog(
            stringResource(R.string.error_dialog_auth_code_over_time_title),
            stringResource(R.string.error_dialog_auth_code_over_time_body),
            stringResource(R.string.ok),
            XPhoneTheme.colors.accent100,
            { showExpiredDialog = false }
        )
    }

    // A dialog with no actions, shown during the two-second wait after a successful verification
    // and closed by the same effect.
    if (showVerificationComplete) {
        PopUpNonActionDialog(stringResource(R.string.verify_email_verification_complete))
    }

    // onComplete fires when the fields report a full code. It both stores the code and sends the
    // verification request at once, so the user does not need to press confirm.
    TransferEmailAuthScreen(
        email = email,
        onComplete = {
            Log.d("echo", "onComplete $it")
            authCode = it
            if (uiState.uiStatus != UiStatus.Loading) {
                if (isSigningIn) {
                    // The sign-in call passes fixed extra arguments exactly as shown. Any change
                    // to them affects every sign-in verification made from this screen.
                    viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, true)
                } else {
                    viewModel.getEmailAuthenticationInSignUp(email, authCode)
                }
            }
        },
        onStartClick = {
            if (uiState.uiStatus != UiStatus.Loading) {
                if (isSigningIn) {
                    viewModel.emailAuthenticationInSignIn(email, authCode, "2.5.4", null, true)
                } else {
                    viewModel.getEmailAuthenticationInSignUp(email, authCode)
                }
            }
        },
        isActive = isCodeCorrect,
        authCodeExpiresTime = authCodeExpiresTime,
        authCodeRetryCount = authCodeRetryCount,
        onSendAgainClick = {
            if (authCodeRetryCount > 0 && uiState.uiStatus != UiStatus.Loading) {
                if (isSigningIn) {
                    viewModel.getLoginAuthenticationCode(email, true)
                } else {
                    viewModel.getSignUpEmailVerificationCode(email, true)
                }
            }
        },
        onExpired = {},
        popBackStack = popBackStack
    )
}

/**
 * Stateless apart from local UI state. Verification, resending and expiry handling are all left to
 * the callbacks, and isActive false switches the error texts on.
 */
@Composable
fun TransferEmailAuthScreen(
    email: String,
    isActive: Boolean = true,
    authCodeExpiresTime: Long?,
    authCodeRetryCount: Int,
    onComplete: (String) -> Unit,
    onStartClick: () -> Unit,
    onSendAgainClick: () -> Unit,
    onExpired: () -> Unit,
    popBackStack: () -> Unit
) {

    // This authCode is a local copy that only enables the confirm button. The route keeps its own
    // copy for the requests.
    var isExpired by remember { mutableStateOf(false) }
    var resetFields by remember { mutableStateOf(false) }
    var authCode by remember { mutableStateOf("") }
    var isResendAllowed by remember { mutableStateOf(true) }
    var resendCountdown by remember { mutableStateOf(0) }

    val resendMessage = stringResource(R.string.auth_resend)

    // Recomputed during composition. For example, 999 ms remaining counts as expired and 1000 ms
    // does not. When the time is null, isExpired keeps its previous value.
    authCodeExpiresTime?.let {
        isExpired = it < 1000
    }

    // Counts the resend cooldown down once per second
    LaunchedEffect(resendCountdown) {
        if (resendCountdown <= 0) {
            isResendAllowed = true
        } else {
            delay(1000)
            resendCountdown--
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background, RectangleShape),
        topBar = {
            SigningTopBar(
                stringResource(R.string.verify_email),
                "",
                popBackStack
            )
        }
    ) { paddingValues ->
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(top = 48.dp)) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.verify_email_enter_verification_code),
                        modifier = Modifier.fillMaxWidth(),
                        style = XPhoneTheme.typography.bodyXSmall,
                        color = XPhoneTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = email,
                        style = XPhoneTheme.typography.bodySmall,
                        color = XPhoneTheme.colors.textPrimary
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                // The first argument stores the reported code locally and forwards it to
                // onComplete. The second receives !isActive, which is true after an incorrect
                // code.
                CustomTextFields(
                    {
                        authCode = it
                        onComplete(it)
                    },
                    !isActive,
                    { resetFields = false }
                )
                Spacer(modifier = Modifier.height(16.dp))

                Column(modifier = Modifier.padding(start = 18.dp)) {
                    // The fixed 26 dp height keeps this row's space even when its texts are empty,
                    // so the lines below do not shift when the error appears.
                    Row(
                        modifier = Modifier.height(26.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (!isActive) "•" else "",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.accent100,
                        )

                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = if (!isActive) stringResource(R.string.verify_email_code_incorrect) else "",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.accent100
                        )
                    }

                    Row(
                        modifier = Modifier.height(26.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "•",
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (isExpired)
                                XPhoneTheme.colors.accent100
                            else
                                XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(4.dp))

                        // onExpired is called during composition, so it runs again on every
                        // recomposition while the code is expired.
                        if (isExpired) {
                            onExpired()
                            Text(
                                text = stringResource(R.string.verify_email_code_expired),
                                style = XPhoneTheme.typography.detailSmall,
                                color = XPhoneTheme.colors.accent100
                            )
                        } else {
                            // When no expiry time has arrived yet, 0 ms is formatted instead.
                            Text(
                                text = stringResource(R.string.verify_email_desc_code_expire) + " " + millisecondsToHHMM(
                                    authCodeExpiresTime ?: 0L
                                ),
                                style = XPhoneTheme.typography.detailSmall,
                                color = XPhoneTheme.colors.textSecondary
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .height(26.dp)
                            .clickable(enabled = isResendAllowed) {
                                // The toast is shown on every click that gets through. The row is
                                // disabled during the cooldown, so that means once per accepted
                                // resend.
                                if (isResendAllowed) {
                                    onSendAgainClick()
                                    isResendAllowed = false
                                    resendCountdown = 10
                                }
                                Toast.makeText(context, resendMessage, Toast.LENGTH_SHORT).show()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "• ${stringResource(R.string.verify_email_desc_did_not_get_code)}",
                            style = XPhoneTheme.typography.detailSmall,
                            color = XPhoneTheme.colors.textSecondary
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // During the cooldown the remaining seconds are appended, for example "
                        // (7s)" when resendCountdown is 7. Once the cooldown ends, the label is
                        // shown underlined with no suffix.
                        Text(
                            text = "${stringResource(R.string.verify_email_send_again)}${if (!isResendAllowed) " ($resendCountdown" + "s)" else ""}",
                            style = XPhoneTheme.typography.detailSmall,
                            color = if (isResendAllowed)
                                XPhoneTheme.colors.textSecondary
                            else
                                XPhoneTheme.colors.iconDisabled,
                            textDecoration = if (isResendAllowed) TextDecoration.Underline else null
                        )
                    }
                }
            }
            // Takes the leftover height so the confirm button sits at the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled and shown in the primary color only after the fields have reported a
            // non-empty code. Until then it is gray and ignores taps.
            Box(
                modifier = Modifier
                    .background(
                        if (authCode.isNotEmpty()) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.gray40,
                        RectangleShape
                    )
                    .height(60.dp)
                    .fillMaxWidth()
                    .clickable(enabled = authCode.isNotEmpty()) {
                        onStartClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.common_confirm),
                    style = XPhoneTheme.typography.bodyLarge,
                    color = XPhoneTheme.colors.white
                )
            }
        }
    }
}

@XPhonePreview
@Composable
private fun TransferEmailAuthScreenPreview() {
    // Stateless preview with no expiry time and a retry count of zero, so the expiry line shows
    // the formatted value of 0 ms.
    XPhoneTheme {
        TransferEmailAuthScreen(
            email = "",
            isActive = true,
            authCodeExpiresTime = null,
            authCodeRetryCount = 0,
            onComplete = {}, onSendAgainClick = {},
            onStartClick = {},
            onExpired = {},
            popBackStack = { }
        )
    }
}
