/*
 * Resolves the deep link target for the active account and publishes either a stored contact or a
 * server-fetched user into separate holders. Without an active account, only a side effect is
 * posted.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import kotlinx.coroutines.flow.first
import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.repository.RoomContactRepository

/**
 * ## 부가 설명
 * 딥링크 대상 사용자를 내 연락처에서 먼저 찾고, 없으면 서버에서 조회합니다.
 */
internal suspend fun ContactViewModel.fetchTargetUserProfile(
    intent: Syntax<ContactState, ContactSideEffect>,
    targetEmail: String,
) {
    val user = accountsDataStore.fetchActiveAccount().first()
    if (user == null) {
        Log.e("echo", "로그인 된 계정 없음!!")
        intent.postSideEffect(ContactSideEffect.DeepLinkNoActiveUser)
        return
    }

    // A local match skips the network call entirely and leaves the server user holder untouched.
    RoomContactRepository.findContactByEmailForAccount(user.email, targetEmail)?.let { existContact ->
        Log.e("echo", "내 연락처에 저장된 사용자!")
        _deepLinkTargetContact.value = existContact
    } ?: run {
        Log.e("echo", "내 연락처에 저장되지 않은 사용자!")
        when (val response = accountRepository.getUserByEmail(targetEmail)) {
            is ApiResponse.Success -> {
                val data = response.data
                Log.e("echo", "서버에서 정보 받아옴! $data")
                _deepLinkTargetUser.value = data
            }
            is ApiResponse.Error -> {
                // A failed lookup is only logged; neither holder changes and no side effect is
                // posted.
                val ex = response.e
                Log.e("echo", "사용자 정보 조회 실패")
            }
        }
    }

}
