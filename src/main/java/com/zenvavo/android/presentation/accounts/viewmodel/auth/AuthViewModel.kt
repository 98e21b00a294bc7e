/*
 * Runs the email sign-in, sign-up and verification-code flows for the account screens, keeping
 * Orbit MVI state plus several StateFlows that the UI observes. Each public flow starts an Orbit
 * intent and first reduces to a loading state. It then either calls a repository itself or passes
 * the intent scope to an action object or helper, ending in a success or failure state. A
 * CountDownTimer shares the code-expiry value with the screens, and a sign-in answer of either
 * kind stops it. On a successful sign-in the token and last email are stored before the account is
 * fetched and saved.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.auth

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.EMAIL_VALIDATION_TIME
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.dataStore.accounts.storeActiveAccountEmailAsLastActive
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt supplies every dependency, and ioDispatcher goes only to BaseViewModel.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val AuthViewModelShared: AuthViewModelShared,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val accountsRepository: AccountsRepository,
    internal val authRepository: AuthRepository,
    private val signUpRepository: SigningRepository,
    private val accountsDataStore: AccountsDataStore,
    private val tokenDataStore: TokenDataStore,
) : BaseViewModel<AuthState, AuthSideEffect>(ioDispatcher) {

    /**
     * The container starts with Success and an Idle event, so nothing shows as loading or failed
     * before a flow runs, and containerSetup is passed as its creation block.
     */
    override val container = container<AuthState, AuthSideEffect>(AuthState(
        uiStatus = UiStatus.Success, event = AuthEvent.Idle
    )) { containerSetup() }

    /** 인증번호를 요청했는가? */
    var requestLoginCode by mutableStateOf(false)
        /**
         * The setter is internal, so code elsewhere in the module can change this flag, not just
         * this class.
         */
        internal set

    /** 나의 Sign-In 1회 제한시간 남은 시간 */
    // The screens read the time left as authCodeExpiresTime, so the timer writes it there.
    var loginCodeLeftTime: Long
        get() = _authCodeExpiresTime.value ?: 0L
        /**
         * Only startTimer, its timer callbacks and resetData write here, and the getter turns the
         * initial null into 0.
         */
        private set(value) {
            _authCodeExpiresTime.value = value
        }

    /**
     * This stays null until the first write, so observers can tell that no timer has started yet
     * from a countdown that has reached 0.
     */
    private val _authCodeExpiresTime = MutableStateFlow<Long?>(null)
    val authCodeExpiresTime = _authCodeExpiresTime.asStateFlow()

    /**
     * It starts at 3 and is only exposed here; the mutable flow is internal, so other code in the
     * module can change it.
     */
    internal val _authCodeRetryCount = MutableStateFlow(3)
    val authCodeRetryCount = _authCodeRetryCount.asStateFlow()

    /**
     * This holds "default email" until something in the module writes to the internal flow.
     */
    internal val _userEmail = MutableStateFlow(value = "default email")
    val userEmail = _userEmail.asStateFlow()

    private val _inputMail = MutableStateFlow("")
    val inputMail = _inputMail.asStateFlow()

    // for 로딩 관련
    private val _showLoadingDialog = MutableStateFlow(false)
    val showLoadingDialog = _showLoadingDialog.asStateFlow()

    /**
     * This holds the running timer so stopTimer can cancel it, and it is null when no timer runs.
     */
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
            reduce(EmailSignInLoadingReducer)
            // getFcmToken blocks until the data store gives its first FCM token value.
            when (val response = signUpRepository.signInByEmail(email, authCode, getFcmToken(), appVersion, pushkitToken, force)) {
                is ApiResponse.Success -> {
                    // The timer is stopped on both the success and the error branch, so the
                    // countdown ends once the server has answered.
                    stopTimer()
                    // The token and the last email are stored before me() is read, so the bearer
                    // call that fetches the account carries the new token; when adding an account
                    // the last email then returns to the account that stays active.
                    tokenDataStore.storeAccessToken(email, response.data.accessToken)
                    accountsDataStore.storeLastActiveUserEmail(email)
                    val me = accountsRepository.me()
                    // This runs right after me() and before its result is checked, so it happens
                    // even when fetching the account fails.
                    if (accountsDataStore.fetchAddNewAccountFlag().first() == true) accountsDataStore.storeActiveAccountEmailAsLastActive()
                    // When me() fails, the new access token and last email stay stored, and the
                    // fallback reducer receives the error.
                    when (me) {
                        is ApiResponse.Success -> {
                            val user = me.data.toUser()
                            // While an account is being added, the signed-in one does not become
                            // active.
                            if (accountsDataStore.fetchAddNewAccountFlag().first() == true) {
                                accountsDataStore.storeUserAccountWithoutActiveAccount(user)
                            } else {
                                accountsDataStore.storeUserAccount(user)
                            }
                            reduce(EmailSignInSuccessReducer)
                        }

                        is ApiResponse.Error -> reduce(EmailSignInFailedFallbackReducer(me.e))
                    }
                }

                is ApiResponse.Error -> {
                    stopTimer()
                    // ALREADY_SIGN_IN_USER asks whether to sign the other device out (force).
                    if (response.e.apiError?.errorCode == ErrorCode.ALREADY_SIGN_IN_USER) {
                        reduce(DuplicateLoginReducer(response.e))
                    } else {
                        // The toast and vibration are posted before the failed state is reduced.
                        postSideEffect(AuthSideEffect.Toast("Authentication failed: ${response.e.message}"))
                        postSideEffect(AuthSideEffect.Vibrate)
                        reduce(EmailSignInFailedReducer(response.e))
                    }
                }
            }
        }
    }

    fun getAuthenticationCode(email: String, retry: Boolean) {
        intent {
            reduce(GetAuthenticationCodeLoading)
            // The action gets both the view model and the intent scope, so it can finish the flow;
            // only the loading state is reduced here.
            GetAuthenticationCodeAction(this@AuthViewModel, email, retry, this).run()
        }
    }

    /** 이메일로 회원가입 절차를 처리합니다. */
    fun getEmailAuthenticationInSignUp(email: String, authCode: String?) {
        intent {
            reduce(EmailAuthenticationInSignUpLoading)
            // A null code is sent as an empty string.
            EmailAuthenticationInSignUpAction(this@AuthViewModel, email, authCode ?: "", this).run()
        }
    }

    fun getLoginAuthenticationCode(email: String, retry: Boolean) {
        intent {
            reduce(LoginAuthenticationCodeLoading)
            LoginAuthenticationCodeAction(this@AuthViewModel, email, retry, this).run()
        }
    }

    fun getSignUpEmailVerificationCode(email: String, retry: Boolean) {
        intent {
            reduce(SignUpEmailVerificationCodeLoading)
            // The helper receives the intent scope to continue the flow.
            signUpEmailVerificationCodeIntent(email, retry, this)
        }
    }

    /**
     * Default arguments are evaluated on each call, so locale follows the device default at call
     * time. devicePlatform is sent as the app version.
     */
    fun requestEmailSignUp(
        email: String,
        authCode: String?,
        name: String,
        devicePlatform: String = "2.5.4",
        locale: Locale? = Locale.getDefault(),
    ) {
        intent {
            reduce(RequestEmailSignUpLoading)
            // The platform is always "ANDROID" and the country comes from the locale, so
            // Locale.KOREA sends "KR", while a null locale sends an empty string.
            when (val response = authRepository.requestEmailSignUp(email, devicePlatform, authCode, name, "ANDROID", locale?.country ?: "")) {
                is ApiResponse.Success -> reduce(RequestEmailSignUpSuccess)
                is ApiResponse.Error -> {
                    reduce { state.copy(uiStatus = UiStatus.Failed(response.e)) }
                    // A fallback text is used when the error has no message.
                    postSideEffect(AuthSideEffect.Toast(response.e.message ?: "error: in requestEmailSignUp"))
                }
            }
        }
    }

    fun resetContainer() {
        intent {
            // Only the event is reset; uiStatus and the other state fields keep their values.
            stopTimer()

            reduce {
                state.copy(
                    event = AuthEvent.Idle
                )
            }
        }
    }

    /** data clear */
    fun resetData() {
        // This runs outside any intent and does not cancel the timer, so a running countdown
        // writes a new value again on its next tick.
        requestLoginCode = false
        loginCodeLeftTime = 0L
    }

    /** Sign-In or Sign-Out 1회 제한시간 타이머 시작 */
    fun startTimer() {
        viewModelScope.launch {
            // The old timer is cancelled first so only one timer writes the value, and a restart
            // begins again from the full time.
            stopTimer()

            // 5분
            loginCodeLeftTime = EMAIL_VALIDATION_TIME

            // The timer length is read from the value just set, and it ticks every 1000 ms, so
            // each onTick writes the milliseconds left, about one second less each time.
            _loginCodeLeftTimer = object : CountDownTimer(loginCodeLeftTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    loginCodeLeftTime = millisUntilFinished
                }

                // The last onTick can stop above zero, so onFinish writes 0 exactly.
                override fun onFinish() {
                    loginCodeLeftTime = 0L
                }
            }.start()
        }
    }

    /** Sign-In or Sign-Out 1회 제한시간 타이머 멈추기 */
    fun stopTimer() {
        // When no timer exists, this does nothing.
        _loginCodeLeftTimer?.cancel()
        _loginCodeLeftTimer = null
    }

    fun updateInputMail(newInput: String) {
        _inputMail.value = newInput
    }

    fun updateShowLoadingDialog() {
        // Each call flips the flag, so showing and hiding take one call each and must stay paired.
        _showLoadingDialog.value = !_showLoadingDialog.value
    }

    fun updateSignedMail(newInput: String) {
        // The value is kept in the shared object, not in this view model, and getSignedMail reads
        // it back from there.
        AuthViewModelShared.signedMail = newInput
    }

    fun getSignedMail() = AuthViewModelShared.signedMail

    private fun getFcmToken(): String {
        // runBlocking holds the calling thread until the data store emits, and here that call
        // comes from inside the sign-in intent.
        return runBlocking(EmptyCoroutineContext) {
            tokenDataStore.fetchFcmToken().first()
        }
    }
}
