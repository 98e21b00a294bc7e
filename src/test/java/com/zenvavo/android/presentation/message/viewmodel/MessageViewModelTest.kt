/*
 * Drives MessageViewModel through one-to-one and group chat rooms, using servers taken from
 * StandIns.running, real repository implementations over Retrofit and the app's Room repositories.
 * signUp creates each user through the email-code flow and stores the user's access token. The
 * bearer client looks up the token for whichever address email holds at request time, so the view
 * model acts as the last user signed up. A second member joins a room through an SdkClient session
 * on its sid, and leave closes the view model's session at the end of each messaging test.
 */
package com.zenvavo.android.presentation.message.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.data.api.chatroom.ChatRoomApi
import com.zenvavo.android.data.api.user.AccountsBasicApi
import com.zenvavo.android.data.api.user.AccountsBearerApi
import com.zenvavo.android.data.api.user.AuthenticationApi
import com.zenvavo.android.data.api.user.SigningApi
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStoreImpl
import com.zenvavo.android.data.dataStore.token.TokenDataStoreImpl
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.network.converter.NullOrEmptyConverterFactory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.StandIns
import com.zenvavo.android.domain.repository.accounts.AccountsRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.AuthRepositoryImpl
import com.zenvavo.android.domain.repository.accounts.SigningRepositoryImpl
import com.zenvavo.android.domain.repository.message.MessageRepositoryImpl
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.message.ui.calculateUnreadCount
import com.zenvavo.stubs.api.ApiServer
import com.zenvavo.stubs.msg.MsgServer
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.messaging.MSG_ACTION
import io.bridenex.sdk.messaging.TMsgReceiveMessage
import io.bridenex.sdk.types.PublicTypes.MSG_ENV_TYPE
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * MessageViewModel against the stand-ins (API, messaging, storage) and the account's Room database,
 * in the app; the other member is an sdk client on the messaging stand-in.
 * Held as .pending until MessageViewModel builds (CallManager, MailringXApplication, the Room
 * repositories): then rename it to .kt.
 */
class MessageViewModelTest : AppTestBase() {
    /**
     * getValue throws if no server is registered under this name, which fails the class before any
     * test runs.
     */
    private val api = StandIns.running.getValue("com.zenvavo.stubs.api.ApiServer") as ApiServer
    private val msg = StandIns.running.getValue("com.zenvavo.stubs.msg.MsgServer") as MsgServer
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = TokenDataStoreImpl(context)
    /**
     * Set by signUp; the bearer client's token lookup follows it.
     */
    private var email = ""

    /**
     * The interceptor evaluates header for every request with runBlocking, so each call carries
     * the token current at that moment. Retrofit asks converter factories in the order they were
     * added, so NullOrEmptyConverterFactory gets each body before Gson does.
     */
    private fun retrofit(header: suspend () -> String) = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", runBlocking { header() }).build()) }.build())
        .addConverterFactory(NullOrEmptyConverterFactory()).addConverterFactory(GsonConverterFactory.create())
        .baseUrl(api.baseUrl).build()
    /**
     * Basic authorization is used by the calls made before a user holds an access token.
     */
    private val basic = retrofit { tokens.fetchBasicAuthToken().first() }
    private val bearer = retrofit { "Bearer " + tokens.fetchAccessToken(email).first() }
    private val auth = AuthRepositoryImpl(basic.create(AuthenticationApi::class.java), basic.create(SigningApi::class.java))
    private val signing = SigningRepositoryImpl(basic.create(SigningApi::class.java))
    private val accounts = AccountsRepositoryImpl(bearer, basic.create(AccountsBasicApi::class.java), bearer.create(AccountsBearerApi::class.java))
    /**
     * Fails the test with a cast error on any non-Success response.
     */
    private fun <T> ApiResponse<T>.data() = (this as ApiResponse.Success).data

    private suspend fun signUp(address: String): User {
        auth.getSignUpEmailVerificationCode(address, false).data()
        val code = api.lastCode(address)!!
        auth.emailAuthentication(address, code).data()
        auth.requestEmailSignUp(address, "2.5.4", code, address.substringBefore("@"), "ANDROID", "en").data()
        auth.getLoginAuthenticationCode(address, false).data()
        // lastCode is read again because the login code replaced the sign-up code.
        val token = signing.signInByEmail(address, api.lastCode(address)!!, "dev-$address", "2.5.4", null, null).data().accessToken
        tokens.storeAccessToken(address, token)
        // Switching email before me() makes that request carry the token just stored for this
        // address.
        email = address
        return accounts.me().data().toUser()
    }

