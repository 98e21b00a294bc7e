package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import ca.e_2
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object GetAuthCodeByEmailSuccessReducer:(e_2<SigningState>) -> SigningState {
    override fun invoke(scope: e_2<SigningState>): SigningState {
        Log.e("이메일 로그인 인증번호 요청 디버깅 성공", "onSuccess")
        // Unlike the loading reducer, success also sets the GetAuthCodeSignInByEmail event
        // alongside the status.
        return scope.a.copy(uiStatus = UiStatus.Success, event = SigningEvent.GetAuthCodeSignInByEmail)
    }
}
