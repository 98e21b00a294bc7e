/*
 * Renders the group tab as one lazily composed list: a notification slot, then the group header or
 * a loading text when there is no active group, then the group call list, then a header and a run
 * of card-styled rows for each team, and finally a bottom spacer. Team sections follow the sorted
 * map's key order. Each member row reports taps through navigateToMemberContactDetail with that
 * member. A row is marked as the owner when its email equals the active group's owner email.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneContactListItem
import java.util.SortedMap

/**
 * ### 그룹 탭 본문 — 그룹 정보 확인·그룹 콜·멤버 연락처 진입
 *
 * @param activeGroup 활성 그룹(조직). 그룹 소유자 이메일과 같은 멤버를 구분하는 데도 쓰인다.
 * @param orgMemberListGroupByTeam 팀명 → [OrgMember] 정렬 맵. 팀별 섹션 타이틀과 멤버 목록을 그린다.
 * @param activeAccount 현재 로그인 사용자.
 * @param groupCallList 조직의 그룹 콜 목록.
 * @param turnOnGoogleAdmob 광고 노출 여부.
 * @param screenWidth 화면 폭.
 * @param onMemberManageClick 멤버 관리 액션.
 * @param onGroupInfoClick 그룹 정보 화면 이동.
 * @param onJoinGroupCallClick 그룹 콜 참여 훅.
 * @param navigateToMemberContactDetail 개별 멤버 행 탭 시 해당 [OrgMember]와 함께 연락처 상세로 이동.
 */
internal class GroupScreenContent(
    private val activeGroup: OrgId?,
    private val orgMemberListGroupByTeam: SortedMap<String, List<OrgMember>>,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
    private val activeAccount: User,
    private val onMemberManageClick: () -> Unit,
    private val onGroupInfoClick: () -> Unit,
    private val groupCallList: List<GroupCallResponse>,
    private val onJoinGroupCallClick: (GroupCallResponse) -> Unit,
    private val navigateToMemberContactDetail: (OrgMember) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            item {
                // The notification slot always receives an empty list here; only the ad flag and
                // the screen width change what it gets.
                NotificationItemContent(
                    emptyList(),
                    turnOnGoogleAdmob,
                    screenWidth
                )(this)
            }
            // While activeGroup is null, a text row takes the header's place, and the owner check
            // on member rows below finds no match.
            if (activeGroup != null) {
                item {
                    GroupHeaderItem(
                        activeGroup,
                        activeAccount,
                        onMemberManageClick,
                        onGroupInfoClick
                    )
                }
            } else {
                item {
                    Text(
                        text = "그룹 세션을 확인하는 중…",
                    )
                }
            }
            item {
                GroupCallListItem(
                    groupCallList,
                    onJoinGroupCallClick
                )
            }
            // Each team adds one header item plus one item per member, so two teams of 3 and 1
            // members add 2 + 4 = 6 items between the call list and the bottom spacer.
            orgMemberListGroupByTeam.forEach { entry ->
                val (team, memberList) = entry
                item {
                    GroupMemberHeader(
                        team,
                        memberList
                    )
                }
                itemsIndexed(memberList) { index, member ->
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .background(
                                color = XPhoneTheme.colors.backgroundElevated,
                                // 팀 목록의 첫 행은 위쪽, 마지막 행은 아래쪽 모서리만 둥글게 한다.
                                shape = when {
                                    // The single-row case must be tested before index == 0, or a
                                    // one-member team would get only top corners; in a team of 3,
                                    // index 0 is rounded on top, index 2 at the bottom, and index
                                    // 1 stays square.
                                    index == 0 && memberList.size == 1 ->
                                        RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp)
                                    index == 0 ->
                                        RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                                    index == memberList.size - 1 ->
                                        RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
                                    else -> RoundedCornerShape(0)
                                }
                            )
                    ) {
                        // The second argument flags the owner, and the targetEmail null check
                        // stops a member with no email from matching a group whose owner email is
                        // also null; a missing profile URL or email falls back to an empty string.
                        XPhoneContactListItem(
                            Modifier,
                            member.targetEmail != null && member.targetEmail == activeGroup?.ownerId?.email,
                            member.profileUrl ?: "",
                            member.alias,
                            member.targetEmail ?: "",
                            { navigateToMemberContactDetail(member) }
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The divider and its spacer are drawn only between rows, so the last row
                        // of each team ends with the single 4 dp spacer and no line.
                        if (index < memberList.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .padding(horizontal = 10.dp),
                                color = XPhoneTheme.colors.divider
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            }
            // A final spacer item closes the list after the last team section.
            item(content = ComposableSingletonsGroupRouteKt.bottomSpacerItem)
        }
    }
}