    /**
     * Wraps the base idleUntil with a message naming what was never reached.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = assertTrue("no $what", idleUntil(done = done))

    private suspend fun viewModel(me: User): MessageViewModel {
        val store = AccountsDataStoreImpl(context)
        // The user is stored as the account that the view model reads as "me".
        store.storeUserAccount(me)
        return MessageViewModel(Dispatchers.IO, store, MessageRepositoryImpl(bearer.create(ChatRoomApi::class.java)), accounts)
    }

    /** Ends the room's session; the sdk reports the close a moment later, before the next test's session. */
    private fun leave(vm: MessageViewModel) {
        vm.leaveChatRoom()
        // A real-time pause so the close can arrive before the next test opens its own session.
        Thread.sleep(500)
    }

    /**
     * The alias equals the address, so lists and titles show the email.
     */
    private fun contact(address: String) = ChatRoomPartiWrapper.ContactWrapper(Contact().copy(targetEmail = address, alias = address))

    @Test
    fun textMessageBetweenTwoUsersIsStoredAndCounted() = runBlocking<Unit> {
        val bob = signUp("bob@t.example")
        val alice = signUp("alice@t.example")
        val vm = viewModel(alice)
        vm.onClickInviteMemberList(contact(bob.email))
        vm.createChatRoom(alice.email)
        idleUntil("room") { vm.container.stateFlow.value.event == MessageEvent.CreateChatRoom }
        val room = vm.currentChatRoom.value!!
        vm.joinChatRoom(alice)
        // Sending and loading messages wait until the session reports it is connected.
        idleUntil("session") { vm.isConnected.value }
        vm.getMessageList(alice.email)

        vm.sendMessage("hello")
        // A whitespace-only text; the size check below and the server count later show that only
        // "hello" was stored and sent.
        vm.sendMessage("   ")
        idleUntil("stored hello") { vm.messageList.value.size == 1 }
        val hello = vm.messageList.value.single()
        assertEquals("hello" to alice.email, hello.text to hello.sender)
        // Bob has not read anything yet, so "hello" counts as unread once.
        assertEquals(1, calculateUnreadCount(vm.currentChatRoom.value, hello))

        val bobClient = SdkClient()
        // Bob's session joins the same room through its sid, converted to an Int.
        bobClient.sdk.msgCreateSession(bob.email, bob.id, room.sid.toInt(), 0, MSG_ENV_TYPE.PROD)
        assertEquals("hello", bobClient.next("hello") { it as? TMsgReceiveMessage }.text)
        idleUntil("read by bob") { calculateUnreadCount(vm.currentChatRoom.value, hello) == 0 }
        bobClient.sdk.msgSendMessage("hi")
        idleUntil("stored hi") { vm.messageList.value.size == 2 }
        // The server holds a single message from Alice, so the blank text never reached it.
        assertEquals(1, msg.messages(room.sid.toInt()).count { it.get("sender").asString == alice.email })

        vm.fetchChatRoomList(alice.email)
        idleUntil("list") { vm.chatRoomList.value.singleOrNull()?.message?.text == "hi" }
        // a message stored unread (as a push while away) counts until the open room is read
        RoomMessageRepository.upsertMessageForAccount(alice.email, Message(0, room.sid, System.currentTimeMillis(), "MSG", "TEXT", "later", null, bob.email, 3, false))
        idleUntil("unread") { vm.chatRoomList.value.single().unreadCount == 1 }
        // Marks everything read, which must clear the unread message stored just above.
        vm.updateAllMessageIsRead()
        idleUntil("read") { vm.chatRoomList.value.single().unreadCount == 0 }
        leave(vm)
    }

