/*
 * Exercises GroupViewModel against a new ApiServer per test, limited to one organization per user
 * and two members per free group, so both limit errors can be reached with two or three accounts.
 * Each Member signs up and in over HTTP while it is constructed, and owns a GroupViewModel built
 * on its bearer client. Setup that is not under test goes straight through the repositories. The
 * step under test goes through the view model. Results are read by polling the state flow, a
 * StateFlow value or a collected side-effect list while idling the main looper, because the view
 * model does its work on Dispatchers.IO.
 */
package com.zenvavo.android.presentation.group.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.organization.request.CreateGroupCallReq
import com.zenvavo.android.data.model.organization.request.CreateTeamReq
import com.zenvavo.android.data.model.organization.request.InviteGroupMemberReq
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.api.Limits
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * GroupViewModel against the API stand-in (free plan: one organization per user, two members a
 * group): groups, invitations, teams, members, settings, ownership transfer, group call
 * invitations and recordings. Members reach the view model through the local database.
 */
@RunWith(AppTestRunner::class)
class GroupViewModelTest {
    private val server = ApiServer(0, Limits().apply { orgMaxCount = 1; freeGroupMemberMaxCount = 2 }).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    private val accounts = AccountsDataStoreImpl(context)

    /**
     * Stops this instance's server after each test so the port is released.
     */
    @After fun stop() = server.stop()

