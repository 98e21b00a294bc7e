/*
 * Declares the suspend operations for organizations, their teams, members, invitations and group
 * calls, and each of them returns its result wrapped in ApiResponse. Most of them take an orgId
 * that scopes the call. A few take only a request body or an id: listing recordings, creating a
 * group, accepting or rejecting an invitation, and unblocking a contact.
 */
package com.zenvavo.android.domain.repository.organization

import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.data.model.enumerator.common.MimeType
import com.zenvavo.android.data.model.organization.request.CreateGroupCallInvitationReq
import com.zenvavo.android.data.model.organization.request.CreateGroupCallReq
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.organization.request.OrgNameEditReq
import com.zenvavo.android.data.model.organization.request.OrganizationContactRequest
import com.zenvavo.android.data.model.organization.request.WithdrawalGroupCallInvitationReq
import com.zenvavo.android.data.model.organization.response.CreateGroupCallInvitationRes
import com.zenvavo.android.data.model.organization.response.CreateOrganizationResponse
import com.zenvavo.android.data.model.organization.response.GroupCallInvitedMember
import com.zenvavo.android.data.model.organization.response.GroupCallListResponse
import com.zenvavo.android.data.model.organization.response.GroupCallRecordingResponse
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.organization.response.GroupTeamListResponse
import com.zenvavo.android.data.model.organization.response.InviteGroupMemberRes
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.model.organization.response.OrganizationContactResponse
import com.zenvavo.android.data.model.organization.response.SyncOrgMemberListResponse
import com.zenvavo.android.data.model.user.request.GroupCreateReq
import com.zenvavo.android.data.model.user.request.UpdateOrgMembersTeamReq
import com.zenvavo.android.data.model.user.response.ProfileUploadUrlResponse
import com.zenvavo.android.data.model.user.response.SignInResponse

interface OrganizationRepository {
    /**
     * Pages members by a Long cursor instead of by a page number, unlike getInviteList and
     * getGroupCallList.
     */
    suspend fun getSyncOrgMemberList(
        orgId: Long,
        cursor : Long,
    ) : ApiResponse<SyncOrgMemberListResponse>

    /**
     * Takes no arguments, so the recording list here is not scoped by any orgId.
     */
    suspend fun getGroupCallRecordingList(
    ): ApiResponse<GroupCallRecordingResponse>

    /**
     * The name parameter carries a whole GroupCreateReq, not a plain string, and the result type
     * is CreateOrganizationResponse.
     */
    suspend fun createNewGroup(
        name: GroupCreateReq
    ): ApiResponse<CreateOrganizationResponse>

    /**
     * status is a free-form String, and page and limit are nullable so that a caller can leave
     * either unset.
     */
    suspend fun getInviteList(
        orgId: Long,
        status: String,
        page: Int?,
        limit: Int?
    ): ApiResponse<InviteMemberListResponse>

    suspend fun inviteGroupMember(
        orgId: Long,
        inviteGroupMemberReq: InviteGroupMemberReq
    ): ApiResponse<InviteGroupMemberRes>

    /**
     * Deleting a group returns a SignInResponse rather than Unit, as acceptOrgMemberInvitation
     * does.
     */
    suspend fun deleteGroup(
        orgId: Long,
    ): ApiResponse<SignInResponse>

    suspend fun editOrgName(
        orgId: Long,
        orgNameEditReq: OrgNameEditReq,
    ): ApiResponse<OrgEditResponse>

    /**
     * Takes the same OrgNameEditReq body as editOrgName, with a teamId added to aim the edit at
     * one team.
     */
    suspend fun editOrgTeamName(
        orgId: Long,
        orgNameEditReq: OrgNameEditReq,
        teamId: Long,
    ): ApiResponse<OrgEditResponse>

    /**
     * Needs the file's name, its size as an Int and a MimeType. completeProfileUpload later takes
     * the same orgId together with an eTag.
     */
    suspend fun getProfileUploadUrl(
        orgId: Long,
        filename: String,
        fileSize: Int,
        mimeType: MimeType
    ): ApiResponse<ProfileUploadUrlResponse>