    @Test
    fun groupRoomIsCreatedInvitedIntoAndLeft() = runBlocking<Unit> {
        val bob = signUp("bob@g.example")
        val carol = signUp("carol@g.example")
        val dave = signUp("dave@g.example")
        val alice = signUp("alice@g.example")
        val vm = viewModel(alice)
        // a 1:1 room with someone who has no account is refused
        vm.onClickInviteMemberList(contact("nobody@g.example"))
        vm.createChatRoom(alice.email)
        idleUntil("refused") { vm.container.stateFlow.value.event == MessageEvent.FailCreateChatRoomWithNotExistsUser }
        // Clears the refusal event so that later waits are not satisfied by it.
        vm.resetContainer()
        // at most 30 are picked; a tap on a picked one takes it out again
        val exceeded = CoroutineScope(Dispatchers.IO).async { vm.container.sideEffectFlow.first() }
        (1..31).forEach { vm.onClickInviteMemberList(contact("m$it@g.example")) }
        // 31 picks against a limit of 30, so the 31st pick raises the side effect.
        idleUntil("limit") { exceeded.isCompleted }
        assertEquals(MessageSideEffect.ExceededChatRoomPartiCount, exceeded.await())
        assertEquals(30, vm.selectedContactListForInvite.value.size)
        vm.resetContainer()

        vm.onClickInviteMemberList(contact(bob.email))
        vm.onClickInviteMemberList(contact(carol.email))
        vm.onClickInviteMemberList(contact(dave.email))
        // The second tap on Dave removes him again, leaving Bob and Carol selected.
        vm.onClickInviteMemberList(contact(dave.email))
        // Joined, the two addresses make 30 characters; the expected title keeps the first 24 and
        // adds "...". It starts with Bob, so the reset above also emptied the earlier selection.
        assertEquals("bob@g.example, carol@g.e...", vm.makeGroupCallTitleFromPartiList(vm.selectedContactListForInvite.value))
        vm.createGroupChatRoom(alice.email, "Team")
        idleUntil("group") { vm.container.stateFlow.value.event == MessageEvent.CreateChatRoom }
        val sid = vm.currentChatRoom.value!!.sid
        // The group room must also be stored in Room under its title Team.
        idleUntil("stored group") { runBlocking { RoomChatRoomRepository.getChatRoomByRoomId(alice.email, sid) }?.title == "Team" }

        vm.resetContainer()
        vm.onClickInviteMemberList(contact(dave.email))
        // Dave, left out of the group when it was created, is invited now.
        vm.createChatRoomInvitation(alice.email)
        idleUntil("invited") { vm.container.stateFlow.value.event == MessageEvent.CreateChatRoomInvitations }
        idleUntil("stored dave") { runBlocking { RoomChatRoomRepository.getChatRoomByRoomId(alice.email, sid) }?.participants?.any { it.targetEmail == dave.email } == true }
        // inviting someone already in the room invites nobody
        vm.createChatRoomInvitation(alice.email)
        idleUntil("refused") { vm.container.stateFlow.value.event == MessageEvent.FailCreateChatRoomInvitationWithAllPartiFail }

        vm.exitChatRoom(alice, vm.currentChatRoom.value!!)
        // Leaving removes the room from the account's Room data, so the lookup returns null.
        idleUntil("left") { runBlocking { RoomChatRoomRepository.getChatRoomByRoomId(alice.email, sid) } == null }
    }

    @Test
    fun imageMessageIsUploadedAndSent() = runBlocking<Unit> {
        val bob = signUp("bob@i.example")
        val alice = signUp("alice@i.example")
        val vm = viewModel(alice)
        vm.onClickInviteMemberList(contact(bob.email))
        vm.createChatRoom(alice.email)
        // Here the wait checks uiStatus and the current room instead of the creation event.
        idleUntil("room") { vm.container.stateFlow.value.uiStatus == UiStatus.Success && vm.currentChatRoom.value != null }
        val room = vm.currentChatRoom.value!!
        vm.joinChatRoom(alice)
        idleUntil("session") { vm.isConnected.value }
        vm.getMessageList(alice.email)
        val bobClient = SdkClient()
        bobClient.sdk.msgCreateSession(bob.email, bob.id, room.sid.toInt(), 0, MSG_ENV_TYPE.PROD)

        val picture = File(context.cacheDir, "picked.png").apply {
            // Writes a 300×200 PNG into the cache directory for the view model to pick up.
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        vm.sendImageMessage(context, Uri.fromFile(picture), 150)
        val received = bobClient.next("image") { it as? TMsgReceiveMessage }
        assertEquals(MSG_ACTION.IMAGE, received.action)
        // The uploaded image is served under chat/<sid>/ on the API's base URL.
        assertTrue(received.imageUrl!!.startsWith(api.baseUrl + "chat/${room.sid}/"))
        assertTrue(URL(received.imageUrl).readBytes().isNotEmpty())
        // The single stored message points to the same URL that Bob received.
        idleUntil("stored image") { vm.messageList.value.singleOrNull()?.imageUrl == received.imageUrl }
        leave(vm)
    }
}

