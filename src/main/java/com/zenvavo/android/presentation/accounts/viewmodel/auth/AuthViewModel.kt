package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.accounts.AuthRepository
import com.zenvavo.android.domain.repository.accounts.SigningRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.viewmodel.container

/**
 * The signed email lives in AuthViewModelShared rather than in this view model's state. It is
 * written through updateSignedMail and read through getSignedMail.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val AuthViewModelShared: AuthViewModelShared,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val accountsRepository: AccountsRepository,
    private val authRepository: AuthRepository,
    private val signUpRepository: SigningRepository,
    private val accountsDataStore: AccountsDataStore,
    private val tokenDataStore: TokenDataStore,
) : BaseViewModel<AuthState, AuthSideEffect>(ioDispatcher) {

    /**
     * Starts idle with a Success status, so nothing shows as loading or failed before the first
     * request.
     */
    override val container = container<AuthState, AuthSideEffect>(AuthState(
        uiStatus = UiStatus.Success, authEvent = AuthEvent.Idle
    )) { }

    /** 인증번호를 요청했는가? */
    var requestLoginCode by mutableStateOf(false)
        private set

    /** 나의 Sign-In 1회 제한시간 남은 시간 */
    var loginCodeLeftTime by mutableLongStateOf(0)
        private set

    private val _authCodeExpiresTime = MutableStateFlow<Long?>(null)
    val authCodeExpiresTime = _authCodeExpiresTime.asStateFlow()

    /**
     * Starts at 3. The three code-request methods all lower this same counter on success.
     */
    private val _authCodeRetryCount = MutableStateFlow(3)
    val authCodeRetryCount = _authCodeRetryCount.asStateFlow()

    private val _userEmail = MutableStateFlow(value = "default email")
    val userEmail = _userEmail.asStateFlow()

    private val _inputMail = MutableStateFlow("")
    val inputMail = _inputMail.asStateFlow()

    // for 로딩 관련
    private val _showLoadingDialog = MutableStateFlow(false)
    val showLoadingDialog = _showLoadingDialog.asStateFlow()

    private var _loginCodeLeftTimer: CountDownTimer? = null

    override val tag = "AuthViewModel"

    /** 이메일로 로그인 절차를 처리합니다. */
    fun emailAuthenticationInSignIn(
        email: String,
        authCode: String,
        appVersion: String,
        pushkitToken: String?,
        force: Boolean?
    ) {
        intent {
            // authEvent is set before the request starts, so the screen knows which flow is
            // running before any loading or result arrives.
            reduce { state.copy(authEvent = AuthEvent.EmailAuthenticationInSign) }

            launch {
                // The timer is stopped on both success and failure, so the countdown ends once an
                // answer comes back.
                accountsRepository.emailAuthenticationInSignUp(
                    email = email,
                    authCode = authCode,
                    deviceId = getFcmToken(),
                    appVersion = appVersion,
                    tempToken = pushkitToken,
                    forceMigration = force?.toString(),
                ).collectIn(
                    coroutineScope = viewModelScope,
                    job = "emailAuthenticationInSign", //이 함수를 이름으로 구분하게 하는 무언가
                    onSuccess = {
                        stopTimer()

                        with(it) {
                            // Plain success without a tempToken needs no side effect. 404 is
                            // reported as a rejection. 409 must carry data with a tempToken,
                            // because the !! calls throw otherwise. Any other code, or a success
                            // that does carry a tempToken, posts nothing.
                            if (isSuccess() && dataOrNull()?.tempToken == null) {
                                // 성공 시 별도 처리 없음
                            } else if (404 == code()) {
                                postSideEffect(AuthSideEffect.Rejection(errorMsgOrNull() ?: ""))
                            } else if (409 == code()) {
                                postSideEffect(
                                    AuthSideEffect.EmailAuthenticationSuccess(
                                        errorMsgOrNull() ?: "", dataOrNull()!!.tempToken!!
                                    )
                                )
                            }
                        }
                    },
                    onFailure = {
                        stopTimer()
                        reduce { state.copy(uiStatus = UiStatus.Error(it.findEmailPhoneAccountsError()?.message ?: "error: in signUp emailAuthentication")) }
                        postSideEffect(AuthSideEffect.NetworkErrorToast(it.findEmailPhoneAccountsError()?.message ?: "error: in signUp emailAuthentication"))
                    },
                    onLoading = { reduce { state.copy(uiStatus = UiStatus.Loading) } },
                )
            }
        }
    }

    /**
     * requestLoginCode becomes true on failure as well as success, so it records that a request
     * was made, not that a code arrived.
     */
    fun getAuthenticationCode(email: String, retry: Boolean) {
        intent {
            reduce { state.copy(authEvent = AuthEvent.GetAuthCode) }
            launch {
                accountsRepository.requestAuthenticationCode(
                    email = email, fromRetryButton = retry
                ).collectIn(
                    coroutineScope = viewModelScope, job = "getAuthenticationCode", onSuccess = {
                        reduce { state.copy(uiStatus = UiStatus.Success, authEvent = AuthEvent.GetAuthenticationCodeSuccess) }
                        startTimer()
                        postSideEffect(AuthSideEffect.Toast("인증번호가 발송되었습니다."))

                        _authCodeRetryCount.update {
                            // The counter floors at 0, so three successful sends take it 3 → 2 → 1
                            // → 0 and later sends leave it at 0. Failures never lower it.
                            when (it) {
                                0 -> 0
                                else -> _authCodeRetryCount.value.minus(1)
                            }
                        }

                        requestLoginCode = true
                    }, onFailure = { error ->
                        reduce { state.copy(uiStatus = UiStatus.Error(error.findEmailPhoneAccountsError()?.message ?: "error: in getAuthenticationCode")) }
                        postSideEffect(AuthSideEffect.Toast(error.findEmailPhoneAccountsError()?.message ?: "error: in getAuthenticationCode"))
                        requestLoginCode = true
                    }, onLoading = {
                        reduce { state.copy(uiStatus = UiStatus.Loading) }
                        updateShowLoadingDialog()
                    })
            }
        }
    }

    /** 이메일로 회원가입 절차를 처리합니다. */
    fun getEmailAuthenticationInSignUp(email: String, authCode: String?) {
        intent {
            reduce { state.copy(authEvent = AuthEvent.EmailAuthenticationInSignUp) }
            launch {
                authRepository.emailAuthenticationInSignUp(
                    email = email,
                    authCode = authCode,
                    deviceId = getFcmToken(),
                ).collectIn(
                    coroutineScope = viewModelScope,
                    job = "emailAuthenticationInSignUp",
                    onSuccess = {
                        when {
                            it.isSuccess() -> {
                                // A success must carry data; dataOrNull()!! throws if it is null.
                                with(it.dataOrNull()!!) {
                                    updateSignedMail(email)
                                }
                            }
                            // A 404 stores the email as the signed mail only while no code has
                            // been requested yet. Once requestLoginCode is true it is left
                            // unchanged.
                            it.code() == 404 -> {
                                with(it) {
                                    if (requestLoginCode == false) {
                                        updateSignedMail(email)
                                    }
                                }
                            }

                            // A 409 is accepted with no state change or side effect.
                            it.code() == 409 -> {}
                        }
                    },
                    onFailure = {
                        reduce { state.copy(
                            uiStatus = UiStatus.Error(
                                it.findEmailPhoneAccountsError()?.message ?: "error: in makeEmailAuthenticationInSignUp getEmailAuthenticationInSignUp"
                            )
                        )}

                        postSideEffect(
                            AuthSideEffect.Toast(
                                it.findEmailPhoneAccountsError()?.message ?: "error: in makeEmailAuthenticationInSignUp getEmailAuthenticationInSignUp"
                            )
                        )
                    },
                    onLoading = {
                        reduce { state.copy(uiStatus = UiStatus.Loading) }
                    })
            }
        }
    }

    fun getLoginAuthenticationCode(email: String, retry: Boolean) {
        intent {
            reduce {
                state.copy(authEvent = AuthEvent.GetLoginAuthNumber)
            }

            launch {
                authRepository.getLoginAuthNumber(email = email, fromRetryButton = retry).collectIn(
                    coroutineScope = viewModelScope,
                    job = "getLoginAuthenticationCode",
                    onSuccess = {
                        reduce { state.copy(uiStatus = UiStatus.Success, authEvent = AuthEvent.GetLoginAuthNumberSuccess) }
                        startTimer()
                        _authCodeRetryCount.update {
                            when (it) {
                                0 -> 0
                                else -> _authCodeRetryCount.value.minus(1)
                            }
                        }
                        postSideEffect(AuthSideEffect.SnackBar("인증번호가 발송되었습니다."))

                        requestLoginCode = true
                    },
                    onFailure = {
                        reduce { state.copy(uiStatus = UiStatus.Error(it.findEmailPhoneAccountsError()?.message ?: "error:  in getLoginAuthenticationCode")) }
                        postSideEffect(AuthSideEffect.Toast(it.findEmailPhoneAccountsError()?.message ?: "error:  in getLoginAuthenticationCode")
                        )
                        requestLoginCode = true
                    },
                    onLoading = {
                        reduce { state.copy(uiStatus = UiStatus.Loading) }
                        updateShowLoadingDialog()
                    })
            }
        }
    }

    fun getSignUpEmailVerificationCode(email: String, retry: Boolean) {
        intent {
            reduce {
                state.copy(authEvent = AuthEvent.GetSignUpEmailVerificationCode)
            }

            launch {
                authRepository.getSignUpEmailAuthNum(email = email, fromRetryButton = retry).collectIn(
                    coroutineScope = viewModelScope,
                    job = "getEmailAuthenticationCode",
                    onSuccess = { ResponseWrapper ->
                        reduce { state.copy(uiStatus = UiStatus.Success, authEvent = AuthEvent.GetSignUpEmailVerificationCodeSuccess) }
                        startTimer()
                        _authCodeRetryCount.update {
                            when (it) {
                                0 -> 0
                                else -> _authCodeRetryCount.value.minus(1)
                            }
                        }
                        postSideEffect(AuthSideEffect.Toast(text = "인증번호가 발송되었습니다."))

                        requestLoginCode = true
                    },
                    onFailure = {
                        reduce { state.copy(uiStatus = UiStatus.Error(it.findEmailPhoneAccountsError()?.message ?: "error: in getEmailAuthenticationCode getLoginAuthenticationCode")) }
                        postSideEffect(AuthSideEffect.Toast(text = it.findEmailPhoneAccountsError()?.message ?: "error: in getEmailAuthenticationCode getLoginAuthenticationCode"))
                        requestLoginCode = true
                    },
                    onLoading = {
                        reduce { state.copy(uiStatus = UiStatus.Loading) }
                        updateShowLoadingDialog()
                    })
            }
        }
    }

    /**
     * Default arguments are evaluated on each call, so locale follows the device default at call
     * time. devicePlatform is sent as deviceId.
     */
    fun requestEmailSignUp(
        email: String,
        authCode: String?,
        name: String,
        devicePlatform: String = "2.5.4",
        locale: Locale? = Locale.getDefault(),
    ) {
        intent {
            reduce {
                state.copy(authEvent = AuthEvent.RequestEmailSignUp)
            }

            launch {
                signUpRepository.signUpWithE(
                    email = email,
                    authKey = authCode,
                    userName = name,
                    deviceId = devicePlatform,
                    deviceName = "Galaxy S22",
                    countryCode = locale,
                ).collectIn(
                    coroutineScope = viewModelScope,
                    job = "requestEmailSignUp",
                    onSuccess = { },
                    onFailure = {
                        reduce { state.copy(uiStatus = UiStatus.Error(it.findEmailPhoneAccountsError()?.message ?: "error: in signUpWithE requestEmailSignUp")) }
                        postSideEffect(AuthSideEffect.Toast(it.findEmailPhoneAccountsError()?.message ?: "error: in signUpWithE requestEmailSignUp"))
                    },
                    onLoading = {
                        reduce { state.copy(uiStatus = UiStatus.Loading) }
                    })
            }
        }
    }

    /**
     * Stops the timer but leaves loginCodeLeftTime at its last ticked value. resetData clears it.
     */
    fun resetContainer() {
        intent {
            stopTimer()

            reduce {
                state.copy(
                    authEvent = AuthEvent.Idle
                )
            }
        }
    }

    /** data clear */
    fun resetData() {
        // Does not stop the timer, so a running timer writes loginCodeLeftTime again on its next
        // tick.
        requestLoginCode = false
        loginCodeLeftTime = 0L
    }

    /** Sign-In or Sign-Out 1회 제한시간 타이머 시작 */
    fun startTimer() {
        // Runs on viewModelScope's main dispatcher, whose Looper the CountDownTimer's handler
        // posts to. The old timer is stopped first so only one timer ever writes
        // loginCodeLeftTime.
        viewModelScope.launch {
            stopTimer()

            // 5분
            loginCodeLeftTime = 300000L

            // Counts down from 300000 ms in 1000 ms ticks. onTick gets the remaining time, so the
            // value goes about 300000, 299000, … 1000, and onFinish then pins it to 0.
            _loginCodeLeftTimer = object : CountDownTimer(loginCodeLeftTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    loginCodeLeftTime = millisUntilFinished
                }

                override fun onFinish() {
                    loginCodeLeftTime = 0L
                }
            }.start()
        }
    }

    /** Sign-In or Sign-Out 1회 제한시간 타이머 멈추기 */
    fun stopTimer() {
        // Clearing the reference makes repeated calls harmless, since cancel runs only when a
        // timer exists.
        _loginCodeLeftTimer?.cancel()
        _loginCodeLeftTimer = null
    }

    fun updateInputMail(newInput: String) {
        _inputMail.value = newInput
    }

    /**
     * Toggles rather than sets, so each onLoading call flips the dialog. An even number of calls
     * leaves it where it started.
     */
    fun updateShowLoadingDialog() {
        _showLoadingDialog.value = !_showLoadingDialog.value
    }

    fun updateSignedMail(newInput: String) {
        AuthViewModelShared.signedMail = newInput
    }

    /**
     * Reads the shared holder on every call, so it reflects the latest updateSignedMail.
     */
    fun getSignedMail() = AuthViewModelShared.signedMail

    /**
     * Blocks the calling thread until the token store emits its first value. If that flow
     * completes without emitting, first() throws NoSuchElementException instead of returning.
     */
    private fun getFcmToken(): String {
        return runBlocking(EmptyCoroutineContext) {
            tokenDataStore.fetchFcmToken().first()
        }
    }
}
