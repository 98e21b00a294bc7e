/*
 * Suspend helpers that GroupViewModel runs inside an Orbit intent. Each one calls the organisation
 * repository, then reduces GroupState or posts a GroupSideEffect. Most of them branch on
 * ApiResponse Success or Error and send any thrown exception to an unexpected-error reducer. A
 * success that changes account-level data stores the account again from me(), and local Room
 * copies are updated under the active account's email. Changing the profile picture chains four
 * steps (upload URL, PUT, completion, name edit), and the first failure stops the chain with its
 * own reducer.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.os.Environment
import com.zenvavo.android.data.api.s3.S3Api
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.common.MimeType
import com.zenvavo.android.data.model.organization.request.CreateGroupCallInvitationReq
import com.zenvavo.android.data.model.organization.request.CreateGroupCallReq
import com.zenvavo.android.data.model.organization.request.OrgNameEditReq
import com.zenvavo.android.data.model.organization.request.OrganizationContactRequest
import com.zenvavo.android.data.model.user.request.GroupCreateReq
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.data.persistence.repository.RoomGroupCallParticipantsRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.di.MailringXApplication
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import org.orbitmvi.orbit.syntax.Syntax
import android.util.Log
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.organization.response.GroupCallRecordingItem
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import retrofit2.Retrofit
import java.io.File
import java.util.ArrayList

private typealias GroupIntent = Syntax<GroupState, GroupSideEffect>

/**
 * Only logs under the view model's tag; it changes no state.
 */
internal fun GroupViewModel.createTeamIoLog() = Log.d(tag, "createTeam done")

/** Pulls the organisation's member directory page by page (cursor) into the local database. */
internal suspend fun syncOrgMemberWork(user: User, orgId: OrgId, vm: GroupViewModel) {
    // The cursor starts at 0, and a nextCursor of 0 from the server ends the loop. For example,
    // pages returning nextCursor 50 and then 0 make exactly two requests.
    var cursor = 0L
    try {
        do {
            val res = vm.organizationRepository.getSyncOrgMemberList(orgId.id.toLong(), cursor)
            // Returns without raising an error, so pages inserted before the failure stay in the
            // database and no UI state changes.
            if (res is ApiResponse.Error) {
                Log.e(vm.tag, "failed to syncOrgMemberList, ${res.e.message}")
                return
            }
            res as ApiResponse.Success
            val members = res.data.items.map { it.toOrgMember(orgId.id.toLong()) }
            // Members are stored under the user's email, and the list is spread into the vararg
            // parameter.
            RoomOrgMemberRepository.insertOrUpdateMembers(user.email, *members.toTypedArray())
            cursor = res.data.meta.nextCursor
        } while (cursor != 0L)
    } catch (e: Exception) {
        Log.e(vm.tag, "failed to syncOrgMemberList, ${e.stackTraceToString()}")
    }
}

/** Reads the account again from /v2/users/me and stores it, as HomeViewModel.storeCurrentAccount does: the drawer and the group tab read the stored account. */
private suspend fun storeCurrentAccount(vm: GroupViewModel) =
    (vm.accountsRepository.me() as? ApiResponse.Success)?.let { vm.accountsDataStore.storeUserAccount(it.data.toUser()) }

/** A free account past the organisation limit gets EXCEED_NUMBER_OF_ORGANIZATIONS from the server. */
internal suspend fun createNewGroupAction(vm: GroupViewModel, name: String, intent: GroupIntent) {
    try {
        when (val res = vm.organizationRepository.createNewGroup(GroupCreateReq(name))) {
            is ApiResponse.Success -> { storeCurrentAccount(vm); intent.reduce(CreateNewGroupSuccessReducer) }
            is ApiResponse.Error -> intent.reduce(
                if (res.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS) CreateNewGroupExceededReducer(res.e)
                else CreateNewGroupFailedReducer(res.e)
            )
        }
    } catch (e: Exception) {
        intent.reduce(UnexpectedGroupErrorReducer(e))
    }
}

