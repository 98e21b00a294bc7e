package com.zenvavo.android.data.service.fcm.incomingcall

import android.app.Activity
import android.util.Log
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.call.response.CallHistoryResponse
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.call.ui.DialingRoute
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Endcall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.call.XPhoneActiveCallProfile
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallProfileItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.SurfaceViewRenderer

@Composable
fun IncomingCallConnectionSection(
    lockScreenActivity: IncomingCallLockScreenActivity,
    onAccept: () -> Unit,
    callType: String
) {
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = true

    val context = LocalContext.current

    // 상태 변수 선언
    var acceptButtonStartOffset by remember { mutableStateOf(Offset.Zero) }
    var declineButtonStartOffset by remember { mutableStateOf(Offset.Zero) }

    val buttonDiameter = 70f
    val density = LocalDensity.current
    // Half of buttonDiameter, because buttonDiameter.dp is the button's size. At density
    // 2.0 this gives 35dp = 70px. It is also the smallest radius the drag circle ever shows.
    val buttonRadiusInPx = with(density) { (buttonDiameter / 2).dp.toPx() }
    var acceptButtonCurrentRadius by remember { mutableStateOf(buttonRadiusInPx) }
    var declineButtonCurrentRadius by remember { mutableStateOf(buttonRadiusInPx) }
    // At density 2.0 this is 180px. A drag must pull the circle this far from where it started to
    // trigger the action.
    val thresholdRadiusInPx =
        with(density) { 90.dp.toPx() } // 기본 반지름에 20dp 더한 값

    // These flags are never reset in this composable, so each action fires at most once while it
    // is on screen.
    var isAcceptButtonActivated by remember { mutableStateOf(false) }
    var isDeclineButtonActivated by remember { mutableStateOf(false) }

    val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("IncomingCall", exception.stackTraceToString())
    }

    // Only the video answer path uses these renderers. The audio path and the decline path ignore
    // them.
    val localRenderer = SurfaceViewRenderer(context)
    val remoteRenderer = SurfaceViewRenderer(context)

    Row(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(buttonDiameter.dp)
                    .background(color = Color(0xFF14B66A), shape = CircleShape)
                    .pointerInput(Unit) {
                        // Distance is measured from where the finger went down, not from the
                        // button centre, so a drag can start anywhere on the button.
                        detectDragGestures(
                            onDragStart = { offset ->
                                acceptButtonStartOffset = offset
                            },
                            onDragEnd = {
                                if (acceptButtonCurrentRadius < thresholdRadiusInPx) {
                                    // The circle snaps back only when the drag ends short of the
                                    // threshold. Past the threshold it stays expanded.
                                    acceptButtonCurrentRadius = buttonRadiusInPx
                                }
                            },
                            onDrag = { change, _ ->
                                if (!isDeclineButtonActivated) {
                                    // A drag shorter than the button radius keeps the circle at
                                    // button size, so it never shrinks inside the button.
                                    val distance = (acceptButtonStartOffset - change.position).getDistance()
                                    acceptButtonCurrentRadius =
                                        if (distance >= buttonRadiusInPx) distance else buttonRadiusInPx
                                    // The activation flag guards this step, so later drag events
                                    // past the threshold do not answer again.
                                    if (acceptButtonCurrentRadius >= thresholdRadiusInPx && !isAcceptButtonActivated) {
                                        isAcceptButtonActivated = true
                                        // Any callType other than exactly "videocall", including
                                        // an empty string, is answered as audio.
                                        if (callType == "videocall") {
                                            CallManager.videoAnswerCall(
                                                lockScreenActivity.callHistory.callerEmail,
                                                localRenderer,
                                                remoteRenderer
                                            )
                                        } else {
                                            CallManager.audioAnswerCall(
                                                lockScreenActivity.callHistory.callerEmail
                                            )
                                        }
                                        // Switches LockScrIncomingCallScreen to the dialing screen
                                        // by setting the view model flag.
                                        onAccept()
                                    }
                                }
                            }
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = XphoneIcon.phonecall,
                    contentDescription = null,
                    modifier = Modifier.size((0.7f * buttonDiameter).dp),
                    tint = Color.White
                )
            }
            // Drag radius indicator drawn behind the button
            Canvas(modifier = Modifier.size(80.dp).zIndex(-9999f)) {
                // Once activated, the fill is pinned at full threshold size instead of following
                // the finger.
                drawCircle(
                    color = Color(0xFF14B66A),
                    radius = if (isAcceptButtonActivated) thresholdRadiusInPx else acceptButtonCurrentRadius,
                    center = center,
                    alpha = 0.3f
                )
                // A thin ring marks the threshold so the user can see how far to drag.
                drawCircle(
                    color = Color(0xFF14B66A),
                    radius = thresholdRadiusInPx,
                    center = center,
                    alpha = 0.5f,
                    style = Stroke(width = 1f)
                )
            }
            // The ripple rings are sized off the threshold (1.05x and 1.1x), so they sit just
            // outside the trigger ring.
            SequentialCirclesAnimation(
                radius = thresholdRadiusInPx,
                color = Color(0xFF14B66A)
            )
        }
        // 전화 끊기 버튼 애니메이션
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(buttonDiameter.dp)
                    .background(
                        color = XPhoneTheme.colors.accent100,
                        shape = CircleShape
                    )
                    .pointerInput(Unit) {
                        detectDragGestures(
                            onDragStart = { offset ->
                                declineButtonStartOffset = offset
                            },
                            onDragEnd = {
                                if (declineButtonCurrentRadius < thresholdRadiusInPx) {
                                    declineButtonCurrentRadius = buttonRadiusInPx
                                }
                            },
                            onDrag = { change, _ ->
                                if (!isAcceptButtonActivated) {
                                    val distance = (declineButtonStartOffset - change.position).getDistance()
                                    declineButtonCurrentRadius =
                                        if (distance >= buttonRadiusInPx) distance else buttonRadiusInPx
                                    if (declineButtonCurrentRadius >= thresholdRadiusInPx && !isDeclineButtonActivated) {
                                        // The activation flag is read and set here, before the
                                        // coroutine is launched, and only that flag keeps endCall
                                        // to a single call per screen.
                                        isDeclineButtonActivated = true
                                        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                                            try {
                                                CallManager.endCall()
                                            }catch(e: Exception) {

                                            }
                                        }
                                    }
                                }
                            }
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = XphoneIcon.Endcall,
                    contentDescription = null,
                    modifier = Modifier.size((buttonDiameter * 0.6f).dp),
                    tint = Color.White
                )
            }
            // Same indicator as the accept button, in the decline colour. The 90dp threshold
            // radius draws well past this 80dp canvas.
            Canvas(modifier = Modifier.size(80.dp).zIndex(-9999f)) {
                drawCircle(
                    color = Color(0xFFE52E16),
                    radius = if (isDeclineButtonActivated) thresholdRadiusInPx else declineButtonCurrentRadius,
                    center = center,
                    alpha = 0.3f
                )
                drawCircle(
                    color = Color(0xFFE52E16),
                    radius = thresholdRadiusInPx,
                    center = center,
                    alpha = 0.5f,
                    style = Stroke(width = 1f)
                )
            }
            // 전화 거절 버튼 물결 애니메이션
            SequentialCirclesAnimation(
                radius = thresholdRadiusInPx,
                color = Color(0xFFE52E16)
            )
        }
    }
}

