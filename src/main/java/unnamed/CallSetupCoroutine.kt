/*
 * Places a video call only when isReady is true, and otherwise returns without doing anything. The
 * steps are: clear the first-access flag, store the account if there is one, mark the call as
 * offered, record dialingInfo, and have the view model create the video call history with both
 * renderers.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.util.Log
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import kotlinx.coroutines.CoroutineScope
import org.webrtc.SurfaceViewRenderer

suspend fun CoroutineScope.callSetup(
    viewModel: CallViewModel,
    user: User?,
    dialingInfo: DialingInfo,
    localRenderer: SurfaceViewRenderer,
    remoteRenderer: SurfaceViewRenderer,
    callback: () -> Unit,
    context: Context,
    isReady: MutableState<Boolean>,
    isVideoOn: MutableState<Boolean>
){
    if(isReady.value as Boolean) {
        // Cleared before anything else, so that CallScreen's isFirstAccess check stops a later run
        // from placing the call twice.
        viewModel.setIsFirstAccess(false)

        user?.let{viewModel.setCurrentAccount(it)}

        Log.d("초기 전화 상태", (isVideoOn.value as Boolean).toString())
        viewModel.setIsOffered(true)
        viewModel.setCurrentDialingInfo(dialingInfo)
        viewModel.createVideoCallHistory(
            dialingInfo.email,
            dialingInfo.groupOfferOrgId,
            localRenderer,
            remoteRenderer
        )
    }
}
