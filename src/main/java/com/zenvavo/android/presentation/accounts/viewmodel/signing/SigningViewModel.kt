/*
 * Runs the sign-in and sign-up flows by email auth code and by social token through an Orbit
 * container of SigningState and SigningSideEffect. Each flow method opens an intent, reduces to
 * its loading state, then hands the view model, its arguments and the intent scope to a helper
 * that continues the flow. Alongside the container it keeps an add-account flag, which is mirrored
 * to AccountsDataStore on a private IO scope. It also fetches the signed-in profile to store as
 * the active account, and maps error codes to UI statuses.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.common.CustomException
import com.zenvavo.android.data.model.enumerator.accounts.SignType
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.accounts.SigningRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.google.gson.annotations.SerializedName
import com.renmebex.utils.crashlytics.CrashlyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import org.orbitmvi.orbit.viewmodel.container
import java.util.Locale

/**
 * The repositories and backing flows are internal, so helpers given this@SigningViewModel can
 * reach them from anywhere in the module.
 */
@HiltViewModel
class SigningViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal val signingRepository: SigningRepository,
    internal val accountsRepository: AccountsRepository,
    val accountsDataStore: AccountsDataStore,
    val tokenDataStore: TokenDataStore,
    val crashlyticsUtils: CrashlyticsUtils
) : BaseViewModel<SigningState, SigningSideEffect>(ioDispatcher) {

    /**
     * Assigned once in init and used only by the add-account flag methods, so their data-store
     * work runs on Dispatchers.IO.
     */
    private val ioScopeCoroutine: CoroutineScope
    override val tag: String
        get() = "SigningViewModel"

    /**
     * Every flow starts from Loading with an Idle event, and the block logs that state when the
     * container is created.
     */
    override val container = container<SigningState, SigningSideEffect>(SigningState(UiStatus.Loading, SigningEvent.Idle)) {
        LogUtil.i(tag, "container, state= ${state}")
    }

    /**
     * Holds false until fetchAddNewAccountFlag or storeAddNewAccountFlag sets it.
     */
    internal val _isForAddAccount = MutableStateFlow(false)
    val isForAddAccount: StateFlow<Boolean> = _isForAddAccount.asStateFlow()
    /**
     * Starts empty and is written only through internal access, since this class never sets it.
     */
    internal val _socialSignUpEmail = MutableStateFlow("")
    val socialSignUpEmail: StateFlow<String> = _socialSignUpEmail.asStateFlow()
    /**
     * Compose snapshot state, so a recomposition reading these follows their changes; resetData
     * returns them to null and empty.
     */
    private var _signType: SignType? by mutableStateOf(null)
    private var _socialToken: String by mutableStateOf("")

    /**
     * The setter is private, so only code in this class can change these, and resetData blanks
     * both.
     */
    var emailAddress: String by mutableStateOf("")
        private set
    var name: String by mutableStateOf("")
        private set

    init {
        // IO scope whose uncaught failures are logged instead of crashing the app
        ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            LogUtil.i(tag, "ioScopeCoroutine exception: ${throwable.message}")
        })
    }

    /**
     * Reads the placeholder text until internal code writes a real address.
     */
    internal val _userEmail = MutableStateFlow("default email")
    val userEmail: StateFlow<String> = _userEmail.asStateFlow()

    /**
     * Gson reads the snake_case keys into these fields; both are nullable, so a body missing
     * either key still parses, with null for that field.
     */
    @Serializable
    data class tempError(
        @SerializedName("error_code")
        val errorCode: String?,
        @SerializedName("error_message")
        val errorMessage: String?
    )

    // Blocks the caller until the stored FCM token is available
    internal val _fcmToken: String
        get() = runBlocking {
            // first() returns the first value the store emits and then stops collecting.
            tokenDataStore.fetchFcmToken().first()
        }

    /**
     * Clears only the Compose-backed fields; the StateFlows keep their values.
     */
    private fun resetData() {
        _signType = null
        emailAddress = ""
        name = ""
        _socialToken = ""
    }

    internal fun storeActiveAccount() {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            Log.d("token", "SigningViewModel:storeActiveAccount try get user info")
            Log.e("API 호출 디버깅", "내 정보 조회 직전 - SigningViewModel")
            val response = accountsRepository.me()
            Log.e("API 호출 디버깅", "내 정보 조회 직후 - SigningViewModel response: ${response}")
            when (response) {
                is ApiResponse.Success -> {
                    val user = response.data.toUser()
                    // The payload is converted with toUser before it is stored as the current
                    // active account.
                    accountsDataStore.storeCurrentActiveAccount(user)
                    accountsDataStore.fetchActiveAccount().collect { }
                }
                is ApiResponse.Error -> {
                    // On failure only a log line is written, and the stored active account stays
                    // as it was.
                    Log.d("Test HomeVM UserInfo", "Failed to get user info: ${response.e}")
                }
            }
        }
    }

    fun fetchAddNewAccountFlag() {
        ioScopeCoroutine.launch {
            // A missing stored flag counts as false.
            val isForAddAccount = accountsDataStore.fetchAddNewAccountFlag().first() ?: false
            _isForAddAccount.value = isForAddAccount
        }
    }

    fun getAuthCodeByEmail(email: String, retry: Boolean) {
        // On success the event becomes GetAuthCodeSignInByEmail, which the email sign-in screen
        // waits for before it moves on to the code entry.
        intent {
            // The intent scope is passed on so the coroutine can reduce the state once the loading
            // reducer has run.
            reduce(GetAuthCodeByEmailLoadingReducer)
            getAuthCodeByEmailCoroutine(email, retry, this)
        }
    }

    fun refreshAccessToken(email: String) {
        intent {
            reduce(RefreshAccessTokenLoadingReducer)
            refreshAccessTokenCoroutine(email, this)
        }
    }

    fun requestSignIn(email: String, authCode: String, force: Boolean?) {
        intent {
            reduce(RequestSignInLoadingReducer)
            // The helper runs in viewModelScope and gets the intent scope for its own reductions.
            RequestSignInIntent(this@SigningViewModel, email, authCode, force, this).invoke(viewModelScope)
        }
    }

    /**
     * Returns to an Idle status with no event.
     */
    fun resetContainer() {
        intent {
            resetContainer()
        }
    }

    fun signInBySocial(
        signType: SignType,
        email: String,
        name: String,
        socialToken: String,
        force: Boolean?
    ) {
        intent {
            // The loading reducer runs before the action starts, so the screen shows progress
            // while the request runs.
            reduce(SignInBySocialLoadingReducer)
            SigningViewModelSignInBySocialAction(signType, this@SigningViewModel, socialToken, force, email, this).invoke()
        }
    }


    /**
     * The locale defaults to the device locale at call time.
     */
    fun signUpByAuthCode(
        email: String,
        authCode: String,
        name: String,
        locale: Locale = Locale.getDefault()
    ) {
        intent {
            reduce(SigningViewModelSignUpByAuthCodeLoading)
            SigningViewModelSignUpByAuthCode(this@SigningViewModel, email, authCode, name, locale, this).invoke()
        }
    }

    /**
     * The sign type defaults to GOOGLE, and the locale may be null.
     */
    fun signUpSocial(
        signType: SignType = SignType.GOOGLE,
        socialToken: String,
        name: String,
        locale: Locale? = Locale.getDefault()
    ) {
        intent {
            reduce(SigningViewModelSignUpSocialLoading)
            SigningViewModelSignUpSocial(signType, this@SigningViewModel, socialToken, name, locale, this).invoke()
        }
    }

    fun storeAddNewAccountFlag(isForAddAccount: Boolean) {
        ioScopeCoroutine.launch {
            // The in-memory flag is set before the persisted write, so observers see the new value
            // at once.
            _isForAddAccount.value = isForAddAccount
            accountsDataStore.storeAddNewAccountFlag(isForAddAccount)
        }
    }

    /**
     * Only INVALID_USER becomes NeedSignUp, sending the user to sign-up. Any other code, for
     * example an expired auth code, becomes Failed carrying the exception and an empty message.
     */
    fun makeErrorUiStatusByErrorCode(errorCode: ErrorCode, e: CustomException): UiStatus {
        return when (errorCode) {
            ErrorCode.INVALID_USER -> {
                UiStatus.NeedSignUp
            }
            else -> UiStatus.Failed(e, "")
        }
    }
}
