/*
 * Adapts the organization and contact API interfaces to the OrganizationRepository contract, so
 * callers receive every result as an ApiResponse. Each method makes exactly one API call inside a
 * request or requestBoolean block, and that block's result is what the method returns. Only two
 * methods build a request object here; the rest pass their arguments through unchanged. The class
 * keeps no state beyond the two injected API objects, so any sequence between calls, such as
 * obtaining an upload URL before completing a profile upload, is up to the caller.
 */
package com.zenvavo.android.domain.repository.organization

import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.ext.request
import com.zenvavo.android.data.ext.requestBoolean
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
import com.zenvavo.android.data.model.user.request.ProfileUploadCompleteReq
import com.zenvavo.android.data.model.user.request.ProfileUploadUrlReq
import com.zenvavo.android.data.model.user.request.UpdateOrgMembersTeamReq
import com.zenvavo.android.data.model.user.response.ProfileUploadUrlResponse
import com.zenvavo.android.data.model.user.response.SignInResponse
import javax.inject.Inject

/**
 * Both APIs arrive through constructor injection. orgApi serves every method except
 * unblockContact, which is the only one that goes to contactApi.
 */
class OrganizationRepositoryImpl @Inject constructor(private val orgApi : OrganizationApi, private val contactApi: ContactApi) : OrganizationRepository {

    /**
     * Returns a SignInResponse rather than Unit, so the caller gets sign-in data back after
     * accepting. Only the invitation id is sent, with no organization id.
     */
    override suspend fun acceptOrgMemberInvitation(invitationId: Long): ApiResponse<SignInResponse> {
        return request {
            orgApi.acceptOrgMemberInvitation(invitationId)
        }
    }

    override suspend fun cancelOrgInvite(orgId: Long, invitationId: Long): ApiResponse<Unit> {
        return request {
            orgApi.cancelOrgInvite(orgId, invitationId)
        }
    }

    /**
     * The only method wrapped in requestBoolean, which yields ApiResponse<Boolean> instead of a
     * typed body. The eTag is wrapped in a ProfileUploadCompleteReq here, and nothing from
     * getProfileUploadUrl is kept by this class, so the caller must supply the eTag.
     */
    override suspend fun completeProfileUpload(orgId: Long, eTag: String): ApiResponse<Boolean> {
        return requestBoolean {
            orgApi.completeProfileUpload(orgId, ProfileUploadCompleteReq(eTag = eTag))
        }
    }

    /**
     * The request object is forwarded as built by the caller. No fields are checked or filled in
     * at this layer.
     */
    override suspend fun createGroupCall(orgId: Long, createRequest: CreateGroupCallReq): ApiResponse<GroupCallResponse> {
        return request {
            orgApi.createGroupCall(orgId, createRequest)
        }
    }

    override suspend fun createGroupCallInvitation(
        orgId: Long,
        groupCallId: Long,
        createGroupCallInvitationReq: CreateGroupCallInvitationReq
    ): ApiResponse<CreateGroupCallInvitationRes> {
        return request {
            orgApi.createGroupCallInvitation(orgId, groupCallId, createGroupCallInvitationReq)
        }
    }

    /**
     * The whole GroupCreateReq is forwarded even though the parameter is named name. No
     * organization id is passed, unlike most other calls here.
     */
    override suspend fun createNewGroup(name: GroupCreateReq): ApiResponse<CreateOrganizationResponse> {
        return request {
            orgApi.createNewGroup(name)
        }
    }

    override suspend fun createTeam(orgId: Long, alias: CreateTeamReq): ApiResponse<OrgEditResponse> {
        return request {
            orgApi.createTeam(orgId, alias)
        }
    }

    /**
     * Like acceptOrgMemberInvitation, this returns a SignInResponse instead of Unit.
     */
    override suspend fun deleteGroup(orgId: Long): ApiResponse<SignInResponse> {
        return request {
            orgApi.deleteGroup(orgId)
        }
    }

    override suspend fun deleteGroupMember(orgId: Long, memberId: Long): ApiResponse<Unit> {
        return request {
            orgApi.deleteGroupMember(orgId, memberId)
        }
    }

    override suspend fun deleteOrgTeam(orgId: Long, teamId: Long): ApiResponse<Unit> {
        return request {
            orgApi.deleteOrgTeam(orgId, teamId)
        }
    }

    /**
     * orgId, contactId and the request body reach the API in the order received.
     */
    override suspend fun editMember(
        orgId: Long,
        contactId: Long,
        organizationContactRequest: OrganizationContactRequest
    ): ApiResponse<OrganizationContactResponse> {
        return request {
            orgApi.editMember(orgId, contactId, organizationContactRequest)
        }
    }

    override suspend fun editOrgName(orgId: Long, orgNameEditReq: OrgNameEditReq): ApiResponse<OrgEditResponse> {
        return request {
            orgApi.editOrgName(orgId, orgNameEditReq)
        }
    }

    /**
     * Arguments reach the API in the order they arrive, with teamId last after the body. Because
     * orgId and teamId are both Long, swapping them would still compile.
     */
    override suspend fun editOrgTeamName(orgId: Long, orgNameEditReq: OrgNameEditReq, teamId: Long): ApiResponse<OrgEditResponse> {
        return request {
            orgApi.editOrgTeamName(orgId, orgNameEditReq, teamId)
        }
    }