internal suspend fun editOrgNameAction(vm: GroupViewModel, orgId: Long, alias: String, intent: GroupIntent) {
    try {
        // On success the account is stored again, so the new name is visible in the stored
        // account.
        when (val res = vm.organizationRepository.editOrgName(orgId, OrgNameEditReq(alias))) {
            is ApiResponse.Success -> { storeCurrentAccount(vm); intent.reduce(UpdateSuccessReducer) }
            is ApiResponse.Error -> intent.reduce(OrgNameEditFailedReducer(res.e))
        }
    } catch (e: Exception) {
        intent.reduce(UnexpectedErrorReducer(e))
    }
}

/** Uploads the picture to the presigned URL, confirms it with the ETag, then saves the name. */
internal suspend fun editMyOrgProfileImageAction(file: File, vm: GroupViewModel, orgId: Long, intent: GroupIntent, alias: String) {
    try {
        // A JPEG MIME type is always requested and sent, whatever the file holds.
        val url = vm.organizationRepository.getProfileUploadUrl(orgId, file.name, file.length().toInt(), MimeType.JPEG)
        if (url is ApiResponse.Error) return intent.reduce(ProfileUpdateFailedReducer(url.e))
        val put = vm.getRetrofit().create(S3Api::class.java)
            .putImage((url as ApiResponse.Success).data.uploadUrl, file.asRequestBody(MimeType.JPEG.mimeTypeStr.toMediaType()))
        // The ETag header is required: a successful PUT without it is still reported as
        // UploadFailedReducer.
        val eTag = put.headers()["ETag"]
        if (!put.isSuccessful || eTag == null) return intent.reduce(UploadFailedReducer)
        // The server is told the upload is complete, using the ETag returned by the PUT.
        val done = vm.organizationRepository.completeProfileUpload(orgId, eTag)
        if (done is ApiResponse.Error) return intent.reduce(ProfileUpdateFailedWithErrorReducer(done.e))
        // The name edit runs last, and its reducer sets the final state, so a picture that
        // uploaded but a rename that failed ends as OrgNameEditFailedReducer.
        editOrgNameAction(vm, orgId, alias, intent)
    } catch (e: Exception) {
        intent.reduce(UnexpectedErrorReducer(e))
    }
}

/** Saves the recording under the app's Downloads folder. */
internal suspend fun downloadCallRecAction(vm: GroupViewModel, recording: GroupCallRecordingItem, intent: GroupIntent) {
    try {
        // The app-specific Downloads directory of external storage, which is private to the app.
        val dir = MailringXApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        vm.getDownloadService().downloadFile(recording.url).save(File(dir, recording.fileName))
        intent.reduce(DownloadCallRecSuccessReducer)
    } catch (e: Exception) {
        Log.e(vm.tag, "failed to download ${recording.fileName}, ${e.stackTraceToString()}")
        // The failure is logged with the file name before the failure reducer runs.
        intent.reduce(DownloadCallRecFailedReducer(e))
    }
}

internal suspend fun editMemberAction(
    vm: GroupViewModel, orgMember: OrgMember, alias: String, memo: String?, phoneNumber: String?, team: OrgEditResponse?, intent: GroupIntent
) {
    try {
        // The country code is kept from the existing member, and no team gives a null team id.
        val req = OrganizationContactRequest(alias, memo, orgMember.countryCode, phoneNumber, team?.id)
        when (val res = vm.organizationRepository.editMember(orgMember.orgId, orgMember.id, req)) {
            is ApiResponse.Success -> {
                // Server values replace the local ones. Only alias falls back to the typed value
                // when the server returns null; memo, phone number and team take the server's
                // value even when it is null.
                val edited = orgMember.copy(
                    alias = res.data.alias ?: alias, memo = res.data.memo, countryCode = res.data.countryCode,
                    phoneNumber = res.data.phoneNumber, teamId = res.data.teamId
                )
                // With no active account the Room copy is not updated, but the view model still
                // gets the edited member.
                vm.accountsDataStore.fetchActiveAccount().first()?.let { RoomOrgMemberRepository.updateOrgMembers(it.email, edited) }
                vm.setOrgMemberResponse(edited)
                intent.reduce(EditMemberSuccessReducer)
            }
            is ApiResponse.Error -> intent.reduce(EditMemberFailedReducer(res.e))
        }
    } catch (e: Exception) {
        intent.reduce(UnexpectedGroupErrorReducer(e))
    }
}

