/*
 * Shows the screen for an outgoing or incoming call and ties it to the call view model and the
 * shared CallManager object. DialingRoute collects call, timer, mute and audio-route flows. On
 * first entry it runs a one-time setup that records the account, call direction and dialing info,
 * and for outgoing calls starts call-history creation. It then turns view-model side effects into
 * an error dialog or a back navigation. DialingScreen keeps only a bottom-sheet flag of its own:
 * it draws the profiles, timer, option buttons and end button and sends button actions back to
 * DialingRoute's lambdas, which decide what to call.
 */
package com.zenvavo.android.presentation.call.ui

import android.content.Intent
import android.media.AudioDeviceInfo
import android.telecom.CallAudioState
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.call.viewmodel.DialingSideEffect
import com.zenvavo.android.presentation.call.viewmodel.DialingState
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Bluetooth
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOff
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MicOn
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Speaker
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Translate
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.state.XPhoneButtonState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetAudioDevice
import com.zenvavo.android.presentation.ui.widget.XPhoneCallButton
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneCallOptionsButton
import com.zenvavo.android.presentation.ui.widget.call.XPhoneActiveCallProfile
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallProfileItem
import com.zenvavo.android.presentation.utils.ConnectingAnimation
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.utils.formatElapsedTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * 다이얼링 화면을 표시하고 통화 기능을 제공하는 메인 Composable 함수입니다.
 * 이 함수는 통화 상태 관리, 오디오 장치 제어, 통화 종료 및 오류 처리를 담당합니다.
 *
 * @param dialingInfo 통화에 필요한 다이얼링 정보 (이메일, 프로필 URL 등)
 * @param isOffered 통화가 발신 통화인지 수신 통화인지 여부 (true: 발신, false: 수신)
 * @param callViewModel 통화 상태 및 기능을 제어하는 ViewModel
 * @param homeViewModel 활성 계정 정보를 제공하는 ViewModel
 * @param navigateToTranslate 번역 화면으로 이동하는 콜백 함수
 * @param popBackStack 이전 화면으로 돌아가는 콜백 함수
 * @param user 통화중 로컬 사용자 정보
 */