    /**
     * cancelOrgInvite and reSendOrgMemberNoti take the same orgId and invitationId pair, and both
     * return Unit.
     */
    suspend fun cancelOrgInvite(
        orgId: Long,
        invitationId: Long,
    ): ApiResponse<Unit>

    suspend fun reSendOrgMemberNoti(
        orgId: Long,
        invitationId: Long,
    ): ApiResponse<Unit>

    /**
     * Accepting and rejecting take only invitationId, with no orgId. Only accepting returns a
     * SignInResponse.
     */
    suspend fun acceptOrgMemberInvitation(
        invitationId: Long,
    ): ApiResponse<SignInResponse>

    suspend fun rejectOrgMemberInvitation(
        invitationId: Long,
    ): ApiResponse<Unit>

    suspend fun getTeamList(
        orgId: Long,
    ): ApiResponse<GroupTeamListResponse>

    suspend fun withdrawalOrganization(
        orgId: Long
    ): ApiResponse<Unit>

    /**
     * Takes a ContactBlockReq alone, with no orgId.
     */
    suspend fun unblockContact(
        contactBlockReq: ContactBlockReq
    ): ApiResponse<Unit>

    /**
     * contactId picks the member to change, and the new values arrive in
     * OrganizationContactRequest.
     */
    suspend fun editMember(
        orgId: Long,
        contactId: Long,
        organizationContactRequest: OrganizationContactRequest
    ): ApiResponse<OrganizationContactResponse>

    suspend fun deleteOrgTeam(
        orgId: Long,
        teamId: Long
    ): ApiResponse<Unit>

    /**
     * Identifies the member by memberId within orgId and returns Unit, as transferManager does.
     */
    suspend fun deleteGroupMember(
        orgId: Long,
        memberId: Long
    ): ApiResponse<Unit>

    /**
     * Each group-call method pairs orgId with groupCallId. Here the invited members come back as a
     * plain List.
     */
    suspend fun getGroupCallInvitedMemberList(
        orgId: Long,
        groupCallId: Long
    ): ApiResponse<List<GroupCallInvitedMember>>

    suspend fun createGroupCallInvitation(
        orgId: Long,
        groupCallId: Long,
        createGroupCallInvitationReq: CreateGroupCallInvitationReq
    ): ApiResponse<CreateGroupCallInvitationRes>

    /**
     * Joining needs no body: the orgId and groupCallId pair alone identifies the call.
     */
    suspend fun participateGroupCall(
        orgId: Long,
        groupCallId: Long
    ): ApiResponse<Unit>

    /**
     * Unlike participateGroupCall, withdrawing needs a WithdrawalGroupCallInvitationReq body
     * besides the two ids.
     */
    suspend fun withdrawalGroupCallInvitation(
        orgId: Long,
        groupCallId: Long,
        withdrawalGroupCallInvitationReq: WithdrawalGroupCallInvitationReq
    ): ApiResponse<Unit>

    /**
     * teamId selects the team, and UpdateOrgMembersTeamReq carries the membership change.
     */
    suspend fun updateOrgTeamMembers(
        orgId: Long,
        teamId: Long,
        updateOrgMembersTeamReq: UpdateOrgMembersTeamReq
    ): ApiResponse<Unit>

    /**
     * page is a non-null Int here, unlike the nullable page in getInviteList.
     */
    suspend fun getGroupCallList(
        orgId: Long,
        page: Int,
    ): ApiResponse<GroupCallListResponse>

    suspend fun createGroupCall(
        orgId: Long,
        createRequest: CreateGroupCallReq
    ): ApiResponse<GroupCallResponse>

    /**
     * The eTag is passed as a plain String, and the result is an ApiResponse around a Boolean.
     */
    suspend fun completeProfileUpload(
        orgId: Long,
        eTag: String,
    ): ApiResponse<Boolean>

    /**
     * The team's data arrives in a CreateTeamReq named alias. The result is an OrgEditResponse,
     * the same type the name edits return.
     */
    suspend fun createTeam(
        orgId: Long,
        alias: CreateTeamReq,
    ): ApiResponse<OrgEditResponse>

    suspend fun transferManager(
        orgId: Long,
        memberId: Long,
    ): ApiResponse<Unit>
}
