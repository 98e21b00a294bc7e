/*
 * Renders the video call screen from three view models and two WebRTC renderers. Connection state
 * and elapsed time come from callViewModel as Compose state, and isConnected is copied into
 * videoViewModel.isVideoOn. The call is placed through callSetup, which runs when
 * videoViewModel.isReady changes while callViewModel.isFirstAccess is still true. Side effects
 * either leave the screen or become an errorCode that HandleError shows until it is dismissed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.call.viewmodel.DialingSideEffect
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.utils.formatElapsedTime
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import org.orbitmvi.orbit.compose.collectSideEffect
import org.webrtc.SurfaceViewRenderer

/**
 * The video call: the other side's video fills the screen, this side's sits in a corner, and the
 * end call button is at the bottom. When videoViewModel says so, the call is placed here once.
 * An ended call calls onCallEndedUp and goes back; a failure shows its dialog first.
 */
@Composable
fun CallScreen(
    dialingInfo: DialingInfo,
    callViewModel: CallViewModel,
    homeViewModel: HomeViewModel,
    videoViewModel: VideoCallViewModel,
    onCallEndedUp: () -> Unit,
    onBack: () -> Unit,
    localRenderer: SurfaceViewRenderer,
    remoteRenderer: SurfaceViewRenderer,
) {
    val context = LocalContext.current
    // Each read recomposes the screen when its flow emits. callSetup skips storing the account
    // when user is null.
    val user by homeViewModel.activeAccount.collectAsState()
    val isConnected by callViewModel.isConnected.collectAsState()
    val elapsedTime by callViewModel.elapsedTime.collectAsState()
    // When this is non-null, the error dialog is shown. It is reset only in the dismiss lambda
    // passed to HandleError.
    var errorCode by remember { mutableStateOf<ErrorCode?>(null) }

    // Restarts on each change of isConnected, so the video flag follows the connection both ways
    // and drops back to false when the connection is lost.
    LaunchedEffect(isConnected) { videoViewModel.isVideoOn.value = isConnected }
    // Keyed on isReady's value, so the effect restarts whenever it flips. A run made while isReady
    // is false changes nothing. Once callSetup runs with isReady true it sets isFirstAccess to
    // false, which stops the call from being placed again.
    LaunchedEffect(videoViewModel.isReady.value) {
        if (callViewModel.isFirstAccess.value) {
            callSetup(callViewModel, user, dialingInfo, localRenderer, remoteRenderer, onCallEndedUp, context, videoViewModel.isReady, videoViewModel.isVideoOn)
        }
    }

    // EndCall runs onCallEndedUp before onBack. The two target-is-logged-in effects share one
    // code, and any effect not listed falls back to CALL_SDK_FAIL.
    callViewModel.collectSideEffect { sideEffect ->
        if (sideEffect == DialingSideEffect.EndCall) {
            onCallEndedUp()
            onBack()
        } else errorCode = when (sideEffect) {
            DialingSideEffect.CallFailByBusy -> ErrorCode.CALL_SDK_BUSY
            DialingSideEffect.CallFailNoAnswer -> ErrorCode.CALL_SDK_NO_ANSWER
            DialingSideEffect.CallFailNormalCallState -> ErrorCode.CALL_FAIL_NORMAL_CALL_STATE
            DialingSideEffect.CallFailMicPermission -> ErrorCode.CALL_FAIL_MIC_PERMISSION
            DialingSideEffect.CallFailTargetIsLoggedInAccount, DialingSideEffect.CallFailTargetIsMainEmail -> ErrorCode.CALL_FAIL_TARGET_IS_LOGGED_IN_ACCOUNT
            DialingSideEffect.CallFailTargetIsLogout -> ErrorCode.INVALID_TARGET_USER_STATE
            else -> ErrorCode.CALL_SDK_FAIL
        }
    }
    // Dismissing the dialog clears the code first and then leaves the screen.
    errorCode?.let { HandleError(it.statusCode, it, { errorCode = null; onBack() }) }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Box stacks its children in declaration order, so the remote view goes first and the
        // local preview is placed after it.
        AndroidView(factory = RendererProvider(remoteRenderer, 1), modifier = Modifier.fillMaxSize())
        AndroidView(
            factory = RendererProvider(localRenderer, 0),
            modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).size(120.dp, 160.dp)
        )
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Falls back to the email when the alias is empty or whitespace only.
            Text(text = dialingInfo.alias.ifBlank { dialingInfo.email }, color = Color.White, style = XPhoneTheme.typography.titleSmall)
            if (isConnected) Text(text = formatElapsedTime(elapsedTime), color = Color.White)
            Spacer(Modifier.height(16.dp))
            // When CallManager is IDLE there is no call to end, so the button only leaves.
            // Otherwise it only calls endCall, and the screen stays until a side effect leads to
            // onBack.
            Button(
                onClick = { if (CallManager.callState == CallState.IDLE) onBack() else callViewModel.endCall() },
                colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.accent100)
            ) { EndCallButtonContent() }
        }
    }
}