@Composable
fun DialingRoute(
    dialingInfo: DialingInfo,
    isOffered: Boolean,
    callViewModel: CallViewModel,
    homeViewModel: HomeViewModel,
    navigateToTranslate: () -> Unit,
    popBackStack: () -> Unit,
    user: User?
) {
    val context = LocalContext.current // 현재 Context (Intent 생성에 사용)

    // 상태 감지 및 UI 업데이트를 위한 StateFlow 구독
    val isOfferSuccess by callViewModel.isOfferSuccess.collectAsState() // 발신 성공 여부
    val isConnected by callViewModel.isConnected.collectAsState() // 연결 여부
    // Read only by the end-call handler, where it keeps an outgoing call's screen open while
    // call-history creation is still running.
    val isTryingCreateCallHistory by callViewModel.isTryingCreateCallHistory.collectAsState()
    val elapsedTime = callViewModel.elapsedTime.collectAsStateWithLifecycle().value // 통화 경과 시간
    val activeAccount = homeViewModel.activeAccount.collectAsState().value // 현재 활성화된 계정 정보
    // The explicit user argument wins over the home view model's account; when both are null,
    // DialingScreen gets empty strings for name, email and profile URL, and the effect keyed on
    // activeUser asks for the account to be fetched.
    val activeUser = user ?: activeAccount

    // Mute, audio route and Bluetooth devices are read straight from CallManager rather than from
    // callViewModel, so this screen shows whatever that object currently holds.
    val isAudioMute by CallManager.isAudioMute.collectAsState() // 마이크 음소거 상태

    // 현재 오디오 장치 상태
    val currentAudioRoute = CallManager.currentAudioRoute.collectAsState().value
    // 연결된 블루투스 기기 목록
    val supportedBluetoothDevices = CallManager.supportedBluetoothDevices.collectAsState().value

    // 다이얼링 화면 상태 수집
    val uiState: DialingState by callViewModel.container.stateFlow.collectAsState()

    // 오류 다이얼로그 표시 상태
    var showErrorDialog by remember { mutableStateOf(false) }
    // Both dialog fields are overwritten by every failure branch before showErrorDialog is set, so
    // these starting values only matter as fallbacks.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    // This flag lives in the view model, so it outlives this composable's remembered state; once
    // cleared, composing the route again skips the setup block.
    val isFirstAccess by callViewModel.isFirstAccess.collectAsState()

    // 통화 중 뒤로 가기 차단
    BackHandler {}

    // 통화 관련 부가 효과 처리
    callViewModel.collectSideEffect { sideEffect ->
        Log.d("Dialing 디버깅", "collectSideEffect $sideEffect")
        // Each failure branch writes a status code of 400 and an ErrorCode, then raises
        // showErrorDialog; the dialog appears on the next recomposition and pops the screen when
        // dismissed, while EndCall pops at once with no dialog.
        when (sideEffect) {
            DialingSideEffect.CallFailByBusy -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_SDK_BUSY
                showErrorDialog = true
            }

            DialingSideEffect.CallFailNoAnswer -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_SDK_NO_ANSWER
                showErrorDialog = true
            }

            // These five failure effects share one generic error code, so the user sees the same
            // dialog for all of them.
            DialingSideEffect.CallFail, DialingSideEffect.CallSendFail, DialingSideEffect.CallFailMobileRP,
            DialingSideEffect.CallFailForStarter, DialingSideEffect.CallFailIsNotMailringPhone -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_SDK_FAIL
                showErrorDialog = true
            }

            DialingSideEffect.CallFailNormalCallState -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_FAIL_NORMAL_CALL_STATE
                showErrorDialog = true
            }

            DialingSideEffect.CallFailMicPermission -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_FAIL_MIC_PERMISSION
                showErrorDialog = true
            }

            DialingSideEffect.CallFailTargetIsLoggedInAccount -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_FAIL_TARGET_IS_LOGGED_IN_ACCOUNT
                showErrorDialog = true
            }

            // Uses the same error code as the logged-in-account case, so both effects show an
            // identical dialog.
            DialingSideEffect.CallFailTargetIsMainEmail -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.CALL_FAIL_TARGET_IS_LOGGED_IN_ACCOUNT
                showErrorDialog = true
            }

            DialingSideEffect.CallFailTargetIsLogout -> {
                dialogStatusCode = 400
                dialogErrorCode = ErrorCode.INVALID_TARGET_USER_STATE
                showErrorDialog = true
            }

            // A normal hang-up leaves the screen directly without any dialog.
            DialingSideEffect.EndCall -> {
                /** 이전 화면으로 돌아가기 */
                popBackStack()
            }
        }
    }

    // 통화 기록 생성 실패 효과 처리
    LaunchedEffect(uiState.uiStatus) {
        // The effect is keyed on uiStatus, so it re-checks on every status change and leaves the
        // screen as soon as the status becomes Failed.
        if (uiState.uiStatus is UiStatus.Failed) {
            Log.e("DialingRoute 디버깅", "통화 기록 생성 실패 ! ========>")
            // 다이얼링 화면 종료
            popBackStack()
        }
    }

    // Keyed on Unit, this runs once each time DialingRoute enters composition, and it sees
    // isFirstAccess as it was at that first composition.
    LaunchedEffect(Unit) {
        Log.d("DialingRoute 디버깅", "DialingRoute LaunchedEffect isFirstAccess: $isFirstAccess")
        if (isFirstAccess) {
            // The flag is cleared before any other call, so the setup cannot run twice even if a
            // later step throws or the route is composed again.
            callViewModel.setIsFirstAccess(false)

            // A null user here is only logged; the account fetch is left to the effect keyed on
            // activeUser.
            if (activeUser != null) {
                callViewModel.setCurrentAccount(activeUser)
            } else {
                Log.e("echo", "************** Not exists active account !!!!!")
            }

            Log.d("초기 전화 상태", isConnected.toString())
            // Direction and dialing info are stored before history creation starts, so the view
            // model has them when the outgoing flow begins.
            callViewModel.setIsOffered(isOffered)
            callViewModel.setCurrentDialingInfo(dialingInfo)
            if (isOffered) {
                // One fixed assistant address goes through the chatbot history call with only the
                // email; every other target also passes groupOfferOrgId, which is null for
                // non-group contacts.
                if (dialingInfo.email == "ai@assistant.example") {
                    callViewModel.createAiChatbotCallHistory(dialingInfo.email)
                } else {
                    callViewModel.createCallHistory(dialingInfo.email, dialingInfo.groupOfferOrgId)
                }
            } else {
                // For an incoming call, an IDLE CallManager at entry means no call is in progress,
                // so the screen is popped and MainActivity is launched instead.
                if (CallManager.callState == CallState.IDLE) {
                    popBackStack()

                    // MainActivity 실행
                    val intent = Intent(context, MainActivity::class.java)
                    // The activity is started from the application object rather than an Activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    MailringXApplication.getInstance().startActivity(intent)
                }
            }
        }
    }

    // While activeUser is null this requests the user's data; when the account flow later emits,
    // activeUser changes, the effect runs again and skips the fetch.
    LaunchedEffect(activeUser) {
        if (activeUser == null) {
            homeViewModel.fetchMyData()
        }
        Log.d("DialingRoute 디버깅", "DialingRoute LaunchedEffect activeAccount, $activeUser")
    }

    // The dialog's dismiss callback lowers the flag first so the dialog leaves composition, then
    // pops the screen.
    if (showErrorDialog) {
        // Falls back to 0 and UNKNOWN_ERROR if either field is null, although the side-effect
        // branches always set both.
        val statusCode = dialogStatusCode ?: 0
        val errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR
        HandleError(statusCode, errorCode, {
            Log.d("DialingRoute 디버깅", "다이얼로그 닫기 popStack")
            showErrorDialog = false
            popBackStack()
        })
    }

    // 실제 다이얼링 화면을 구성하는 Composable 호출
    DialingScreen(
        myName = activeUser?.name ?: "",
        myEmail = activeUser?.email ?: "",
        myProfileUrl = activeUser?.profileUrl ?: "",
        dialingInfo = dialingInfo,
        isCallActive = isConnected,
        isSavedAsGroupContact = dialingInfo.groupOfferOrgId != null,
        elapsedTime = elapsedTime,
        isMuted = isAudioMute,
        currentAudioType = currentAudioRoute,
        supportedBluetoothDevices = supportedBluetoothDevices,
        onEndCall = {
            Log.i(
                "CallManager",
                "callState: ${CallManager.callState.name}, isOffered: $isOffered, isOfferSuccess: $isOfferSuccess, isConnected: $isConnected"
            )
            if (isOffered) {
                // For an outgoing call the screen is popped only when CallManager is IDLE and
                // history creation has finished. Example: state IDLE, history still being created,
                // offer not yet successful, so neither branch matches and the tap does nothing.
                if (CallManager.callState == CallState.IDLE && !isTryingCreateCallHistory) {
                    /** 이전 화면으로 돌아가기 */
                    popBackStack()
                } else if (isOfferSuccess) {
                    // Once the offer has succeeded, hanging up goes through the view model instead
                    // of popping directly.
                    callViewModel.endCall()
                }
            } else if (CallManager.callState == CallState.IDLE) {
                /** 이전 화면으로 돌아가기 */
                popBackStack()
            } else {
                // An incoming call that is not IDLE is ended through the view model; leaving the
                // screen then depends on the resulting side effects.
                callViewModel.endCall()
            }
        },
        onSwitchMute = {
            CallManager.setAudioMute(!isAudioMute)
        },
        onSwitchAudioDevice = {
            Log.d("DialingRoute 디버깅", "onSwitchAudioDevice")
            callViewModel.switchAudioDevice(it)
        },
        onSelectedAudioDevice = { audioState ->
            val audioStateValue = when (audioState) {
                // Maps the app's AudioState to telecom CallAudioState route constants; the when
                // has no else branch, so a new AudioState value fails to compile here until it is
                // mapped.
                AudioState.EARPIECE -> CallAudioState.ROUTE_EARPIECE
                AudioState.SPEAKER -> CallAudioState.ROUTE_SPEAKER
                AudioState.BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
            }
            CallManager.setCurrentAudioRoute(audioStateValue)
        },
        onClickTranslate = {
            Log.d("STT", "onClickTranslate")
            if (!CallManager.isFakeCall && isConnected) {
                // Navigation is allowed only for a connected call whose CallManager isFakeCall
                // flag is false, matching the condition that enables the translate button in
                // DialingScreen.
                navigateToTranslate()
            }
        }
    )

}

