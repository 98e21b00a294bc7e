/*
 * Logs each active account value emitted by a Flow<User?> at error level, writing either the user
 * or a no-account message; it keeps no state between emissions.
 */
package com.zenvavo.android.presentation.accounts.viewmodel.signing

import android.util.Log
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * 저장된 활성화 계정을 로그로 남깁니다.
 * */
object StoreActiveAccountCollector : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        if (value != null) {
            Log.e("활성화 계정 디버깅", "저장된 활성화 계정 : $value")
        } else {
            Log.e("활성화 계정 디버깅", "활성화 계정 없음")

        }
    }
}