/** Opens an audio room on the signalling server and registers it as the organisation's group call. */
internal suspend fun createGroupCallAction(user: User, vm: GroupViewModel, orgId: Long, title: String, intent: GroupIntent) {
    try {
        // A session is created for the user before the room, and any exception from CallManager is
        // caught below.
        CallManager.createSession(user.email, false)
        val room = CallManager.createGroupCall()
        when (val res = vm.organizationRepository.createGroupCall(orgId, CreateGroupCallReq(room.roomId, title))) {
            is ApiResponse.Success -> {
                // The active call is set before the reduce, so code that reacts to Success can
                // already find it.
                vm.setActiveGroupCall(res.data)
                intent.reduce(CreateGroupCallSuccessReducer)
            }
            is ApiResponse.Error -> intent.reduce(CreateGroupCallFailedReducer(res.e))
        }
    } catch (e: Exception) {
        Log.e(vm.tag, "failed to createGroupCall, ${e.stackTraceToString()}")
        intent.reduce(CreateGroupCallUnexpectedErrorReducer(e))
    }
}

internal suspend fun withdrawalOrganizationAction(vm: GroupViewModel, orgId: Long, intent: GroupIntent) {
    try {
        when (val res = vm.organizationRepository.withdrawalOrganization(orgId)) {
            is ApiResponse.Success -> {
                // The organisation's members are removed from local storage for the active account
                // before the account is stored again.
                vm.accountsDataStore.fetchActiveAccount().first()?.let { RoomOrgMemberRepository.deleteAllByOrgId(it.email, orgId) }
                storeCurrentAccount(vm)
                intent.reduce(WithdrawalOrganizationSuccessReducer)
            }
            is ApiResponse.Error -> intent.reduce(
                when (res.e.apiError?.errorCode) {
                    // These two error codes get their own statuses; any other code becomes a
                    // general failure.
                    ErrorCode.NOT_IN_ORGANIZATION -> WithdrawalOrganizationNotInOrganizationReducer(res.e)
                    ErrorCode.ONLY_ORG_MEMBERS_CAN_LEAVE -> WithdrawalOrganizationOnlyOrgMembersReducer(res.e)
                    else -> WithdrawalOrganizationFailedReducer(res.e)
                }
            )
        }
    } catch (e: Exception) {
        intent.reduce(WithdrawalOrganizationUnexpectedErrorReducer(e))
    }
}

/** Invites the picked members into the active group call; those the server refused are reported. */
internal suspend fun createGroupCallInvitationAction(vm: GroupViewModel, intent: GroupIntent) {
    // Without an active group call, the function returns with no state change and no side effect.
    val groupCall = vm.activeGroupCall.value ?: return
    // The emails are taken before the try block, so the catch can report the whole selection as
    // failed.
    val emails = vm._orgMemberListForInvite.value.map { it.targetEmail }
    try {
        val res = vm.organizationRepository.createGroupCallInvitation(groupCall.orgInfo.id, groupCall.id, CreateGroupCallInvitationReq(emails))
        // An Error response reports every selected email as a failure.
        if (res is ApiResponse.Error) return intent.postSideEffect(GroupSideEffect.InvitationGroupCallFailure(emails))
        val data = (res as ApiResponse.Success).data
        vm.accountsDataStore.fetchActiveAccount().first()?.let { me ->
            data.success.forEach {
                RoomGroupCallParticipantsRepository.updateOfInsertMember(
                    me.email, GroupCallParticipant(email = it.targetEmail, alias = it.alias, profileUrl = it.profileUrl, roomSid = groupCall.id, roomId = groupCall.roomId)
                )
            }
        }
        // The invite selection is cleared only after a successful response; on any error it is
        // kept.
        vm._orgMemberListForInvite.value = ArrayList()
        // InvitationGroupCallParti is posted only when no email failed; otherwise just the failed
        // emails are reported.
        intent.postSideEffect(
            if (data.failure.isEmpty()) GroupSideEffect.InvitationGroupCallParti
            else GroupSideEffect.InvitationGroupCallFailure(data.failure.map { it.targetEmail })
        )
    } catch (e: Exception) {
        Log.e(vm.tag, "failed to createGroupCallInvitation, ${e.stackTraceToString()}")
        intent.postSideEffect(GroupSideEffect.InvitationGroupCallFailure(emails))
    }
}