/**
 * 통화 중 화면을 구성하는 메인 컴포저블입니다.
 * 통화 정보 표시, 프로필 이미지, 경과 시간, 통화 제어 버튼 등을 포함합니다.
 *
 * @param myName 사용자의 이름
 * @param myEmail 사용자의 이메일 주소
 * @param myProfileUrl 사용자의 프로필 이미지 URL
 * @param dialingInfo 상대방의 다이얼링 정보
 * @param isCallActive 통화가 활성화된 상태인지 여부
 * @param isSavedAsGroupContact 저장된 그룹 연락처 여부
 * @param modifier UI 요소에 적용할 Modifier
 * @param elapsedTime 통화 경과 시간
 * @param isMuted 마이크 음소거 상태 여부
 * @param currentAudioType 현재 설정된 오디오 장치 유형
 * @param supportedBluetoothDevices 연결된 블루투스 기기 목록
 * @param onEndCall 통화 종료 버튼 클릭 시 실행될 콜백
 * @param onSwitchMute 음소거 버튼 클릭 시 실행될 콜백
 * @param onSwitchAudioDevice 스피커 버튼 클릭 시 실행될 콜백
 * @param onSelectedAudioDevice 선택된 오디오 장치를 변경할 때 실행될 콜백
 * @param onClickTranslate 번역 버튼 클릭 시 실행될 콜백
 */