@Composable
fun LockScrIncomingCallScreen(
    callViewModel: CallViewModel,
    settingViewModel: SettingViewModel,
    lockScreenActivity: IncomingCallLockScreenActivity,
    callHistory: CallHistoryResponse,
    user: User?,
    navigateToTranslate: () -> Unit
) {

    // Starting at false keeps the activity open until CallManager actually asks for it to close.
    val shouldFinish by CallManager.shouldFinishIncomingCallActivity.collectAsState(initial = false)
    val backgroundColor = MaterialTheme.colors.background
    val theme by settingViewModel.theme.collectAsState()
    val isAcceptIncomingCall by callViewModel.isAcceptIncomingCall.collectAsState()

    val dialingInfo = DialingInfo(
        alias = if (callHistory.callerIsUnknown) "" else callHistory.callerAlias,
        email = callHistory.callerEmail,
        profileUrl = callHistory.callerProfileUrl ?: "",
        null
    )

    // The Unit key means theme observation starts once per composition of this screen, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        settingViewModel.observingTheme()

        Log.e("테마 디버깅", "락스크린 테마: $theme")
    }

    // Observe the activity finish state
    LaunchedEffect(shouldFinish) {
        // The effect re-runs whenever the flag changes, but only a true value closes the activity.
        if (shouldFinish) {
            lockScreenActivity.finish()
        }
    }

    val context = LocalContext.current

    // This runs after every successful recomposition, so the status bar follows theme changes. The
    // context must be an Activity, or the cast throws.
    SideEffect {
        val window = (context as Activity).window
        window.setStatusBarColor(backgroundColor.toArgb())
    }

    // Accepting does not start a new screen. This activity swaps its content to DialingRoute and
    // finishes itself when that route pops.
    if (isAcceptIncomingCall) { // 전화 수신 시 Dialing 화면
        // The HomeViewModel is only obtained once the call is accepted.
        val homeViewModel: HomeViewModel = hiltViewModel()

        DialingRoute(
            dialingInfo = dialingInfo,
            isOffered = false,
            callViewModel = callViewModel,
            homeViewModel = homeViewModel,
            navigateToTranslate = { navigateToTranslate() },
            popBackStack = { // Close this activity
                Log.d(
                    "IncomingCall",
                    "IncomingCallNotiScreenAcceptActivity:pop stack -> exit activity"
                )
                lockScreenActivity.finish()
            },
            user = user
        )

    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(XPhoneTheme.colors.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            // Contact item
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(6.dp))
            ) {

                // The same user is passed to DialingRoute as myProfile. When it is null,
                // placeholder text is shown instead of blanks.
                val profileUrl = user?.profileUrl ?: ""
                val name = user?.name ?: "NAME ERROR"
                val email = user?.email ?: "EMAIL ERROR"

                XPhoneCallProfileItem(
                    modifier = Modifier.background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(6.dp)),
                    profileUrl = profileUrl,
                    name = name,
                    email = email
                )
            }

            // Info part
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                XPhoneActiveCallProfile(
                    modifier = Modifier,
                    primaryText = dialingInfo.alias,
                    isSavedAsGroupContact = false,
                    profileImageUrl = dialingInfo.profileUrl,
                    secondaryText = dialingInfo.email
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 120.dp),
                contentAlignment = Alignment.Center
            ) {

                // callType comes straight from the call history, so the "videocall" check inside
                // decides video or audio.
                IncomingCallConnectionSection(lockScreenActivity = lockScreenActivity, onAccept = { callViewModel.setIsAcceptIncomingCall(true) }, callType = callHistory.callType)

            }

        }
    }
}



