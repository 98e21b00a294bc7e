package videocall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import org.webrtc.SurfaceViewRenderer
import unnamed.CallScreen

/**
 * The 1:1 video call screen. Renderers are handed in with a call answered before this screen
 * opened; without them the screen makes its own and places the call to dialingInfo itself.
 */
@Composable
fun VideoCallRoute(
    dialingInfo: DialingInfo,
    callViewModel: CallViewModel,
    homeViewModel: HomeViewModel,
    viewModel: VideoCallViewModel,
    onCallEndedUp: () -> Unit,
    onBack: () -> Unit,
    localRenderer: SurfaceViewRenderer?,
    remoteRenderer: SurfaceViewRenderer?,
) {
    val context = LocalContext.current
    val local = remember { localRenderer ?: SurfaceViewRenderer(context) }
    val remote = remember { remoteRenderer ?: SurfaceViewRenderer(context) }
    LaunchedEffect(Unit) { viewModel.isReady.value = localRenderer == null }
    CallScreen(dialingInfo, callViewModel, homeViewModel, viewModel, onCallEndedUp, onBack, local, remote)
}
