/*
 * Reducer for a successful auth-code request that logs a debug line, then sets uiStatus to Success
 * and the GetAuthCodeSignInByEmail event in the same copy.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import org.orbitmvi.orbit.syntax.IntentContext
import com.zenvavo.android.presentation.common.ui.state.UiStatus

object GetAuthCodeByEmailSuccessReducer:(IntentContext<SigningState>) -> SigningState {
    override fun invoke(scope: IntentContext<SigningState>): SigningState {
        Log.e("이메일 로그인 인증번호 요청 디버깅 성공", "onSuccess")
        return scope.state.copy(uiStatus = UiStatus.Success, event = SigningEvent.GetAuthCodeSignInByEmail)
    }
}
