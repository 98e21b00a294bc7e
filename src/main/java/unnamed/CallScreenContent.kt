package unnamed

import T.l
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.videoCall.VideoCallViewModel
import org.webrtc.SurfaceViewRenderer
import screen.CallScreenKt

class CallScreenContent(
    val dialingInfo: DialingInfo,
    val callViewModel: CallViewModel,
    val homeViewModel: HomeViewModel,
    val videoViewModel: VideoCallViewModel,
    val onBack: () -> Unit,
    val onAction: () -> Unit,
    val localRenderer: SurfaceViewRenderer,
    val remoteRenderer: SurfaceViewRenderer,
    val changed: Int,
    val defaults: Int
) : (l, Int) -> Unit {
    override fun invoke(composer: l, flags: Int) {
        CallScreenKt.CallScreen(
            dialingInfo,
            callViewModel,
            homeViewModel,
            videoViewModel,
            onBack,
            onAction,
            localRenderer,
            remoteRenderer,
            composer,
            T.d_2.a0(changed or 1),
            defaults
        )
    }
}