    /**
     * The Authorization header is worked out on each request, so a token stored after the client
     * is built still applies. NullOrEmptyConverterFactory comes before Gson, so Retrofit asks it
     * first.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(server.baseUrl).build()

    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    /**
     * One AuthRepositoryImpl on the basic client serves every member, because its calls carry no
     * user token.
     */
    private val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))

    /** A signed-up, signed-in user with the view model the app gives that account. */
    private inner class Member(val email: String) {
        val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
        val orgs = OrganizationRepositoryImpl(bearer.create(OrganizationApi::class.java), bearer.create(ContactApi::class.java))
        // Registers the account and signs it in here, reading each emailed code back with
        // lastCode, where !! fails if no code was recorded. The token is stored before me()
        // because me() needs it in the bearer header.
        val user: User = runBlocking {
            auth.getSignUpEmailVerificationCode(email, false)
            auth.requestEmailSignUp(email, "2.5.4", server.lastCode(email)!!, email.substringBefore('@'), "ANDROID", "en")
            auth.getLoginAuthenticationCode(email, false)
            val res = SigningRepositoryImpl(basic.create(SigningApi::class.java)).signInByEmail(email, server.lastCode(email)!!, email, "2.5.4", null, null)
            tokens.storeAccessToken(email, (res as ApiResponse.Success).data.accessToken)
            me()
        }
        // Built after user is set, on the same bearer client. Its account repository is a separate
        // instance from the one me() creates.
        val vm = GroupViewModel(
            Dispatchers.IO, orgs,
            AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java)),
            auth, accounts
        )

        // Creates a new repository and casts to Success on every call, so each call returns the
        // server's current view. For example, orgIds lists one organization after a group is
        // created, and ownerId reflects a transfer.
        fun me(): User = runBlocking {
            (AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java)).me() as ApiResponse.Success).data.toUser()
        }

        /** Makes this the app's active account, as signing in does. */
        fun activate() = runBlocking { accounts.storeCurrentActiveAccount(user) }
    }

    /** The id of the pending invitation of [email], as the invitee's notification carries it. */
    private fun invitationId(owner: Member, orgId: Long, email: String): Long = runBlocking {
        (owner.orgs.getInviteList(orgId, "INVITED", 1, 50) as ApiResponse.Success).data.invitedList.single { it.targetEmail == email }.id.toLong()
    }

    /**
     * Checks up to 300 times, 20 ms apart, so at least 6 seconds. Each round idles the main looper
     * first so that work posted there runs. Returns the first state that matches, or throws with
     * the last state seen.
     */
    private fun awaitState(vm: GroupViewModel, done: (GroupState) -> Boolean): GroupState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.container.stateFlow.value.let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("state never came: ${vm.container.stateFlow.value}")
    }

    /**
     * The same polling loop as awaitState, for any value such as a StateFlow's content or a
     * snapshot of collected side effects.
     */
    private fun <T> awaitValue(get: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            get().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("value never came: ${get()}")
    }

    /**
     * Each failing UiStatus subtype holds its own exception, so each one is matched separately to
     * reach the API error code. Any other status gives null, so an assertEquals against a code
     * then fails.
     */
    private fun failedCode(state: GroupState) = when (val s = state.uiStatus) {
        is UiStatus.Failed -> s.e?.apiError?.errorCode
        is UiStatus.ExceedNumOrg -> s.e?.apiError?.errorCode
        is UiStatus.ExceedNumberOfOrgMembers -> s.e?.apiError?.errorCode
        is UiStatus.DuplicateName -> s.e?.apiError?.errorCode
        is UiStatus.InvalidTargetUserError -> s.e?.apiError?.errorCode
        else -> null
    }

    /** A group is created once; past the free organization limit the screen gets ExceedNumOrg. */
    @Test
    fun createGroupWithinThePlan() {
        val owner = Member("owner@x.example")
        owner.vm.createNewGroup("Sales")
        // createNewGroup reports only the status, so the new organization is read back with me().
        awaitState(owner.vm) { it.uiStatus is UiStatus.Success }
        val org = owner.me().orgIds.single()
        assertEquals("Sales", org.name)

        // A member of one group is already at the free limit of one organization.
        val other = Member("other@x.example")
        // The invitation goes through the view model, and the acceptance goes straight through the
        // other member's repository.
        owner.vm.inviteGroupMember(org.id.toLong(), InviteGroupMemberReq("other@x.example", "Other", null, null, null))
        awaitState(owner.vm) { it.event == GroupEvent.SuccessInviteGroupMember }
        runBlocking { other.orgs.acceptOrgMemberInvitation(invitationId(owner, org.id.toLong(), "other@x.example")) }
        other.vm.createNewGroup("Mine")
        // With orgMaxCount = 1, membership in the owner's group already uses the other member's
        // single allowed organization.
        val state = awaitState(other.vm) { it.uiStatus is UiStatus.ExceedNumOrg }
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_ORGANIZATIONS, failedCode(state))
    }

    /** Invite, list and cancel invitations; past the free member limit the invite is refused. */
    @Test
    fun inviteMembersWithinTheMemberLimit() {
        val owner = Member("lead@x.example")
        // Both addresses are registered so that they can be invited. Whether c is refused then
        // depends only on the member limit.
        Member("b@x.example"); Member("c@x.example")
        runBlocking { owner.orgs.createNewGroup(com.zenvavo.android.data.model.user.request.GroupCreateReq("Ops")) }
        val orgId = owner.me().orgIds.single().id.toLong()

        owner.vm.inviteGroupMember(orgId, InviteGroupMemberReq("b@x.example", "B", null, null, null))
        awaitState(owner.vm) { it.event == GroupEvent.SuccessInviteGroupMember }
        // The owner and the pending invitation fill the two free seats.
        owner.vm.inviteGroupMember(orgId, InviteGroupMemberReq("c@x.example", "C", null, null, null))
        // The count is 1 owner + 1 pending = 2 = freeGroupMemberMaxCount, so a third seat is
        // refused.
        val refused = awaitState(owner.vm) { it.uiStatus is UiStatus.ExceedNumberOfOrgMembers }
        assertEquals(ErrorCode.EXCEED_NUMBER_OF_ORG_MEMBERS, failedCode(refused))

        owner.vm.getInviteList(orgId, "INVITED", 1, 50)
        awaitState(owner.vm) { it.event == GroupEvent.SuccessGetInviteList }
        // single() also shows that the refused invitation for c was never stored as pending.
        val invitation = owner.vm.invitedList.value.single()
        assertEquals("b@x.example", invitation.targetEmail)
        owner.vm.cancelOrgInvite(orgId, invitation.id.toLong())
        awaitState(owner.vm) { it.event == GroupEvent.SuccessCancelInviteOrg }
        // Polls until the list held by the view model is empty after the cancel.
        awaitValue({ owner.vm.invitedList.value }) { it.isEmpty() }
    }

    /** Members come in through the sync, teams are made, renamed and filled, a member is edited. */
    @Test
    fun teamsAndMembers() {
        // The owner is stored as the active account before the view model syncs and fetches
        // members.
        val owner = Member("boss@x.example").apply { activate() }
        val b = Member("bee@x.example")
        runBlocking {
            owner.orgs.createNewGroup(com.zenvavo.android.data.model.user.request.GroupCreateReq("R&D"))
        }
        val org = owner.me().orgIds.single()
        runBlocking {
            owner.orgs.inviteGroupMember(org.id.toLong(), InviteGroupMemberReq("bee@x.example", "Bee", null, null, null))
            b.orgs.acceptOrgMemberInvitation(invitationId(owner, org.id.toLong(), "bee@x.example"))
        }
        // Syncing pulls the members from the server, and fetching reads them into groupMemberList.
        // The wait expects two members: the owner and bee.
        owner.vm.syncOrgMemberList(owner.user, org)
        owner.vm.fetchOrgMemberList(owner.user, org)
        val members = awaitValue({ owner.vm.groupMemberList.value }) { it.size == 2 }

        owner.vm.createTeam(org.id.toLong(), CreateTeamReq("Lab"))
        awaitState(owner.vm) { it.event == GroupEvent.CreateTeam }
        // A second team with the same alias is reported as DuplicateName, with
        // ALREADY_EXISTS_ORG_TEAM_ALIAS.
        owner.vm.createTeam(org.id.toLong(), CreateTeamReq("Lab"))
        assertEquals(ErrorCode.ALREADY_EXISTS_ORG_TEAM_ALIAS, failedCode(awaitState(owner.vm) { it.uiStatus is UiStatus.DuplicateName }))
        owner.vm.getTeamList(org.id.toLong())
        // single() shows that the duplicate was not created.
        val team = awaitValue({ owner.vm.teamList.value }) { it.isNotEmpty() }.single()
        owner.vm.editOrgTeamName(org.id.toLong(), "Labs", team.id)
        awaitState(owner.vm) { it.event == GroupEvent.SuccessGroupEditOrgTeam }

        // The member picked on the add-team-member screen moves into the team.
        val bee = members.single { it.targetEmail == "bee@x.example" }
        owner.vm.fetchOrgMemberList(owner.user, org)
        // team was read before the rename, so a copy with the new alias is selected.
        owner.vm.setSelectedTeamMembers(team.copy(alias = "Labs"))
        owner.vm.onClickTeamMemberList(bee)
        val effects = mutableListOf<GroupSideEffect>()
        // The collector starts before updateOrgMembersTeam so that the emitted side effect is
        // captured. awaitValue takes a toList snapshot each round because the list is appended on
        // an IO thread.
        val job = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { owner.vm.container.sideEffectFlow.collect { effects += it } }
        owner.vm.updateOrgMembersTeam(team.id)
        awaitValue({ effects.toList() }) { GroupSideEffect.UpdateOrgMembersTeam in it }
        job.cancel()

        // Sets the new alias, memo, phone number and team on bee.
        owner.vm.editMember("Bea", "night shift", "01012345678", team, bee)
        awaitState(owner.vm) { it.event == GroupEvent.EditGroupMember }
        assertEquals("Bea", owner.vm.orgMember.value?.alias)
        // Waits until the view model's member list shows the edit, then checks the memo and the
        // team id too.
        val stored = awaitValue({ owner.vm.groupMemberList.value.single { it.targetEmail == "bee@x.example" } }) { it.alias == "Bea" }
        assertEquals("night shift", stored.memo)
        assertEquals(team.id, stored.teamId?.id)
    }

    /** The group is renamed with a new picture; ownership goes to a member after the emailed code. */
    @Test
    fun renameAndTransferOwnership() {
        val owner = Member("first@x.example")
        val heir = Member("heir@x.example")
        runBlocking { owner.orgs.createNewGroup(com.zenvavo.android.data.model.user.request.GroupCreateReq("Old name")) }
        val orgId = owner.me().orgIds.single().id.toLong()
        // 64 bytes of content give the upload something to send.
        val picture = File.createTempFile("group", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        owner.vm.editMyOrgProfileImage(orgId, "New name", picture)
        awaitState(owner.vm) { it.event == GroupEvent.SuccessGroupEditOrg }
        owner.me().orgIds.single().let {
            assertEquals("New name", it.name)
            // The new picture's URL points at this test's server.
            assertTrue(it.profileUrl!!.startsWith(server.baseUrl))
        }

        // The manager proves the mailbox first; only a member can take the group over.
        owner.vm.resetContainer()
        owner.vm.getOwnerEmailVerificationCode("first@x.example", false)
        awaitState(owner.vm) { it.uiStatus is UiStatus.GetOwnerAuthCodeSuccess }
        // The mailbox proof must return true before the transfer is attempted.
        assertTrue(runBlocking { (auth.emailAuthentication("first@x.example", server.lastCode("first@x.example")!!) as ApiResponse.Success).data })
        owner.vm.transferManager(orgId, heir.user.id.toLong())
        // heir is not yet a member of the group, so the server answers INVALID_TARGET_USER.
        assertEquals(ErrorCode.INVALID_TARGET_USER, failedCode(awaitState(owner.vm) { it.uiStatus is UiStatus.InvalidTargetUserError }))
        runBlocking {
            owner.orgs.inviteGroupMember(orgId, InviteGroupMemberReq("heir@x.example", null, null, null, null))
            heir.orgs.acceptOrgMemberInvitation(invitationId(owner, orgId, "heir@x.example"))
        }
        owner.vm.transferManager(orgId, heir.user.id.toLong())
        awaitState(owner.vm) { it.event == GroupEvent.SuccessTransferManager }
        // The transfer is confirmed from the heir's side: ownerId now carries the heir's id.
        assertEquals(heir.user.id, heir.me().orgIds.single().ownerId.id)
    }

    /** A file picked as the group picture that is no picture gives no picture, and the app goes on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedFileThatIsNoPictureGivesNoGroupPicture() {
        val owner = Member("pic@x.example")
        val notes = File.createTempFile("notes", ".txt").apply { writeText("no picture") }
        // The text file goes through the same Uri path a picked image would, with a maximum size
        // of 1000.
        owner.vm.uriToFileResize(android.net.Uri.fromFile(notes), context, 1000)
        assertEquals(null, owner.vm.profileImageFile.value)
    }

    /** Members are invited into a running group call; a recording is listed and saved. */
    @Test
    fun groupCallInvitationsAndRecordings() {
        // host is stored as the active account before its view model is used.
        val host = Member("host@x.example").apply { activate() }
        val guest = Member("guest@x.example")
        runBlocking {
            host.orgs.createNewGroup(com.zenvavo.android.data.model.user.request.GroupCreateReq("Calls"))
        }
        val orgId = host.me().orgIds.single().id.toLong()
        runBlocking {
            host.orgs.inviteGroupMember(orgId, InviteGroupMemberReq("guest@x.example", null, null, null, null))
            guest.orgs.acceptOrgMemberInvitation(invitationId(host, orgId, "guest@x.example"))
        }
        // The call is created directly through the repository on room "room-1", and
        // setActiveGroupCall makes it the target of the invitations.
        val call = runBlocking { (host.orgs.createGroupCall(orgId, CreateGroupCallReq("room-1", "Weekly")) as ApiResponse.Success).data }
        host.vm.setActiveGroupCall(call)
        host.vm.syncOrgMemberList(host.user, host.me().orgIds.single())
        host.vm.fetchOrgMemberList(host.user, host.me().orgIds.single())
        // Both members must be loaded before the guest can be picked from the list.
        val members = awaitValue({ host.vm.groupMemberList.value }) { it.size == 2 }

        val effects = mutableListOf<GroupSideEffect>()
        val job = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { host.vm.container.sideEffectFlow.collect { effects += it } }
        host.vm.onClickInviteMemberList(members.single { it.targetEmail == "guest@x.example" })
        host.vm.createGroupCallInvitation()
        // Waits for the success side effect of the first invitation.
        awaitValue({ effects.toList() }) { GroupSideEffect.InvitationGroupCallParti in it }
        // Inviting the same member again is refused by the server and reported with the address.
        host.vm.onClickInviteMemberList(members.single { it.targetEmail == "guest@x.example" })
        host.vm.createGroupCallInvitation()
        awaitValue({ effects.toList() }) { GroupSideEffect.InvitationGroupCallFailure(listOf("guest@x.example")) in it }
        job.cancel()

        // Adds a recording to room-1 on the server, which belongs to the active call.
        server.addRecording("room-1", "weekly.m4a", "AUDIO", "recorded".toByteArray())
        host.vm.fetchGroupCallRecordingList()
        val recording = awaitValue({ host.vm.groupCallRecordingList.value }) { it.isNotEmpty() }.single()
        host.vm.downloadCallRecAndSaveFile(recording)
        awaitState(host.vm) { it.event == GroupEvent.SuccessGroupCallRecordingDownload }
        // The download is saved under the recording's file name in the app's external Downloads
        // directory, with its bytes unchanged.
        assertEquals("recorded", File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "weekly.m4a").readText())
    }
}
