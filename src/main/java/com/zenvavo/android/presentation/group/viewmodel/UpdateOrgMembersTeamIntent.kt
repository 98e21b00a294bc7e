/*
 * Assigns one team to the invite-list organization members whose email also appears in the current
 * group member list, then mirrors the change locally. The active account is read first. The invite
 * list in viewModel._orgMemberListForInvite is filtered by email against _groupMemberList, and the
 * matching ids are sent to the repository. On success, those members are rewritten in Room under
 * the account email when a team is selected, _selectedTeamMembers is replaced and a side effect is
 * posted. On error, a failed status is reduced. The method returns silently when there is no
 * active account or no member matches.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.user.request.UpdateOrgMembersTeamReq
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus

class UpdateOrgMembersTeamIntent(
    private val viewModel: GroupViewModel,
    private val teamId: Long,
    private val intent: Syntax<GroupState, GroupSideEffect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 유저 계정 받아오고..
        val me = viewModel.accountsDataStore.fetchActiveAccount().first() ?: return
        // 받은 맴버에서 조직 맴버에 포함된 애들 필터 거쳐서 id 배열에 추가
        val memberIds = viewModel._orgMemberListForInvite.value
            .filter { groupMember ->
                viewModel._groupMemberList.value.map { it.targetEmail }.contains(groupMember.targetEmail)
            }.map { it.id }
        // A non-empty memberIds means the invite list is non-empty, so first() below cannot throw.
        // The orgId of that first entry is used for the whole request.
        if (memberIds.isEmpty()) return
        // 비어있지 않다면 조직 아이디 변수에 담구...
        val orgId = viewModel._orgMemberListForInvite.value.first().orgId
        // 조직 맴버 팀 업데이트 수행
        when (val response = viewModel.organizationRepository.updateOrgTeamMembers(
            orgId = orgId,
            teamId = teamId,
            updateOrgMembersTeamReq = UpdateOrgMembersTeamReq(contactIds = memberIds)
        )) {
            is ApiResponse.Success -> {
                Log.e(viewModel.tag, "조직 멤버 팀 변경 완료!")
                // 룸 업데이트 하고
                viewModel._selectedOrgTeam.value?.run {
                    Log.e("echo", "selectedTeam 있음!")
                    // Only the matched invite-list members get the selected team in Room.
                    val orgMemberList =
                        viewModel._orgMemberListForInvite.value
                            .filter { it.id in memberIds }
                            .map { it.copy(teamId = this) }
                    Log.e("echo", "Room 업데이트~ $orgMemberList")
                    RoomOrgMemberRepository.updateOrgMembers(
                        me.email,
                        *orgMemberList.toTypedArray()
                    )
                }
                // The whole invite list becomes the selected team's members, not only the matched
                // ones.
                viewModel._selectedTeamMembers.value = viewModel._orgMemberListForInvite.value
                intent.postSideEffect(GroupSideEffect.UpdateOrgMembersTeam)
            }

            is ApiResponse.Error -> intent.reduce {
                state.copy(UiStatus.Failed(response.e, "Update org members team failed."))
            }
        }
    }
}
