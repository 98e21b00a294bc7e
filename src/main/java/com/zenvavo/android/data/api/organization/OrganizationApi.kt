/*
 * Declares the Retrofit endpoints for organizations: member sync, invitations, teams, ownership
 * transfer, group calls with their invitations and recordings, leaving or deleting an
 * organization, and the two-step profile upload. Every path except the recording list is scoped by
 * an orgId the caller must supply. Each method returns a Response, so error statuses reach callers
 * as data. Accepting an invitation and deleting an organization both return a SignInResponse
 * instead of an organization type.
 */
package com.zenvavo.android.data.api.organization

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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrganizationApi {

    /**
     * As with contact sync, paging here uses a required cursor instead of page numbers.
     */
    @GET("/v2/organizations/{orgId}/contacts/sync")
    suspend fun getSyncMemberList(
        @Path("orgId") orgId: Long,
        @Query("cursor") cursor: Long,
    ): Response<SyncOrgMemberListResponse>

    /**
     * The page argument has no default, so it must be passed, even as null. A null page or limit
     * leaves that parameter out of the URL. For example, page = 2 with limit omitted sends
     * page=2&limit=10 next to status.
     */
    @GET("/v2/organizations/{orgId}/invitations")
    suspend fun getInviteList(
        @Path("orgId") orgId: Long,
        @Query("status") status: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int? = 10,
    ): Response<InviteMemberListResponse>

    /**
     * Withdrawal needs both the org and invitation ids, while accepting or rejecting below needs
     * only the invitation id.
     */
    @POST("/v2/organizations/{orgId}/invitations/{invitationId}/withdrawal")
    suspend fun cancelOrgInvite(
        @Path("orgId") orgId: Long,
        @Path("invitationId") invitationId: Long,
    ): Response<Unit>

    @POST("/v2/invitations/{invitationId}/org-acceptances")
    suspend fun acceptOrgMemberInvitation(
        @Path("invitationId") invitationId: Long
    ): Response<SignInResponse>

    @POST("/v2/invitations/{invitationId}/rejections")
    suspend fun rejectOrgMemberInvitation(
        @Path("invitationId") invitationId: Long
    ): Response<Unit>

    /**
     * Sends the notification for an existing invitation again and returns no body.
     */
    @POST("/v2/organizations/{orgId}/invitations/{invitationId}/notifications")
    suspend fun reSendOrgMemberNoti(
        @Path("orgId") orgId: Long,
        @Path("invitationId") invitationId: Long
    ): Response<Unit>

    @DELETE("/v2/organizations/{orgId}/users/{memberId}")
    suspend fun deleteGroupMember(
        @Path("orgId") orgId: Long, @Path("memberId") memberId: Long
    ): Response<Unit>

    @POST("/v2/organizations")
    suspend fun createNewGroup(
        @Body createRequest: GroupCreateReq
    ): Response<CreateOrganizationResponse>

    /**
     * Deletion answers with a SignInResponse, so a success carries a body, unlike
     * deleteGroupMember.
     */
    @DELETE("/v2/organizations/{orgId}")
    suspend fun deleteGroup(@Path("orgId") orgId: Long): Response<SignInResponse>

    /**
     * The limit of 50 is fixed in the path and no page is sent, so one call returns at most 50
     * teams.
     */
    @GET("/v2/organizations/{orgId}/teams?limit=50")
    suspend fun getTeamList(@Path("orgId") orgId: Long): Response<GroupTeamListResponse>

    @POST("/v2/organizations/{orgId}/invitations")
    suspend fun inviteGroupMember(
        @Path("orgId") orgId: Long,
        @Body inviteGroupMemberReq: InviteGroupMemberReq
    ): Response<InviteGroupMemberRes>

    @POST("/v2/organizations/{orgId}/teams")
    suspend fun createTeam(
        @Path("orgId") orgId: Long,
        @Body createTeamReq: CreateTeamReq,
    ): Response<OrgEditResponse>

    /**
     * The body comes before teamId in the parameters. Retrofit binds by annotation, not by
     * position, so the order does not matter. The same request type also renames the organization
     * in editOrgName.
     */
    @PATCH("/v2/organizations/{orgId}/teams/{teamId}")
    suspend fun editOrgTeamName(
        @Path("orgId") orgId: Long,
        @Body orgNameEditReq: OrgNameEditReq,
        @Path("teamId") teamId: Long
    ): Response<OrgEditResponse>

    /**
     * Hands ownership to memberId through a PATCH that has no body.
     */
    @PATCH("/v2/organizations/{orgId}/owner/{memberId}")
    suspend fun transferManager(
        @Path("orgId") orgId: Long, @Path("memberId") memberId: Long
    ): Response<Unit>

    @PATCH("/v2/organizations/{orgId}")
    suspend fun editOrgName(
        @Path("orgId") orgId: Long,
        @Body orgNameEditReq: OrgNameEditReq
    ): Response<OrgEditResponse>

    @PATCH("/v2/organizations/{orgId}/contacts/{contactId}")
    suspend fun editMember(
        @Path("orgId") orgId: Long,
        @Path("contactId") contactId: Long,
        @Body organizationContactRequest: OrganizationContactRequest
    ): Response<OrganizationContactResponse>

    @DELETE("/v2/organizations/{orgId}/teams/{teamId}")
    suspend fun deleteOrgTeam(
        @Path("orgId") orgId: Long,
        @Path("teamId") teamId: Long,
    ): Response<Unit>

    @PATCH("/v2/organizations/{orgId}/contacts/teams/{teamId}")
    suspend fun updateOrgTeamMembers(
        @Path("orgId") orgId: Long,
        @Path("teamId") teamId: Long,
        @Body request: UpdateOrgMembersTeamReq
    ): Response<Unit>

    /**
     * The page must be a non-null value here, and no limit is sent, so the page size is whatever
     * the server uses.
     */
    @GET("/v2/organizations/{orgId}/groupcalls")
    suspend fun getGroupCallList(
        @Path("orgId") orgId: Long,
        @Query("page") page: Int
    ): Response<GroupCallListResponse>

    /**
     * The body decodes straight into a list instead of a wrapper type.
     */
    @GET("/v2/organizations/{orgId}/groupcalls/{groupCallId}/users")
    suspend fun getGroupCallInvitedMemberList(
        @Path("orgId") orgId: Long, @Path("groupCallId") groupCallId: Long
    ): Response<List<GroupCallInvitedMember>>

    @POST("/v2/organizations/{orgId}/groupcalls")
    suspend fun createGroupCall(
        @Path("orgId") orgId: Long,
        @Body createRequest: CreateGroupCallReq
    ): Response<GroupCallResponse>

    /**
     * Invites more people to the call given by groupCallId. withdrawalGroupCallInvitation takes a
     * matching request to pull invitations back.
     */
    @POST("/v2/organizations/{orgId}/groupcalls/{groupCallId}/invitations")
    suspend fun createGroupCallInvitation(
        @Path("orgId") orgId: Long,
        @Path("groupCallId") groupCallId: Long,
        @Body createGroupCallInvitationReq: CreateGroupCallInvitationReq
    ): Response<CreateGroupCallInvitationRes>

    @POST("/v2/organizations/{orgId}/groupcalls/{groupCallId}/participation")
    suspend fun participateGroupCall(
        @Path("orgId") orgId: Long, @Path("groupCallId") groupCallId: Long
    ): Response<Unit>

    @POST("/v2/organizations/{orgId}/groupcalls/{groupCallId}/invitations/withdrawal")
    suspend fun withdrawalGroupCallInvitation(
        @Path("orgId") orgId: Long,
        @Path("groupCallId") groupCallId: Long,
        @Body withdrawalGroupCallInvitationReq: WithdrawalGroupCallInvitationReq
    ): Response<Unit>

    /**
     * This path is not scoped by orgId, and page 1 with limit 30 are fixed in it, so one call asks
     * for at most 30 recordings.
     */
    @GET("/v2/recordings/rooms?page=1&limit=30")
    suspend fun getGroupCallRecordingList(): Response<GroupCallRecordingResponse>

    /**
     * The literal me segment targets the calling user, so leaving needs no member id, unlike
     * deleteGroupMember.
     */
    @DELETE("/v2/organizations/{orgId}/users/me")
    suspend fun withdrawalOrganization(@Path("orgId") orgId: Long): Response<Unit>

    /**
     * Returns an upload URL for the profile, and completeProfileUpload is the matching second
     * call.
     */
    @POST("/v2/organizations/{orgId}/profiles/upload-url")
    suspend fun getProfileUploadUrl(
        @Path("orgId") orgId: Long,
        @Body request: ProfileUploadUrlReq
    ): Response<ProfileUploadUrlResponse>

    /**
     * The body stays an undecoded ResponseBody, so the caller must close it after reading or the
     * connection stays held.
     */
    @POST("/v2/organizations/{orgId}/profiles/complete-upload")
    suspend fun completeProfileUpload(
        @Path("orgId") orgId: Long,
        @Body request: ProfileUploadCompleteReq
    ): Response<ResponseBody>
}
