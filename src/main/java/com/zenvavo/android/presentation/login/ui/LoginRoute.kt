/*
 * Runs the login entry screen: LoginRoute connects a Google sign-in activity launcher, the
 * SigningViewModel state flow and an error dialog, then hands two click callbacks to the stateless
 * LoginScreen. A Google result goes to GoogleSignInResultListener with the token, email and name
 * state holders. Later, the state flow's NeedSignUp or Success status triggers navigation, and
 * four error statuses open HandleError. When the dialog is confirmed for an already-signed-in
 * user, the stored token is sent again with force = true.
 */
package com.zenvavo.android.presentation.login.ui

import android.app.Activity
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ext.getGoogleSignInClient
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Email
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.GoogleLogo
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneSocialButton
import com.zenvavo.android.presentation.utils.HandleError
import com.google.android.gms.auth.api.signin.GoogleSignIn

@Composable
fun LoginRoute(
    signInViewModel: SigningViewModel,
    openingViewModel: OpeningViewModel = hiltViewModel(),
    navigateToGoogleSignUp : (String) -> Unit,
    navigateToHome: () -> Unit,
    navigateToEmailLogIn : () -> Unit,
    navigateToSignUpEmail1 : () -> Unit,
    isForAddAccount: Boolean,
) {
    // Used by the launcher callback, the retry branch and the Google button, so all of them share
    // one client.
    val googleClient = getGoogleSignInClient()
    // The raw MutableState holders for token, email and name are passed to the result listener,
    // which lets it update them. Because idToken, userEmail and displayName are delegated locals,
    // each read calls getValue, so lambdas created earlier still see the latest value.
    val idTokenState = remember { mutableStateOf("") }
    val idToken by idTokenState
    var showErrorDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }

    // Starts as UNKNOWN_ERROR but can become null when an error status carries no exception. The
    // dialog call falls back to UNKNOWN_ERROR in that case.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    val uiState by signInViewModel.container.stateFlow.collectAsState()

    val userEmailState = remember { mutableStateOf("") }
    val userEmail by userEmailState
    val displayNameState = remember { mutableStateOf("") }
    val displayName by displayNameState

    val googleSignInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK  -> {
                Log.e("구글 로그인 디버깅", "resultCode: ${result.resultCode}")
                // Returns a task for the signed-in account. Its outcome is handled only in the
                // completion listener, not here.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                task.addOnCompleteListener(
                    GoogleSignInResultListener(googleClient, signInViewModel, idTokenState, userEmailState, displayNameState)
                )
            }
            Activity.RESULT_CANCELED -> {
                Log.e("구글 로그인 디버깅", "resultCode: ${result.resultCode}")
                // Signing out of the Google client after a cancel clears the chosen account, so
                // the next launch asks the user to pick again.
                googleClient.signOut()
            }
            else -> return@rememberLauncherForActivityResult
        }
    }

    DisposableEffect(Unit) {
        // This runs when the screen leaves composition. The collector below starts from the flow's
        // current value. If NeedSignUp or Success were still held when the screen came back, it
        // would navigate away at once.
        onDispose {
            signInViewModel.resetContainer()
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry. The collect call suspends for the whole time
        // the screen is shown. Navigation is handled here and not in the uiState effect further
        // down.
        signInViewModel.container.stateFlow.collect { state ->
            when (state.uiStatus) {
                UiStatus.NeedSignUp -> {
                    // idToken is read at emission time, so it is whatever the result listener last
                    // stored. It is an empty string if no Google result has arrived yet.
                    navigateToGoogleSignUp(idToken)
                }
                UiStatus.Success -> {
                    navigateToHome()
                }
                else -> { }
            }
        }
    }

    LaunchedEffect(Unit) {
        Log.d("LoginRoute 디버깅", "isForAddAccount: $isForAddAccount")
        // Runs once per entry, before any button can be pressed. It records whether the screen is
        // being used to add an account and turns off onboarding visibility.
        signInViewModel.storeAddNewAccountFlag(isForAddAccount)
        openingViewModel.saveOnboardingVisibility(false)
    }

    // This re-runs only when uiStatus changes. A status equal to the previous one does not reopen
    // the dialog.
    LaunchedEffect(uiState.uiStatus) {
        Log.e("Screen1 status 디버깅", "status: ${uiState.uiStatus}")
        Log.e("Screen1 event 디버깅", "event: ${uiState.event}")

        val uiStatus = uiState.uiStatus
        // Only these four statuses yield an exception. Every other status gives null.
        val customException = when (uiStatus) {
            is UiStatus.RestrictedEmail -> uiStatus.e
            is UiStatus.WithDrawBefore30days -> uiStatus.e
            is UiStatus.MainEmail -> uiStatus.e
            is UiStatus.LoggedInOnAnotherDevice -> uiStatus.e
            else -> null
        }

        // This condition holds exactly when the status is one of the four error types, even if its
        // exception is null. Example: MainEmail with a null e gives dialogStatusCode null and
        // dialogErrorCode null, which HandleError receives as 0 and UNKNOWN_ERROR.
        if (customException != null || uiStatus is UiStatus.RestrictedEmail || uiStatus is UiStatus.WithDrawBefore30days || uiStatus is UiStatus.MainEmail || uiStatus is UiStatus.LoggedInOnAnotherDevice) {
            val apiError = customException?.apiError
            val errorCodeValue = apiError?.errorCode
            val statusCodeFromError = errorCodeValue?.statusCode
            val errorMessage = apiError?.errorMessage
            Log.e("에러처리 디버깅", "errorCode: $errorCodeValue")
            Log.e("에러처리 디버깅", "statusCode: $statusCodeFromError")
            Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

            dialogStatusCode = statusCodeFromError
            dialogErrorCode = errorCodeValue
            showErrorDialog = true
        }
    }

    // Retry and dismiss only close the dialog. Any follow-up action happens in onYesClick, depending
    // on the error code.
    if (showErrorDialog) {
        HandleError(
            statusCode = dialogStatusCode ?: 0,
            errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR,
            onRetry = {
                showErrorDialog = false
            },
            onDismiss = {
                showErrorDialog = false
            },
            onYesClick = { errorCode ->
                when (errorCode) {
                    // An unknown user is sent to the first email sign-up step.
                    ErrorCode.INVALID_USER -> {
                        navigateToSignUpEmail1()
                    }
                    // Forced re-login with the same Google credentials reuses the stored token,
                    // email and name from the earlier attempt.
                    ErrorCode.ALREADY_SIGN_IN_USER -> {
                        Log.e("구글 중복 로그인 디버깅", "다이얼로그")
                        // An empty token means no Google result has been recorded yet. In that
                        // case the sign-in picker is launched first, and its result goes through
                        // the same listener.
                        if (idToken.isNotEmpty()) {
                            signInViewModel.signInBySocial(
                                signType = SignType.GOOGLE,
                                email = userEmail,
                                name = displayName,
                                socialToken = idToken,
                                force = true
                            )
                            Log.e("구글 중복 로그인 디버깅", "기존 계정으로 로그인 시도")
                        } else {
                            // idToken이 아직 없으면, Google 로그인 화면을 먼저 띄운다.
                            googleSignInLauncher.launch(googleClient.signInIntent)
                        }
                    }
                    else -> {

                    }
                }
                Log.e("어느 에러 발생인지 디버깅", "errorCode: $errorCode")
                Log.e("SignInMailRoute 디버깅", "navigateToSignUpEmail1")
            }
        )
    }

    // The Google button starts the same sign-in intent as the retry path. The email button only
    // navigates.
    LoginScreen(
        isForAddAccount = isForAddAccount,
        onGoogleLogInClick = {
                             googleSignInLauncher.launch(googleClient.signInIntent)
        },
        onEmailLogInClick = navigateToEmailLogIn
    )
}

