package com.zenvavo.android.data.persistence.entity

import com.zenvavo.android.data.model.organization.response.OrgEditResponse

/**
 * 조직원을 저장하는 OrgMember 엔티티
 *
 * @property id 조직원 id
 * @property memberId 멤버 id
 * @property orgId 조직 id
 * @property targetEmail 조직원 이메일
 * @property profileUrl 조직원 프로필 사진 주소
 * @property alias 조직원 별칭
 * @property memo 조직원 메모
 * @property countryCode 조직원 전화번호 국가코드
 * @property phoneNumber 조직원 전화번호 번호부분
 * @property createdAt 조직원 등록 시간
 * @property modifiedAt 조직원 정보 변경 시간
 * @property bookmark 조직원 즐겨찾기 여부
 * @property blocked 조직원 차단 여부
 * @property groupId 조직원 그룹 id
 */
data class OrgMember(
    var id: Long = 0L,
    var memberId: Long = 0L,
    var orgId: Long = 0L,
    var targetEmail: String = "",
    var profileUrl: String? = "",
    var alias: String = "",
    var memo: String? = "",
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var createdAt: Long = 0L,
    var modifiedAt: Long = 0L,
    var bookmark: Boolean? = false,
    var blocked: Boolean? = false,
    var groupId: Long? = null,
    var mainEmailFlag: Boolean? = false,
    var memberDeletedAt: Long? = null,
    var teamId: OrgEditResponse? = null,
)
