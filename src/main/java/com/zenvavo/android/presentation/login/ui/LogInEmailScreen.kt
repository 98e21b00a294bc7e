/*
 * Runs the email sign-in step by tying a stateless form to two view models. The signing model
 * requests a login code for an address, and the auth model supplies the remembered address, toasts
 * and vibrations. The route keeps local state and watches both models' states in LaunchedEffect
 * blocks. It turns a successful code request into navigation with the submitted email, and a
 * failure into a HandleError dialog whose yes-action may open the intro or the sign-up start. The
 * signing container is reset when the route leaves composition, and auth data is reset when the
 * lifecycle owner is destroyed.
 */
package com.zenvavo.android.presentation.login.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthSideEffect
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.showToast
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ext.SetEvents
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.SigningTopBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneVerifyTextField
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.utils.VibrationUtil
import com.zenvavo.android.presentation.utils.isValidEmail
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Seeds the screen with a sample address and no-op callbacks, so the field renders prefilled.
 */
@XPhonePreview
@Composable
private fun SignInMailPreview() {
    XPhoneTheme { SignInMailScreen({},{}, {}, "user@mail.example") }
}

/**
 * Both view models default to Hilt-provided instances. navigateToSignUpEmail1 defaults to a no-op,
 * so the INVALID_USER yes-action does nothing unless a caller passes a handler.
 */
