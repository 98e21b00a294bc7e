package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 *  활성 계정 플로우의 각 사용자 정보를 처리하는 핸들러 클래스 입니다.
 *
 * 람다 대신 이 클래스의 emit 메서드가 호출되며, 받은 사용자의 activeEmail 정보를 사용해
 * ViewModel 의 _usersList 업데이트합니다.
 *
 * @param viewModel 내부 상태를 업데이트할 HomeViewModel 인스턴스
 */
class ContactListCollector(
    private val viewModel: HomeViewModel
): FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user is ignored, which leaves the previous contact list in place.
        val user = value ?: return
        val activeEmail = user.email
        Log.e("Room 호출 디버깅", "activeEmail - HomeViewModel ${activeEmail}")
        // Every non-null user emission reloads the sorted contacts for that email, so switching
        // accounts refreshes the list.
        viewModel._usersList.value = RoomContactRepository.getAllSortedContactsForAccount(activeEmail)
        Log.e("Room 호출 디버깅", "저장된 연락처 리스트 조회 - HomeViewModel ${viewModel._usersList.value}")
    }
}