@Composable
fun DialingScreen(
    myName: String,
    myEmail: String,
    myProfileUrl: String,
    dialingInfo: DialingInfo,
    isCallActive: Boolean,
    isSavedAsGroupContact: Boolean,
    modifier: Modifier = Modifier,
    elapsedTime: Long,
    isMuted: Boolean,
    currentAudioType: AudioState,
    supportedBluetoothDevices: Collection<AudioDeviceInfo>,
    onEndCall: () -> Unit,
    onSwitchMute: () -> Unit,
    onSwitchAudioDevice: (AudioState) -> Unit,
    onSelectedAudioDevice: (AudioState) -> Unit,
    onClickTranslate: () -> Unit
) {
    // A remembered MutableStateFlow holds whether the audio-device sheet is open; the Bluetooth
    // button sets it to true and the sheet's dismiss callback sets it to false.
    val bottomSheetShowFlagOrigin = remember { MutableStateFlow(false) }
    // Collecting the flow as state makes every write to bottomSheetShowFlagOrigin recompose the
    // bottom sheet below.
    val bottomSheetShowFlag by bottomSheetShowFlagOrigin.asStateFlow().collectAsState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(modifier = modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(30.dp))

            XPhoneCallProfileItem(
                modifier = modifier
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(6.dp)
                    ),
                profileUrl = myProfileUrl,
                name = myName,
                email = myEmail
            )

            // Paired with the weighted spacer at the bottom of this column, the two split the
            // leftover height equally, which vertically centres the call profile, timer and
            // buttons.
            Spacer(modifier = Modifier.weight(1f))

            XPhoneActiveCallProfile(
                modifier = modifier,
                primaryText = dialingInfo.alias,
                isSavedAsGroupContact = isSavedAsGroupContact,
                profileImageUrl = dialingInfo.profileUrl,
                secondaryText = dialingInfo.email
            )

            // 통화 시간 또는 연결 중 애니메이션
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(33.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The timer shows only once the call is active; until then the connecting
                // animation holds the same 33 dp slot, so the buttons below don't shift.
                if (isCallActive) {
                    Text(
                        text = formatElapsedTime(elapsedTime),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.titleSmall
                    )
                } else {
                    ConnectingAnimation(
                        drawableIdLight = R.drawable.connecting_ae_light,
                        drawableIdDark = R.drawable.connecting_ae_dark,
                        drawableIdDefault = R.drawable.connecting_ae_light
                    )
                }
            }

            Spacer(modifier = modifier.height(16.dp))

            // Row1: 스피커, 음소거, 블루투스, 번역
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Column {
                    Row {
                        // The speaker button is highlighted only when the current route is
                        // SPEAKER, and its click passes an AudioState chosen from that same route
                        // to onSwitchAudioDevice.
                        XPhoneCallOptionsButton(
                            modifier = modifier,
                            text = stringResource(R.string.common_speaker),
                            state = if (currentAudioType == AudioState.SPEAKER) XPhoneButtonState.Active else XPhoneButtonState.Default,
                            icon = XphoneIcon.Speaker,
                            onClick = {
                                onSwitchAudioDevice(
                                    if (currentAudioType == AudioState.SPEAKER) {
                                        AudioState.SPEAKER
                                    } else AudioState.EARPIECE
                                )
                            },
                        )

                        Spacer(modifier = modifier.width(20.dp))

                        // The mute button gets no state argument; only its icon shows whether the
                        // microphone is muted.
                        XPhoneCallOptionsButton(
                            modifier = modifier,
                            text = stringResource(R.string.common_mute),
                            icon = if (isMuted) XphoneIcon.MicOff else XphoneIcon.MicOn,
                            onClick = { onSwitchMute() },
                        )

                        Spacer(modifier = Modifier.width(20.dp))

                        // The Bluetooth button does not change the route itself; it opens the
                        // audio-device sheet, and the route changes only when a device is picked
                        // there.
                        XPhoneCallOptionsButton(
                            modifier = modifier,
                            text = stringResource(R.string.common_bluetooth),
                            state = if (currentAudioType == AudioState.BLUETOOTH) XPhoneButtonState.Active else XPhoneButtonState.Default,
                            icon = XphoneIcon.Bluetooth,
                            onClick = { bottomSheetShowFlagOrigin.value = true },
                        )
                    }

                    // Translate is enabled only for an active call whose isFakeCall flag is false;
                    // in every other case a disabled, no-op button of the same size takes its
                    // place.
                    if (isCallActive && CallManager.isFakeCall.not()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Row {
                            XPhoneCallOptionsButton(
                                modifier = modifier,
                                text = stringResource(R.string.common_translate),
                                state = XPhoneButtonState.Default,
                                icon = XphoneIcon.Translate,
                                onClick = onClickTranslate,
                            )
                        }
                    } else {
                        // The same spacer height is used in both branches so the layout stays the
                        // same whether translate is enabled or not.
                        Spacer(modifier = Modifier.height(16.dp))
                        Row {
                            XPhoneCallOptionsButton(
                                modifier = modifier,
                                text = stringResource(R.string.common_translate),
                                icon = XphoneIcon.Translate,
                                state = XPhoneButtonState.Disabled,
                                onClick = {},
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // 통화 종료 버튼
            XPhoneCallButton(
                modifier = modifier.align(Alignment.CenterHorizontally),
                isAnswerCallButton = false,
                onClick = onEndCall
            )

            // This balances the weighted spacer above the call profile; removing either one moves
            // the content block to the top or the bottom.
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    // The sheet is drawn outside the Box, after the main content, and gets its parameters by
    // position: its visibility comes from bottomSheetShowFlag, its selection from
    // currentAudioType, and its pick callback from onSelectedAudioDevice.
    XPhoneBottomSheetAudioDevice(
        true,
        bottomSheetShowFlag,
        currentAudioType,
        {
            // Dismissing only lowers the flag; the audio route changes only through
            // onSelectedAudioDevice.
            bottomSheetShowFlagOrigin.value = false
        },
        onSelectedAudioDevice
    )

}

/**
 * 통화 중 프로필 표시 컴포저블의 프리뷰 버전입니다.
 */
@XPhonePreview
@Composable
private fun XPhoneActiveCallProfilePreview() {
    XPhoneTheme {

    }
}
