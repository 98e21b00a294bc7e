package com.zenvavo.android.presentation.home.viewmodel

import android.util.Log
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User

/**
 * fetchSelectedOrgInfoByEmail 플로우의 각 값(id)을 처리하는 핸들러 클래스 입니다.
 *
 * 람다 대신 이 클래스의 invoke 메서드가 호출되며, 받은 그룹 정보를 사용해
 * ViewModel 내부 StateFlow 를 업데이트하고 전체 그룹 목록을 설정합니다.
 *
 * @param viewModel 내부 상태를 업데이트할 HomeViewModel 인스턴스
 * @param user 그룹 목록 설정에 필요한 사용자 정보
 */
class SelectedOrgInfoHandler(
    private val viewModel: HomeViewModel,
    private val user: User
) : suspend (OrgId?) -> Unit {
    /**
     * 그룹 정보(id)를 받아서-> ViewModel 내부 StateFlow의 값을 설정
     *
     * @param id AccountsDataStore 에서 받은 새로운 그룹 정보
     */
    override suspend operator fun invoke(id: OrgId?) {
        // Runs once per value emitted by the selected-group flow.
        Log.d(viewModel.tag, "selectedGroupInfoFlow: $id")

        // _activeGroupInfo 업데이트
        viewModel._activeGroupInfo.value = id
        // The group list comes from the user given at construction, not from id, so every emission
        // sets the same list until a new handler is built.
        viewModel._allGroup.value = user.orgIds

        Log.e(viewModel.tag, "_activeGroupInfo: ${viewModel._activeGroupInfo.value}")
        Log.e(viewModel.tag, "_allGroupInfoWithoutActive size: ${viewModel._allGroup.value.size}, ${viewModel._allGroup.value}")
    }
}
