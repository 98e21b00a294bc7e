package com.zenvavo.android.presentation.accounts.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.common.ui.DynamicStepProgressBars
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneVerifyTextField
import com.zenvavo.android.presentation.utils.HandleError
import kotlinx.coroutines.launch

/**
 * 이메일 회원가입 1단계: 이메일 유효성 확인 결과에 따라 다음 화면으로 이동하거나 에러 다이얼로그를 표시한다.
 */
@Composable
fun SignUpEmail1Route(
    authViewModel: AuthViewModel = hiltViewModel(),
    navigateToEmailSignUp2Screen: (String) -> Unit,
    navigateToLogIn1: () -> Unit, // 이미 존재하는 유저: 로그인 화면으로 이동
    navigateToIntro: () -> Unit, // 소셜로그인으로 가입된 유저: 인트로 화면으로 이동
    initialEmail: String = "",
    popBackStack: () -> Unit,
){
    // ui 상태값
    val uiState by authViewModel.container.stateFlow.collectAsState()
    val authUiState by authViewModel.container.stateFlow.collectAsState()
    // This is the email forwarded to step 2. It is read from the view model separately from the
    // typed text.
    val userEmail by authViewModel.userEmail.collectAsStateWithLifecycle()


    // 찐에러 나타내기 위해서
    var showErrorDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    // Starts as UNKNOWN_ERROR, unlike the status code, which starts as null. Either way
    // HandleError falls back to the same defaults.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    // 인증 요청한 이메일 (로그인 화면으로 넘길 때 사용)
    var signedEmail: String by remember {mutableStateOf("") }

    // 코루틴 스코프
    val coroutineScope = rememberCoroutineScope()


    // 화면을 벗어날 때 컨테이너 상태 초기화
    DisposableEffect(Unit) {
        onDispose {
            // Runs whenever this route leaves composition, including when it navigates forward to
            // step 2 or to login, not only on back.
            authViewModel.resetContainer()
        }
    }

    // status 에러 처리
    // uiStatus 가 바뀌면 성공 시 다음 화면으로, 에러 시 다이얼로그 표시
    val uiStatus = authUiState.uiStatus
    // Keyed on uiStatus, so this runs when the status value changes, not on every recomposition. A
    // status equal to the previous one does not run the branches again.
    LaunchedEffect(uiStatus) {

        Log.e("Screen1 status 디버깅", "status: ${authUiState.uiStatus}")
        Log.e("Screen1 event 디버깅", "event: ${authUiState.event}")


        // Success 상태 처리. 이메일 인증 성공. 2 로 이동
        when(val uiStatus = authUiState.uiStatus) {
            is UiStatus.Success -> {

                // 성공하면, 다음 화면으로!
                if(uiState.event is AuthEvent.CheckEmailValidation) {
                    // Only a Success caused by CheckEmailValidation moves on. A Success from any
                    // other event is ignored here. The email passed on comes from the view model's
                    // userEmail, not from the text field.
                    navigateToEmailSignUp2Screen(userEmail) //이메일 전달하고 이메일2로 넘어가기
                }

            }

            is UiStatus.AlreadyLoggedIn -> {
                // e and apiError may be null. Then both codes are null here and the fallbacks at
                // HandleError apply. The status code is taken from the error code itself, not from
                // a separate response field. Every error branch below repeats this same
                // extraction.
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            is UiStatus.SocialSignUpUser -> {
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            is UiStatus.ReservedEmail -> {
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            is UiStatus.RestrictedEmail -> {
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            is UiStatus.WithDrawBefore30days -> {
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }


            is UiStatus.MainEmail -> {
                val errorCode = uiStatus.e?.apiError?.errorCode
                val statusCode = uiStatus.e?.apiError?.errorCode?.statusCode
                val message = uiStatus.e?.apiError?.errorMessage

                Log.e("에러처리 디버깅", "errorCode: $errorCode")
                Log.e("에러처리 디버깅", "statusCode: $statusCode")
                Log.e("에러처리 디버깅", "errorMessage: $message")

                // 다이얼로그 표시를 위해 상태값 업데이트
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            else -> {
                // 그 외 상태는 처리하지 않음
            }

        }
    }


    // 에러 다이얼로그
    if (showErrorDialog) {
        // A null status code falls back to 0 and a null error code to UNKNOWN_ERROR. Both dismiss
        // callbacks only hide the dialog, and navigation happens only in the third callback.
        HandleError(
            dialogStatusCode ?: 0,
            dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR,
            // 다이얼로그 닫기
            { showErrorDialog = false },
            { showErrorDialog = false },
            // 에러 코드에 따른 화면 이동 처리
            { errorCode ->
                when (errorCode) {
                    // Social sign-up users go to the intro screen without storing the email,
                    // unlike the existing-user case below.
                    ErrorCode.SIGNED_USER_VIA_SOCIAL-> {
                        navigateToIntro() // 소셜로그인으로 가입된 유저: 인트로 화면으로 이동
                    }
                    ErrorCode.ALREADY_EXISTS_USER-> {
                        // signedEmail is the trimmed text sent in the last verify request, set in
                        // onVerifyClick before the request is launched. It stays empty if no
                        // request was made from this screen.
                        authViewModel.updateSignedMail(signedEmail) // 로그인 화면에서 사용할 이메일 저장
                        navigateToLogIn1() // 로그인 화면으로 이동
                    }
                    else -> {}
                }
                // These logs run for every error code, including codes that trigger no navigation.
                Log.e("어느 에러 발생인지 디버깅", "errorCode: $errorCode")

                Log.e("SignInMailRoute 디버깅", "navigateToSignUpEmail1")
            },
        )
    }

    SignUpEmail1Screen(
        authViewModel = authViewModel,
        onVerifyClick = { email ->
            signedEmail = email
            coroutineScope.launch {
                // The request runs in the route's remembered scope, so it is cancelled if the
                // route leaves composition before it finishes.
                authViewModel.getSignUpEmailVerificationCode(email, false)
            }
            },
        initialEmail = initialEmail,
        popBackStack = popBackStack,
    )
}


//---------------------------------------------------------------------------- macro 영역 ---------------------------------------------------------------------------



@Composable
private fun SignUpEmail1Screen(
    authViewModel: AuthViewModel,
    onVerifyClick: (String) -> Unit,
    initialEmail: String = "",
    popBackStack: () -> Unit,
) {
    /** 이메일 입력 텍스트 값 상태 변수 */
    val inputText by authViewModel.inputMail.collectAsState(initial = initialEmail)
    /** 회원가입 메일 취소 다이얼로그*/
    var showModal by remember { mutableStateOf(false) }

    // 전체적인 화면 UI
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.common_sign_up),
                    caption = stringResource(R.string.sign_up_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                Log.e("회원가입 화면 디버깅", "inputText: $inputText")
                                // 취소버튼 다이얼로그 - 입력한 회원가입 정보가 있을 경우, 그만둘래요? 물어보기/ 아닐 경우 그냥 나가기
                                if (inputText.length > 0) {
                                    showModal = true
                                } else {
                                    popBackStack()
                                }
                            },
                            tint = XPhoneTheme.colors.iconDefault,
                        )
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        // 전체적인 레이아웃 구성
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(innerPadding)
                .padding(horizontal = 16.dp)

            ) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
                    DynamicStepProgressBars(0.5f)
                    // 설명 text는 top app bar에 넣기


                // 2. 입력 폼 영역
                Spacer(modifier = Modifier.height(24.dp))
                // The shown value comes from the view model's inputMail, while initialEmail is
                // passed separately as the field's initial value.
                XPhoneVerifyTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputText,
                    initialEmail = initialEmail,
                    label =  stringResource(R.string.common_email_address),
                    onValueChange = { changedText -> // 글자수 제한 (64자)
                        if (changedText.length <= 64) {
                            authViewModel.updateInputMail(changedText)
                        }
                    },
                    placeholder = "email@domain.example",
                    onVerifyClick = {
                        onVerifyClick(inputText.trim())
                    },
                )
            }
        }
    }

    // 현재 텍스트가 있을 때의 처리
    if(showModal){
        ModalCustomDialog(
            title = stringResource(R.string.sign_up_cancel_dialog_title),
            description = stringResource(R.string.sign_up_cancel_dialog_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showModal = false
            },
            onYesClick = {
                showModal = false
                popBackStack()
            },
        )
    }
}


@PreviewWithSystemUi
@Composable
fun SignUpEmailFirstStepScreenPreview(){
    XPhoneTheme {
        // The preview builds its view model through Hilt, so it needs a Hilt-enabled environment
        // to render.
        SignUpEmail1Screen(
            authViewModel = hiltViewModel(),
            onVerifyClick = {},
            popBackStack = {},
        )
    }

}
