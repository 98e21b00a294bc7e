/*
 * Backs the organization group screens: it holds screen data in private MutableStateFlows, each
 * exposed read-only, and runs server actions through an Orbit container of GroupState and
 * GroupSideEffect. Most action methods follow one order: call intent, reduce the state to a
 * loading status, then launch a helper that receives this ViewModel and the intent scope. Simple
 * setters write straight into the flows the screens observe. Background work runs on
 * ioScopeCoroutine or viewModelScope. The ViewModel also builds its own Retrofit client for file
 * downloads and turns a picked image into a resized JPEG temp file.
 */
package com.zenvavo.android.presentation.group.viewmodel

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.api.organization.FileDownloadService
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.apiBaseUrl
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.organization.response.GroupCallRecordingItem
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.model.organization.response.InviteMemberListResponse
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.accounts.AuthRepository
import com.zenvavo.android.domain.repository.organization.OrganizationRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.orbitmvi.orbit.viewmodel.container
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Repositories and the data store are internal, so code in the same module that is handed this
 * instance can reach them.
 */
@HiltViewModel
class GroupViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal val organizationRepository: OrganizationRepository,
    internal val accountsRepository: AccountsRepository,
    internal val authRepository: AuthRepository,
    internal val accountsDataStore: AccountsDataStore,
) : BaseViewModel<GroupState, GroupSideEffect>(ioDispatcher) {

  /**
   * The container starts with an Idle status and an Idle event, and the trailing lambda logs the
   * state once the container is created.
   */
  override val container =
      container<GroupState, GroupSideEffect>(
          GroupState(uiStatus = UiStatus.Idle, event = GroupEvent.Idle)
      ) { LogUtil.i(tag, "container, state= $state") }

  override val tag: String = "GroupViewModel" + " 디버깅";

  /**
   * Writes the same flow as setMemberDetail but without logging.
   */
  fun setOrgMemberResponse(orgMember: OrgMember) {
    _orgMember.value = orgMember
  }


  /**
   * Holds the member being viewed, which stays null until one of the two setters above or below
   * runs.
   */
  private val _orgMember = MutableStateFlow<OrgMember?>(null)
  val orgMember = _orgMember.asStateFlow()

  fun setMemberDetail(member: OrgMember) {
    _orgMember.value = member
    Log.e("OrgMember 디버깅", "setMemberDetail: $member")

  }


  /**
   * Holds the pending invitation being viewed, kept apart from the joined member in _orgMember.
   */
  private val _orgInvitedMember = MutableStateFlow<InviteMemberListResponse.OrganizationInviteResponse?>(null)
  val orgInvitedMember = _orgInvitedMember.asStateFlow()


  fun setInvitedMemberDetail(member: InviteMemberListResponse.OrganizationInviteResponse) {
    _orgInvitedMember.value = member
    Log.e("OrgMember 디버깅", "setInvitedMemberDetail: $member")

  }


  /**
   * Cleared by initOrgMemberList; it is internal, so code in the same module can fill it.
   */
  internal val _groupMemberList = MutableStateFlow<List<OrgMember>>(emptyList())
  val groupMemberList = _groupMemberList.asStateFlow()

  //call Group

  private val _groupCallList = MutableStateFlow<List<GroupCallResponse>>(emptyList())
  val groupCallList = _groupCallList.asStateFlow()

  private val _activeGroupCall = MutableStateFlow<GroupCallResponse?>(null)
  val activeGroupCall = _activeGroupCall.asStateFlow()

  /**
   * Gathers every page of group calls for the organization and publishes them as one list. A page
   * counts as full when itemCount equals itemsPerPage, and only a full page leads to another
   * request. For example, with 20 per page, pages returning 20, 20 and 7 items make three requests
   * and publish 47 calls. The first Error ends the loop because errorCount reaches 1, and the
   * pages gathered so far are still published.
   */
  fun getGroupCallList(org: OrgId) {
    ioScopeCoroutine.launch {
      var hasNext = true
      var page = 1
      val callList = ArrayList<GroupCallResponse>()

      var errorCount = 0
      // Pages are fetched until a short page arrives or a request fails
      do {
        val repositoryRes = organizationRepository.getGroupCallList(org.id.toLong(), page)
        when (repositoryRes) {
          is ApiResponse.Success -> {
            Log.d(tag, "getGroupCallList response: ${repositoryRes.data}")
            callList.addAll(repositoryRes.data.groupCallList)

            // A page that returns exactly itemsPerPage items always leads to one more request,
            // even when it holds the final items.
            hasNext =
                repositoryRes.data.meta.itemsPerPage == repositoryRes.data.meta.itemCount
            if (hasNext) page++
          }

          is ApiResponse.Error -> {
            errorCount += 1
            Log.e(tag, "failed to getGroupCallList, ${repositoryRes.e.stackTraceToString()}")
          }
        }
      } while (hasNext && (errorCount < 1))

      // Published once after the loop, so observers never see a half-paged list. If the first page
      // fails, the previous list is replaced with an empty one.
      _groupCallList.value = callList;
    }
  }


  //call rec
  internal val _groupCallRecordingList =
      MutableStateFlow<List<com.zenvavo.android.data.model.organization.response.GroupCallRecordingItem>>(
          emptyList())
  val groupCallRecordingList = _groupCallRecordingList.asStateFlow()


  /**
   * Shared selection for both click handlers below. They copy it before changing it, so the
   * previously emitted list stays unchanged and the new contents differ, which lets the StateFlow
   * emit.
   */
  internal val _orgMemberListForInvite = MutableStateFlow<ArrayList<OrgMember>>(ArrayList())
  val orgMemberListForInvite = _orgMemberListForInvite.asStateFlow()

  internal val _memberList = MutableStateFlow<List<OrgMember>>(emptyList())
  val memberList = _memberList.asStateFlow()


  internal val _teamList = MutableStateFlow<List<OrgEditResponse>>(emptyList())
  val teamList = _teamList.asStateFlow()


  internal val _invitedList = MutableStateFlow<List<InviteMemberListResponse.OrganizationInviteResponse>>(emptyList())
  val invitedList = _invitedList.asStateFlow()


  /**
   * Set by the setSelectedTeamMembers overload that takes a team. The overload that takes a list
   * writes _selectedTeamMembers instead.
   */
  internal val _selectedOrgTeam = MutableStateFlow<OrgEditResponse?>(null)
  val selectedOrgTeam = _selectedOrgTeam.asStateFlow()

  internal val _selectedTeamMembers = MutableStateFlow<List<OrgMember>>(emptyList())
  val selectedTeamMembers: StateFlow<List<OrgMember>> = _selectedTeamMembers

  /**
   * This overload stores only the team and leaves _selectedTeamMembers untouched.
   */
  fun setSelectedTeamMembers(orgTeam: OrgEditResponse) {
    _selectedOrgTeam.value = orgTeam
  }

  /**
   * The loading reducer runs before the launch, so the screen shows loading before any request
   * starts.
   */
  fun getTeamList(orgId: Long) = intent(true) {
    reduce(GetTeamListLoadingReducer)
    launch { getTeamListIntent(orgId, this@intent) }
  }

  private val _selectedTeamAlias = MutableStateFlow<String?>("")
  val selectedTeamAlias: StateFlow<String?> = _selectedTeamAlias

  /**
   * This scope is private and its supervisor job is a child of viewModelScope, so it ends when the
   * ViewModel is cleared. Uncaught exceptions from its coroutines are logged by the handler instead
   * of being rethrown.
   */
  internal val ioScopeCoroutine = CoroutineScope(
      SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Log.e(tag, throwable.stackTraceToString()) }
  )


  fun setSelectedTeamMembers(members: List<OrgMember>) {
    _selectedTeamMembers.value = members
  }

  private val _profileImageFile = MutableStateFlow<File?>(null)
  val profileImageFile = _profileImageFile.asStateFlow()


  /**
   * Cancels any earlier fetch first, so only the newest call keeps running. A second tap while the
   * first request is in flight abandons the first one.
   */
  fun fetchOrgMemberList(
      user: User,
      orgId: OrgId
  ) {
    fetchOrgMemberListJob?.cancel()
    fetchOrgMemberListJob = ioScopeCoroutine.launch { fetchOrgMemberListAction(user, orgId) }
  }


  private var fetchOrgMemberListJob: Job? = null

  /**
   * Runs on viewModelScope, which uses the main dispatcher by default, not ioScopeCoroutine. It is
   * also not tracked by a Job field, so repeated calls can overlap.
   */
  fun syncOrgMemberList(
      user: User,
      orgId: OrgId
  ) {
    viewModelScope.launch { syncOrgMemberWork(user, orgId, this@GroupViewModel) }
  }

  fun initOrgMemberList() {
    _groupMemberList.value = emptyList()
  }

  /**
   * Uses the same cancel-then-relaunch pattern as fetchOrgMemberList, with its own job field.
   */
  fun getOrgMemberAllExceptMeWithDeletedMemberFlow(
      email: String,
      orgId: Long
  ) {
    getOrgMemberJob?.cancel()
    getOrgMemberJob =
        ioScopeCoroutine.launch { fetchOrgMemberList(email, orgId) }
  }

  private var getOrgMemberJob: Job? = null


  /**
   * Toggles a member in the invite selection by targetEmail. A member already selected is removed,
   * together with any other entry sharing that email. A new member is added only while fewer than
   * 9 are selected. For example, with 9 selected, tapping a new member changes nothing apart from
   * the log, while tapping a selected one drops the count to 8.
   */
  fun onClickInviteMemberList(orgMember: OrgMember) {
    val prevOrgMemberList = ArrayList(_orgMemberListForInvite.value)
    val validateOrgMember = prevOrgMemberList.any { it.targetEmail == orgMember.targetEmail }

    Log.d("echo", "onClickInviteMemberList: validateOrgMember: $validateOrgMember")

    if (validateOrgMember) prevOrgMemberList.removeAll { it.targetEmail == orgMember.targetEmail }
    else if (prevOrgMemberList.size < 9) prevOrgMemberList.add(orgMember)
    else {
      Log.d("InviteGroup 제한", "최대 5명의 멤버만 선택할 수 있습니다.")
    }
    _orgMemberListForInvite.value = prevOrgMemberList
    Log.d("echo", "onClickInviteMemberList: _orgMemberListForInvite.value: ${_orgMemberListForInvite.value}")
  }

  /**
   * Uses the same toggle logic and writes the same _orgMemberListForInvite flow, so team picks and
   * invite picks share one selection.
   */
  fun onClickTeamMemberList(orgMember: OrgMember) {
    val prevOrgMemberList2 = ArrayList(_orgMemberListForInvite.value)
    val validateOrgMember = prevOrgMemberList2.any { it.targetEmail == orgMember.targetEmail }

    Log.d("echo", "onClickInviteMemberList: validateOrgMember: $validateOrgMember")

    if (validateOrgMember) prevOrgMemberList2.removeAll { it.targetEmail == orgMember.targetEmail }
    else if (prevOrgMemberList2.size < 9) prevOrgMemberList2.add(orgMember)
    else {
      Log.d("InviteGroup 제한", "최대 5명의 멤버만 선택할 수 있습니다.")
    }
    _orgMemberListForInvite.value = prevOrgMemberList2
    Log.d("echo", "onClickInviteMemberList: _orgMemberListForInvite.value: ${_orgMemberListForInvite.value}")
  }

  /**
   * The reducer receives the current state and computes the loading state from it before the
   * transfer starts.
   */
  fun transferManager(
      orgId: Long,
      memberId: Long
  ) = intent(true) {
    reduce { transferManagerReducer(state) }
    launch { TransferManagerIntent(this@GroupViewModel, orgId, memberId, this@intent)(this) }
  }

  fun createTeam(
      orgId: Long,
      alias: CreateTeamReq
  ) = intent(true)
  {
    reduce { createTeamReducer(state) }
    launch { createTeamEffect(orgId, alias, this@intent) }
  }

  // 팀
  fun updateOrgMembersTeam(teamId: Long) = intent(true) {
    launch { UpdateOrgMembersTeamIntent(this@GroupViewModel, teamId, this@intent)(this) }
  }

  /**
   * The profile file is cleared at once on the calling thread, while the container reset happens
   * only when Orbit processes the queued intent.
   */
  fun resetContainer() {
    _profileImageFile.value = null
    intent(true) {
      this.resetContainer()
    }
  }

  /**
   * A separate client whose connect, read and write timeouts are 30 minutes each, instead of
   * OkHttp's 10-second defaults, so long recording downloads are not cut off.
   */
  private val retrofit: Retrofit = Retrofit.Builder().apply {
    baseUrl(apiBaseUrl)
    val okHttpClient = OkHttpClient().newBuilder().run {
      connectTimeout(30L, TimeUnit.MINUTES)
      readTimeout(30L, TimeUnit.MINUTES)
      writeTimeout(30L, TimeUnit.MINUTES)
      build()
    }
    client(okHttpClient)
  }.build()

  fun getRetrofit() = retrofit

  fun cancelOrgInvite(orgId: Long, invitationId: Long) = intent(true) {
    reduce(CancelOrgInviteLoadingReducer)
    launch { CancelOrgInviteCoroutine(this@GroupViewModel, orgId, invitationId, this@intent).run() }
  }

  fun reSendOrgMemberNoti(orgId: Long, invitationId: Long) = intent(true) {
    reduce(ReSendLoadingReducer())
    launch { reSendOrgMemberNoti(orgId, invitationId, this@intent) }
  }

  fun fetchGroupCallRecordingList() = intent(true) {
    reduce(FetchGroupCallRecordingLoadingReducer)
    launch { fetchGroupCallRecordingListAction(this@intent) }
  }


  /**
   * Must stay below retrofit: Kotlin runs property initializers top to bottom, so declaring this
   * first would read a null retrofit.
   */
  private val downloadService = retrofit.create(FileDownloadService::class.java)

  fun getDownloadService() = downloadService

  fun getInviteList(orgId: Long, status: String?, page: Int?, limit: Int?) = intent(true) {
    reduce(InviteListLoadingReducer)
    launch { fetchInviteList(page, orgId, status, limit, this@intent) }
  }

  fun editOrgName(
      orgId: Long,
      alias: String
  ) = intent(true) {
    reduce { editOrgNameReducer(state) }
    launch { editOrgNameAction(this@GroupViewModel, orgId, alias, this@intent) }
  }

  fun editOrgTeamName(
      orgId: Long,
      alias: String,
      teamId: Long
  ) = intent(true) {
    reduce { editOrgTeamNameReducer(state) }
    launch { editOrgTeamNameAction(orgId, alias, teamId, this@intent) }
  }

  /**
   * Decodes the image at uri, applies its EXIF rotation, scales it to fit a maxSize square and
   * writes it as a JPEG at quality 85 into a cache temp file. It then publishes that file, or null
   * if there is no resolver or the image cannot be decoded. For example, a 4000x3000 image with
   * maxSize 1024 gives ratio min(0.256, 0.341) = 0.256, so the result is 1024x768. Smaller images
   * are enlarged: 500x400 gives ratio 2.048, so the result is 1024x819. All of this runs on the
   * calling thread.
   */
  fun uriToFileResize(uri: Uri, context: Context, maxSize: Int) {
    val resolver = context.contentResolver
    var file: File? = null
    if (resolver != null) resolver.openInputStream(uri).also { ins: InputStream? ->
      var bitmap = BitmapFactory.decodeStream(ins)
      // decodeStream has consumed this stream, so EXIF data is read from a second stream opened
      // from the start.
      ins?.close()
      // Leaves file null, so null is what gets published below.
      if (bitmap == null) return@also
      val exifStream = context.contentResolver.openInputStream(uri)!!
      val exif = ExifInterface(exifStream)
      exifStream.close()
      // Only the three pure rotations change the angle; mirrored or other orientations keep 0 and
      // are not rotated.
      val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
      var rotationAngle = 0f
      when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270f
      }
      if (rotationAngle != 0f) {
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
      }

      val ratio = minOf(
          maxSize / bitmap.width.toFloat(),
          maxSize / bitmap.height.toFloat()
      )
      val resizedBitmap = Bitmap.createScaledBitmap(
          bitmap,
          (bitmap.width * ratio).roundToInt(),
          (bitmap.height * ratio).roundToInt(),
          true
      )
      // deleteOnExit takes effect only when the process exits normally, so the files otherwise
      // stay in cacheDir.
      file = File.createTempFile("temp_image", null, context.cacheDir).apply {
        deleteOnExit()
        FileOutputStream(this).let { fos: FileOutputStream ->
          resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
          fos.flush()
          fos.close()

        }
      }
    }

    _profileImageFile.value = file
  }

  fun editMyOrgProfileImage(
      orgId: Long,
      alias: String,
      originalFile: File
  ) = intent(true) {
    // The upload is launched on ioScopeCoroutine, with the IO dispatcher and the logging exception
    // handler, not inside the intent's own launch as most actions here are.
    reduce { editMyOrgProfileImageReducer(state) }

    ioScopeCoroutine.launch {
      editMyOrgProfileImageAction(originalFile, this@GroupViewModel, orgId, this@intent, alias)
    }
  }

  /**
   * Like the image upload, the download runs on ioScopeCoroutine after the loading reducer.
   */
  fun downloadCallRecAndSaveFile(recording: GroupCallRecordingItem) = intent(true) {
    reduce(DownloadCallRecLoadingReducer)
    ioScopeCoroutine.launch {
      downloadCallRecAction(this@GroupViewModel, recording, this@intent)
    }
  }

  fun createNewGroup(name: String) = intent(true) {
    reduce { createNewGroupReducer(state) }
    // Runs on viewModelScope, unlike the IO-scoped actions above.
    viewModelScope.launch {
      createNewGroupAction(this@GroupViewModel, name, this@intent)
    }
  }

  fun editMember(
      alias: String,
      memo: String? = null,
      phoneNumber: String? = null,
      teamId: OrgEditResponse? = null,
      orgMember: OrgMember
  ) = intent(true) {
    reduce { editMemberReducer(state) }
    launch {
      editMemberAction(
          this@GroupViewModel,
          orgMember,
          alias,
          memo,
          phoneNumber,
          teamId,
          this@intent
      )
    }
  }

  fun deleteOrgTeam(orgId: Long, teamId: Long) = intent(true) {
    reduce(DeleteOrgTeamLoadingReducer)
    launch { deleteOrgTeamSuspend(orgId, teamId, this@intent) }
  }

  /**
   * Returns the StateFlow itself, not its current value; it holds 0 until setSelectedTeamId is
   * called.
   */
  fun getSelectedTeamId() = selectedTeamId

  fun createGroupCall(
      orgId: Long,
      title: String,
      currentUser: User
  ) {
    val callState = CallManager.callState
    val idleState = CallState.IDLE
    // Skips the request whenever the status is Loading, whichever action set it, so repeated taps
    // do not start a second call while one is pending.
    if (container.stateFlow.value.uiStatus == UiStatus.Loading)
      return
    intent(true) {
      reduce(CreateGroupCallLoadingReducer)
      viewModelScope.launch {
        createGroupCallAction(currentUser, this@GroupViewModel, orgId, title, this@intent)
      }
    }
  }


  fun deleteGroup(orgId: Long) = intent(true) {
    reduce(DeleteGroupLoadingReducer)
    launch { deleteGroupEffect(orgId, this@intent) }
  }

  fun withdrawalOrganization(orgId: Long) = intent(true) {
    reduce(WithdrawalOrganizationLoadingReducer)
    launch { withdrawalOrganizationAction(this@GroupViewModel, orgId, this@intent) }
  }

  fun inviteGroupMember(orgId: Long, inviteGroupMemberReq: InviteGroupMemberReq) = intent(true) {
    reduce(InviteGroupMemberLoadingReducer)
    launch { InviteGroupMemberSuspendLambda(this@GroupViewModel, orgId, inviteGroupMemberReq, this@intent)(this) }
  }

  private val _selectedTeamId = MutableStateFlow<Long>(0)
  private val selectedTeamId: StateFlow<Long> = _selectedTeamId


  /**
   * sid is passed through to the helper along with the scope.
   */
  fun deleteGroupMember(orgId: Long, memberId: Long, sid: Long) = intent(true) {
    reduce(DeleteGroupMemberLoadingReducer)
    launch { deleteGroupMemberSuspend(orgId, memberId, this@intent, sid) }
  }

  /**
   * No loading reducer runs first, so the status is left as it is while the invitation is created.
   */
  fun createGroupCallInvitation() = intent(true) {
    launch { createGroupCallInvitationAction(this@GroupViewModel, this@intent) }
  }

  fun setActiveGroupCall(groupCallResponse: GroupCallResponse) {
    _activeGroupCall.value = groupCallResponse
  }

  fun setSelectedTeamId(teamId: Long) {
    _selectedTeamId.value = teamId
  }

  fun setSelectedTeamAlias(teamAlias: String) {
    _selectedTeamAlias.value = teamAlias
  }

  /**
   * retry is passed through unchanged, and the loading reducer runs before the request.
   */
  fun getOwnerEmailVerificationCode(
      email: String,
      retry: Boolean
  ) = intent(true) {
    reduce(OwnerEmailLoadingReducer)
    launch { getOwnerEmailVerificationCodeIntent(email, retry, this@intent) }
  }

}
