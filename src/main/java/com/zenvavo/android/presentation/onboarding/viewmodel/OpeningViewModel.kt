/*
 * Drives the opening screen by sending one startup request and turning its result into Orbit state
 * and side effects, while a few StateFlows carry onboarding and ad flags for the UI. On success,
 * construction stores the STT credentials, records the minimum Android version, compares it with
 * the app's version and moves uiStatus out of Loading unless an update is required. The UI then
 * calls the public methods to read and save the onboarding flag, check for an active account and
 * copy the phone call state. Each of those methods answers through a side effect or a flow rather
 * than a return value.
 */
package com.zenvavo.android.presentation.onboarding.viewmodel

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log

import com.renmebex.utils.common.log.LogUtil
import com.renmebex.utils.common.permission.PermissionChecker
import com.zenvavo.android.data.dataStore.SystemSettingsDataStore
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.player.HangUpCallSoundPlayer
import com.zenvavo.android.data.service.player.IncomingCallBellSoundPlayer
import com.zenvavo.android.data.service.player.OfferCallConnectSoundPlayer
import com.zenvavo.android.data.service.telecom.manager.XPhoneTelecomManager
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.opening.OpeningRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.utils.versionDiff

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * Injected through Hilt with the IO dispatcher, the opening repository, three data stores and the
 * telecom manager.
 */