@Composable
fun SignInMailRoute(
    signingViewModel: SigningViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    navigateToEmailSignUp: () -> Unit,
    navigateToSignUpEmail1: (String) -> Unit = {},
    navigateToEmailSignUp2Screen: (String) -> Unit,
    navigateToIntro: () -> Unit,
    popBackStack: () -> Unit
) {
    val context = LocalContext.current
    val authState by authViewModel.collectAsState()
    // Holds the last address sent through onVerifyClick, not the live field text; it is what the
    // success navigation and the INVALID_USER path forward.
    var inputEmail by remember { mutableStateOf("") }
    var showVerificationModal by remember { mutableStateOf(false) }
    val isLoginCodeRequested by rememberUpdatedState(authViewModel.requestLoginCode)
    val requestLoginCode by remember { mutableStateOf(StringBuilder()) }
    var isLoginCodeValid by remember { mutableStateOf(requestLoginCode.toString().length == 6)}
    var isVerifying by remember { mutableStateOf(false) }

    var showDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    // Starts at UNKNOWN_ERROR but can become null when a failure carries no apiError; the fallback
    // further down maps null back.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    // The same signing model is also read later as signingState, through orbit's collectAsState.
    // Both effects therefore see the same Failed statuses.
    val uiState by signingViewModel.container.stateFlow.collectAsState()

    // Runs once per entry into composition. Its dispose hook calls resetContainer when the route
    // leaves, before any later entry reads uiState.
    DisposableEffect(Unit) {
        onDispose {
            signingViewModel.resetContainer()
        }
    }

    // Keyed on the whole state, so it re-runs on any change, including an event change while the
    // status stays Failed. Any signing failure opens the dialog, whatever the event.
    LaunchedEffect(uiState) {
        when (val status = uiState.uiStatus) {
            is UiStatus.Failed -> {
                val error = status.e
                val errorCode = error?.apiError?.errorCode
                // statusCode is read from the errorCode object itself; with no apiError,
                // errorCode, statusCode and message are all null.
                val statusCode = error?.apiError?.errorCode?.statusCode
                val message: String? = error?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // Stored in state so the dialog block reads them on the next recomposition;
                // showDialog is set last.
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showDialog = true

            }
            else -> {}

        }
    }

    val uiStatus = uiState.uiStatus

    // Keyed only on uiStatus, so a change of event alone does not restart it. It reads uiState as
    // it is when the effect launches.
    LaunchedEffect(uiStatus) {
        Log.e("SignInMail status 디버깅", "status: ${uiState.uiStatus}")
        Log.e("SignInMail event 디버깅", "event: ${uiState.event}")

        if (uiState.uiStatus is UiStatus.Success) {
            when (uiState.event) {
                is SigningEvent.GetAuthCodeSignInByEmail -> {
                    // onVerifyClick assigns inputEmail in the same click handler that starts the
                    // request. The effect launches after that handler returns, so the email is
                    // already set here.
                    inputEmail.let {
                        navigateToEmailSignUp2Screen(it)
                    }

                }
                else -> { }

            }

        }


    }

    // A null code from a failure without apiError falls back to UNKNOWN_ERROR. A null status code
    // is passed to HandleError as 0.
    val errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR
    val statusCode: Int? = dialogStatusCode


    // The dialog stays while showDialog is true; onRetry and onDismiss only hide it and start no
    // new request.
    if (showDialog) {
        HandleError(
            statusCode = statusCode ?: 0,
            errorCode = errorCode,
            onRetry = {
                showDialog = false
            },
            onDismiss = {showDialog = false},
            onYesClick = { errorCode ->
                when (errorCode) {

                    ErrorCode.SIGNED_USER_VIA_SOCIAL -> {
                        navigateToIntro()
                    }

                    ErrorCode.INVALID_USER -> {
                        // Forwards the last submitted address, not whatever is currently typed.
                        navigateToSignUpEmail1(inputEmail)
                    }

                    else -> {

                    }
                }

                Log.e("어느 에러 발생인지 디버깅", "errorCode: $errorCode")
                Log.e("SignInMailRoute 디버깅", "navigateToSignUpEmail1")

            }

        )

    }

    // Orbit collects auth side effects while this route is composed. Toast shows its text, Vibrate
    // triggers a vibration, and any other effect is ignored.
    authViewModel.collectSideEffect { effect ->
        if (effect is AuthSideEffect.Toast) {
            showToast(effect.text, context)
        } else if (effect is AuthSideEffect.Vibrate) {
            VibrationUtil.vibrate(context)
        }
    }

    LaunchedEffect(authState) {
        when (authState.uiStatus) {
            is UiStatus.Success -> {
                when (authState.event) {
                    is AuthEvent.GetLoginAuthenticationCode -> {

                    }
                    else -> {}
                }
            }
            is UiStatus.Failed -> {
                when (authState.event) {
                    is AuthEvent.GetLoginAuthenticationCode -> {

                    }

                    else -> {}
                }

            }
            else -> {}
        }
    }

    var forceLoginDialog by remember { mutableStateOf(false) }
    val signingState by signingViewModel.collectAsState()

    // On success with a SignIn event it stops the auth timer. On a failed SignIn it raises
    // forceLoginDialog only for ALREADY_SIGN_IN_USER.
    LaunchedEffect(signingState) {
        when (val status = signingState.uiStatus) {
            is UiStatus.Success -> {
                when (signingState.event) {
                    is SigningEvent.SignIn -> {
                        authViewModel.stopTimer()
                    }

                    else -> {}
                }
            }
            is UiStatus.Failed -> {
                when (signingState.event) {
                    is SigningEvent.SignIn -> {
                        // The let runs without a safe call, so errorCode may be null here, and
                        // null falls to the else branch.
                        status.e?.apiError?.errorCode.let { errorCode ->
                            when (errorCode) {
                                ErrorCode.ALREADY_SIGN_IN_USER -> {
                                    forceLoginDialog = true
                                }

                                else -> {

                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            else -> {}
        }
    }

    // Reacts only to ON_DESTROY of the current lifecycle owner, not to the composable leaving the
    // screen.
    LocalLifecycleOwner.current.SetEvents { if (it == Lifecycle.Event.ON_DESTROY) authViewModel.resetData() }

    // getSignedMail is called on every recomposition, but the screen's remember keeps only the
    // first value it receives.
    SignInMailScreen(
        navigateToEmailSignUp = navigateToEmailSignUp,
        onVerifyClick = { email ->
            signingViewModel.getAuthCodeByEmail(email, false)
            inputEmail = email
        },
        popBackStack = popBackStack,
        signedMail = authViewModel.getSignedMail()

    )
}

@Composable
fun SignInMailScreen(
    navigateToEmailSignUp: () -> Unit,
    onVerifyClick: (String) -> Unit,
    popBackStack: () -> Unit,
    signedMail: String

) {
    // Seeded once from signedMail; later values are ignored. isEmailValid starts true, so the
    // verify button is enabled before the first edit whatever the seed is.
    var inputText by remember { mutableStateOf(signedMail) }
    var isEmailValid by remember { mutableStateOf(true) }
    var showModal by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background)
            .navigationBarsPadding(),
        containerColor = XPhoneTheme.colors.background
    ) { paddingValue ->
        Column {
            SigningTopBar(
                popBackStack = {
                    if (inputText.isNotEmpty()) showModal = true
                    else popBackStack()
                }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                }

                item {
                    // onVerifyClick sends the trimmed text, and validity is checked on trimmed text too.
                    // Surrounding spaces are kept in the field but never sent.
                    XPhoneVerifyTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = inputText,
                        label = stringResource(R.string.common_email_address),
                        onValueChange = { newInputText ->
                            if (newInputText.length <= 64) {
                                // Any edit that would exceed 64 characters is dropped whole.
                                // Pasting 70 characters leaves the previous value and validity
                                // unchanged.
                                inputText = newInputText
                                isEmailValid = isValidEmail(newInputText.trim())
                            }

                        },
                        placeholder = stringResource(R.string.common_email_address_place_holder),
                        onVerifyClick = { onVerifyClick(inputText.trim()) },
                        isVerifyButtonEnabled = isEmailValid
                    )
                }

                item {
                    Spacer(modifier = Modifier.height(24.dp))
                    // Sign-up link row: only the second text is clickable, and it calls
                    // navigateToEmailSignUp with no email.
                    Row {
                        Text(
                            text = stringResource(R.string.log_in_do_not_have_an_account),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(R.string.common_sign_up),
                            modifier = Modifier.clickable {
                                navigateToEmailSignUp()
                            },
                            color = XPhoneTheme.colors.textSecondary,
                            textDecoration = TextDecoration.Underline,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                }

            }

            if (showModal) {
                // Yes closes the dialog and leaves the screen. No only closes it and keeps the
                // input.
                ModalCustomDialog(
                    title = stringResource(R.string.login_cancel_dialog_title),
                    description = stringResource(R.string.login_cancel_dialog_body),
                    noBtnText = stringResource(R.string.no),
                    yesBtnText = stringResource(R.string.yes),
                    onNoClick = { showModal = false },
                    onYesClick = { showModal = false; popBackStack() }
                )
            }
        }
    }
}
