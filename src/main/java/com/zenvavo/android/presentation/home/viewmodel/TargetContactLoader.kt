package com.zenvavo.android.presentation.home.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.persistence.repository.RoomContactRepository

/**
 * targetEmail 과 일치하는 연락처 정보를 조회해 사이드 이펙트로 전달하는 클래스입니다.
 */
class TargetContactLoader(
    private val viewModel: HomeViewModel,
    private val targetEmail: String,
    private val intent: Syntax<HomeState, HomeSideEffect>
) {

    /**
     * With no active account, this returns without a lookup and sends no side effect.
     */
    suspend operator fun invoke(){
        // 현재 로그인 계정 정보를 가져옴
        val activeAccount = viewModel._activeAccount.value ?: return

        // 타겟 연락처 정보 가져오기
        val targetContactInfo = RoomContactRepository.findContactByEmailForAccount(activeAccount.email,targetEmail)

        val sideEffect = HomeSideEffect.FetchTargetContact(
            targetEmail,
            targetContactInfo
        )
        intent.postSideEffect(sideEffect)
    }
}