/**
 * Stateless layout with no-op defaults, so it can be previewed without view models.
 */
@Composable
fun LoginScreen(
    isForAddAccount: Boolean = false,
    onGoogleLogInClick: () -> Unit = {},
    onEmailLogInClick: () -> Unit = {},
) {
    // Reads the system dark-theme setting on each composition, so the illustration switches along
    // with the theme.
    val loginImage by rememberUpdatedState(
        if (isSystemInDarkTheme()) R.drawable.mailringx_login_dark
        else R.drawable.mailringx_login
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // 이미지
        Image(
            painter = painterResource(loginImage),
            contentDescription = null,
            modifier = Modifier
                .size(202.dp)
                .offset(y = (-50).dp)
        )

        // 텍스트 (계정 추가 / 계정 선택)
        Text(
            text = stringResource(
                id =
                    when (isForAddAccount) {
                        // The title and subtitle both switch on the same flag: add-account wording
                        // when true, choose-account wording otherwise.
                        true -> R.string.add_account
                        else -> R.string.intro_choose_account // 계정 선택
                    }
            ),
            style = XPhoneTheme.typography.headingSmall, // 제목(소)
            color = XPhoneTheme.colors.textPrimary,
        )

        // 간격
        Spacer(modifier = Modifier.height(8.dp))

        // 텍스트 (로그인을 통한 계정 추가/ 보유 계정 중 하나 선택)
        Text(
            text = stringResource(
                id =
                    when (isForAddAccount) {
                        true -> R.string.add_account_with_sign_in_explain
                        else -> R.string.intro_choose_account_desc
                    }
            ),
            style = XPhoneTheme.typography.detailSmall, // 상세(소)
            color = XPhoneTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )

        // 간격
        Spacer(modifier = Modifier.height(32.dp))

        // 버튼 group
        // 구글 버튼
        XPhoneSocialButton(
            modifier = Modifier,
            text = stringResource(id = R.string.common_start_with_google), // 구글로 시작하기
            icon = XphoneIcon.GoogleLogo,
            iconWidth = 25.dp,
            iconHeight = 25.dp,
            onClick = onGoogleLogInClick
        )
        // Keeps 8 dp between the two buttons, matching the gap under the title.
        Spacer(modifier = Modifier.height(8.dp))

        // 이메일 버튼
        XPhoneSocialButton(
            modifier = Modifier,
            text = stringResource(id = R.string.common_start_with_email), // 이메일로 시작하기
            icon = XphoneIcon.Email,
            iconColor = XPhoneTheme.colors.textInfo,
            iconWidth = 32.dp,
            iconHeight = 32.dp,
            onClick = onEmailLogInClick
        )
    }
}

/**
 * Uses the defaults, so it shows the choose-account text with buttons that do nothing.
 */
@XPhonePreview
@Composable
fun LoginScreenPreview() {
    XPhoneTheme {
        LoginScreen()
    }
}
