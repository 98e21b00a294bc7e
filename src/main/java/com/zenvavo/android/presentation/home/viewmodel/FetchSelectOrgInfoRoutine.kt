package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.user.response.User
import kotlinx.coroutines.flow.collectLatest

/**
 * 계정의 선택된 그룹 정보를 가져오는 로직을 캡슐화하는 클래스 입니다.

 * @param user 그룹 정보를 가져올 대상 사용자 객체
 * @param viewModel 내부 상태를 업데이트할 HomeViewModel 인스턴스
 */
class FetchSelectOrgInfoRoutine(
    private val user: User,
    private val viewModel: HomeViewModel
){
    suspend operator fun invoke(){
        // 선택된 그룹 정보 플로우를 SelectedOrgInfoHandler 로 수집
        Log.w("echo", "fetchSelectOrgInfo:user: $user")
        // collectLatest cancels a still-running handler when a newer group arrives, and this call
        // suspends while the flow stays active.
        viewModel.accountsDataStore.fetchSelectedOrgInfoByEmail(user).collectLatest(
            SelectedOrgInfoHandler(viewModel, user)
        )
    }
}