    override suspend fun getGroupCallInvitedMemberList(orgId: Long, groupCallId: Long): ApiResponse<List<GroupCallInvitedMember>> {
        return request {
            orgApi.getGroupCallInvitedMemberList(orgId, groupCallId)
        }
    }

    /**
     * page is forwarded as is, with no range check at this layer.
     */
    override suspend fun getGroupCallList(orgId: Long, page: Int): ApiResponse<GroupCallListResponse> {
        return request {
            orgApi.getGroupCallList(orgId, page)
        }
    }

    /**
     * Takes no organization id, so the API call carries no org scope from this method.
     */
    override suspend fun getGroupCallRecordingList(): ApiResponse<GroupCallRecordingResponse> {
        return request {
            orgApi.getGroupCallRecordingList()
        }
    }

    /**
     * page and limit are nullable and are passed through unchanged, including null.
     */
    override suspend fun getInviteList(orgId: Long, status: String, page: Int?, limit: Int?): ApiResponse<InviteMemberListResponse> {
        return request {
            orgApi.getInviteList(orgId, status, page, limit)
        }
    }

    override suspend fun getProfileUploadUrl(
        orgId: Long,
        filename: String,
        fileSize: Int,
        mimeType: MimeType
    ): ApiResponse<ProfileUploadUrlResponse> {
        // The MimeType enum is turned into its mimeTypeStr value here. ProfileUploadUrlReq is
        // built positionally as filename, fileSize, mime text, so this call must follow that
        // constructor's parameter order.
        return request {
            orgApi.getProfileUploadUrl(orgId, ProfileUploadUrlReq(filename, fileSize, mimeType.mimeTypeStr))
        }
    }

    /**
     * The repository name differs from the API method it calls, getSyncMemberList. cursor is
     * forwarded unchanged for the API to page from.
     */
    override suspend fun getSyncOrgMemberList(orgId: Long, cursor: Long): ApiResponse<SyncOrgMemberListResponse> {
        return request {
            orgApi.getSyncMemberList(orgId, cursor)
        }
    }

    override suspend fun getTeamList(orgId: Long): ApiResponse<GroupTeamListResponse> {
        return request {
            orgApi.getTeamList(orgId)
        }
    }

    override suspend fun inviteGroupMember(
        orgId: Long,
        inviteGroupMemberReq: InviteGroupMemberReq
    ): ApiResponse<InviteGroupMemberRes> {
        return request {
            orgApi.inviteGroupMember(orgId, inviteGroupMemberReq)
        }
    }

    /**
     * Both ids are forwarded unchanged, and the result carries no body.
     */
    override suspend fun participateGroupCall(orgId: Long, groupCallId: Long): ApiResponse<Unit> {
        return request {
            orgApi.participateGroupCall(orgId, groupCallId)
        }
    }

    override suspend fun reSendOrgMemberNoti(orgId: Long, invitationId: Long): ApiResponse<Unit> {
        return request {
            orgApi.reSendOrgMemberNoti(orgId, invitationId)
        }
    }

    /**
     * Like acceptOrgMemberInvitation, this sends only the invitation id. Unlike it, it returns
     * Unit rather than sign-in data.
     */
    override suspend fun rejectOrgMemberInvitation(invitationId: Long): ApiResponse<Unit> {
        return request {
            orgApi.rejectOrgMemberInvitation(invitationId)
        }
    }

    /**
     * memberId is forwarded unchanged, and the result carries no body.
     */
    override suspend fun transferManager(orgId: Long, memberId: Long): ApiResponse<Unit> {
        return request {
            orgApi.transferManager(orgId, memberId)
        }
    }

    /**
     * This is the one contact operation in this class. The ContactBlockReq is forwarded to
     * contactApi as is.
     */
    override suspend fun unblockContact(contactBlockReq: ContactBlockReq): ApiResponse<Unit> {
        return request {
            contactApi.unblockContact(contactBlockReq)
        }
    }

    /**
     * Path ids come first and the body last, matching the API call. Both ids are Long, so their
     * order is not checked by the compiler.
     */
    override suspend fun updateOrgTeamMembers(
        orgId: Long,
        teamId: Long,
        updateOrgMembersTeamReq: UpdateOrgMembersTeamReq
    ): ApiResponse<Unit> {
        return request {
            orgApi.updateOrgTeamMembers(orgId, teamId, updateOrgMembersTeamReq)
        }
    }

    /**
     * The withdrawal request body is forwarded unchanged together with both ids.
     */
    override suspend fun withdrawalGroupCallInvitation(
        orgId: Long,
        groupCallId: Long,
        withdrawalGroupCallInvitationReq: WithdrawalGroupCallInvitationReq
    ): ApiResponse<Unit> {
        return request {
            orgApi.withdrawalGroupCallInvitation(orgId, groupCallId, withdrawalGroupCallInvitationReq)
        }
    }

    /**
     * Takes only orgId and returns Unit, so the caller gets no updated state back from this call.
     */
    override suspend fun withdrawalOrganization(orgId: Long): ApiResponse<Unit> {
        return request {
            orgApi.withdrawalOrganization(orgId)
        }
    }
}