@HiltViewModel
class OpeningViewModel
    /**
     * ioDispatcher goes only to the base class, while the other dependencies are kept as
     * properties.
     */
    @Inject
    constructor(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        private val repository: OpeningRepository,
        private val systemSettingsDataStore: SystemSettingsDataStore,
        private val accountsDataStore: AccountsDataStore,
        private val telecomManager: XPhoneTelecomManager,
        private val settingDataStore: SettingDataStore,
    ) : BaseViewModel<OpeningState, OpeningSideEffect>(
            ioDispatcher = ioDispatcher,
        ) {

        // A fresh checker is made for each ViewModel instance and is exposed publicly.
        val permissionChecker = PermissionChecker()

        // 처리되지 않은 예외는 스택 트레이스로 로그에 남김
        private val ioScopeCoroutine =
            CoroutineScope(
                SupervisorJob() + Dispatchers.IO +
                    CoroutineExceptionHandler { _, exception ->
                        Log.e(tag, exception.stackTraceToString())
                    },
            )

        // Declared before the container, so the container's creation block can log with it.
        override val tag: String = "OpeningViewModel"

        // Each player is given the application instance rather than an Activity, and only the
        // incoming-call bell also receives the settings store. The parameter receives the same
        // instance as the injected property.
        private fun initSoundPlayers(settingDataStore: SettingDataStore) {
            IncomingCallBellSoundPlayer.init(MailringXApplication.getInstance(), settingDataStore)
            OfferCallConnectSoundPlayer.init(MailringXApplication.getInstance())
            HangUpCallSoundPlayer.init(MailringXApplication.getInstance())
        }

        // 컨테이너 생성 (초기 상태 값 적용)
        override val container: Container<OpeningState, OpeningSideEffect> =
            container(
                initialState =
                    OpeningState(
                        uiStatus = UiStatus.Loading,
                        event = OpeningEvent.Idle,
                    ),
            ) {
                // 컨테이너 생성 시 상태 값 출력
                LogUtil.i(tag, "container, state= $state")
            }

        /**
         * 온보딩의 이전 .. 이후 표시 여부를 관리하는 StateFlow 변수
         */
        private val _isOnboardingVisibility = MutableStateFlow<Boolean?>(null)
        // A null value means the stored flag has not been read yet. validateShowOnBoarding sets it
        // to true or false, and setOnBoardingVisibility forces it to false.
        val isOnboardingVisibility: StateFlow<Boolean?> = _isOnboardingVisibility.asStateFlow()

        /**
         * 콜미 표시 여부를 관리하는 StateFlow 변수
         */
        private val _isCallMeVisibility = MutableStateFlow<Boolean?>(null)
        val isCallMeVisibility: StateFlow<Boolean?> = _isCallMeVisibility.asStateFlow()

        /**
         * 구글 애드몹(AdMob)의 노출 여부를 관리하는 StateFlow 변수
         */
        private val _turnOnGoogleAdmob = MutableStateFlow(false)
        // Starts false and only becomes the server's value after a successful initialization.
        val turnOnGoogleAdmob = _turnOnGoogleAdmob.asStateFlow()

        // This block must stay below the container and flow declarations, because Kotlin runs
        // initializers in order. If moved above, intent would run before the container is
        // assigned. The startup request is queued before the sound players are set up.
        init {
            initialization()

            // 사운드 플레이어 클래스 초기화
            initSoundPlayers(settingDataStore)
        }

        /**
         * 앱 초기화
         */
        private fun initialization() =
            intent(true) {
                // 로딩 상태
                reduce { state.copy(uiStatus = UiStatus.Loading) }

                // Only a success that needs no required update moves uiStatus out of Loading. Any
                // other response leaves the screen in Loading.
                launch {
                    LogUtil.i(tag, "initialization()")

                    // The response is checked against both Success and Error below. Only one
                    // branch can match, and nothing else is done with it.
                    val response = repository.initialization()

                    // 성공
                    if (response is ApiResponse.Success) {
                        val result = response.data
                        LogUtil.i(tag, "onSuccess, response= $result")

                        // STT Key 값 저장
                        systemSettingsDataStore.setAwsSttInformation(
                            key = result.awsSttKey,
                            secret = result.awsSttSecret,
                        )

                        // 최소 android 버전 변수 설정
                        MailringXApplication.aosMinVersion = result.androidMinVer
                        // Any AppUpdateState other than the three handled below posts no side
                        // effect. uiStatus becomes Success unless an update is required.
                        val appUpdateState = versionDiff(result.androidMinVer)
                        // Both HAS_NEW_VERSION and HAS_UPDATE_REQUIRED post a Dialog carrying the
                        // state itself, so the UI can tell an optional update from a forced one.
                        when (appUpdateState) {
                            // 최신 버전이면 스플래시 종료 로직으로 이동
                            AppUpdateState.LATEST_VERSION -> postSideEffect(OpeningSideEffect.SplashEndEvent)

                            // 업데이트 할 버전이 있는 경우
                            AppUpdateState.HAS_NEW_VERSION -> postSideEffect(OpeningSideEffect.Dialog(appUpdateState))

                            // 반드시 업데이트 해야 하는 버전인 경우
                            AppUpdateState.HAS_UPDATE_REQUIRED -> postSideEffect(OpeningSideEffect.Dialog(appUpdateState))

                            else -> {}
                        }

                        // 로딩 상태 해제
                        if (appUpdateState != AppUpdateState.HAS_UPDATE_REQUIRED) {
                            // With HAS_NEW_VERSION, the dialog is posted and uiStatus becomes
                            // Success. With HAS_UPDATE_REQUIRED, the dialog is posted but uiStatus
                            // stays Loading.
                            reduce { state.copy(uiStatus = UiStatus.Success) }
                        }

                        // 구글 애드몹 값 저장
                        _turnOnGoogleAdmob.value = result.turnOnGoogleAdmob
                    }

                    // 에러
                    if (response is ApiResponse.Error) {
                        val error = response.e
                        LogUtil.e(tag, "onError, error= $error")
                        // Only HTTP 503 shows a toast. Any other error code is just logged.
                        if (error.httpCode == 503) {
                            postSideEffect(OpeningSideEffect.Toast("Server Error"))
                        }
                    }
                }
            }

        /**
         * 현재 전화 상태를 텔레포니 매니저에서 읽어 저장
         */
        fun initTelephoneCallState() {
            // Any exception from the service lookup, the cast or reading callState is caught and
            // logged, and telecomManager.callState then keeps its previous value.
            try {
                val telephonyManager =
                    MailringXApplication
                        .getInstance()
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Copies the current system call state into the telecom manager so later code can
                // read it from there.
                telecomManager.callState = telephonyManager.callState
                Log.d("CallManager", "telephonyManager:telephonyManager.callState ${telecomManager.callState}")
                telecomManager.callState
            } catch (e: Exception) {
                Log.e("CallManager", "failed to read phone state from telephony manager, ${e.message}")
            }
        }

        /**
         * 온보딩 표시여부 저장
         */
        fun saveOnboardingVisibility(isOnboardingVisibility: Boolean) {
            // The flag is saved before NavigateToSplash is posted, so the splash screen comes
            // after the write.
            intent(true) {
                launch {
                    accountsDataStore.saveOnboardingVisibilityFlag(isOnboardingVisibility)
                    // 스플래시 이동
                    postSideEffect(OpeningSideEffect.NavigateToSplash)
                    Log.e(tag, "Set 수신 옵션 디버깅: $isOnboardingVisibility")
                }
            }
        }

        // 온보딩 표시 여부를 false로 바꾸는 함수입니다
        fun setOnBoardingVisibility() {
            // Only the in-memory flow changes here, and the value in accountsDataStore is left
            // untouched.
            _isOnboardingVisibility.value = false
        }

        /**
         * 사용자가 등록한 계정이 있는자 확인하는 함수
         */
        fun validateActiveAccount() {
            intent(true) {
                launch {
                    // Only the first emission is taken. An empty flow or a null account both lead
                    // to NotExistsActiveAccount.
                    val activeAccount = accountsDataStore.fetchActiveAccount().firstOrNull()
                    activeAccount?.let {
                        Log.d("Opening 디버깅", "활성화된 계정을 가져옴 - Active Account: $it")
                        postSideEffect(OpeningSideEffect.ExistsActiveAccount)
                    } ?: also {
                        // 등록한 계정이 없을 경우
                        Log.d("Opening 디버깅", "활성화된 계정이 없음!")
                        postSideEffect(OpeningSideEffect.NotExistsActiveAccount)
                    }
                }
            }
        }

        /**
         * 온보딩을 표시해야하는 지 검증합니다
         */
        fun validateShowOnBoarding() {
            // Unlike the other public methods, this one is not wrapped in intent and changes no
            // container state.
            launch {
                // 온보딩 값 확인
                val isOnboardingVisibility = accountsDataStore.fetchOnboardingVisibilityFlag().firstOrNull()
                Log.d("디버깅", "isOnboardingVisibility: $isOnboardingVisibility")
                // A null stored flag matches neither branch, so the flow keeps its current value,
                // which is null until something sets it.
                if (isOnboardingVisibility == true) {
                    _isOnboardingVisibility.value = true
                } else if (isOnboardingVisibility == false) {
                    _isOnboardingVisibility.value = false
                }
            }
        }
    }