@Composable
fun SequentialCirclesAnimation(radius: Float, color: Color) {
    val infiniteTransition = rememberInfiniteTransition()

    // This is the inner ring: it fades in over 0–500ms and stays fully visible until 1000ms.
    val alphaFirstCircle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // infiniteRepeatable defaults to restarting, so alpha jumps back to 0 at each
                // 1000ms cycle, which gives the pulse.
                durationMillis = 1000
                0f at 0 // 0ms 시작
                1f at 500 // 0.5s 지연 후 나타남
                1f at 1000
            }
        )
    )

    // This is the outer ring: it stays invisible for the first 500ms, then fades in by 1000ms. It
    // trails the inner ring by half a cycle.
    val alphaSecondCircle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                0f at 500 // 0.5s 지연 후 시작
                1f at 1000 // 1s 지연 후 나타남
            }
        )
    )

    // With the 90dp threshold, the outer ring's radius is 99dp, so it draws well outside this
    // 100dp canvas.
    Canvas(modifier = Modifier.size(100.dp)) {
        // Draw the first (inner) circle
        drawCircle(
            color = color.copy(alpha = alphaFirstCircle),
            radius = radius * 1.05f,
            center = center,
            style = Stroke(width = 1f)
        )

        // Draw the second (outer) circle
        drawCircle(
            color = color.copy(alpha = alphaSecondCircle),
            radius = radius * 1.1f,
            center = center,
            style = Stroke(width = 1f)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewIncomingCallConnectionSection() {
    XPhoneTheme {
        // The activity is only used inside drag callbacks, so the preview can build it directly
        // without touching call history.
        IncomingCallConnectionSection(lockScreenActivity = IncomingCallLockScreenActivity(), onAccept = {}, callType = "videocall")
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSequentialCirclesAnimation() {
    XPhoneTheme {
        // 90.dp.value is the raw 90f and is used as pixels here. Unlike thresholdRadiusInPx, it is
        // not scaled by density.
        SequentialCirclesAnimation(radius = 90.dp.value, color = Color(0xFF0BA5EA))
    }
}
