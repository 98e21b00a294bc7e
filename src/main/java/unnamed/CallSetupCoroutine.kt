package unnamed

import Q8.D_2
import T.Y_2
import android.content.Context
import android.util.Log
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import org.webrtc.SurfaceViewRenderer

suspend fun D_2.callSetup(
    viewModel: CallViewModel,
    user: User?,
    dialingInfo: DialingInfo,
    localRenderer: SurfaceViewRenderer,
    remoteRenderer: SurfaceViewRenderer,
    callback: () -> Unit,
    context: Context,
    isReady: Y_2,
    isVideoOn: Y_2
){
    if(isReady.value as Boolean) {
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
