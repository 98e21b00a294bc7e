/*
 * Runs sdk clients through a chat room of a local messaging server and checks what their message
 * listeners receive. Each test points the msg URL system property at that server, and stop() makes
 * the clients leave, closes the server and restores or clears the property. Messages carry offsets
 * within the room, and a member that rejoins with its last offset receives the later messages.
 */
package io.bridenex.sdk

import com.zenvavo.stubs.msg.MsgServer
import io.bridenex.sdk.messaging.MSG_ACTION
import io.bridenex.sdk.messaging.MSG_EVENT_ACTION
import io.bridenex.sdk.messaging.TMsgReceiveEvent
import io.bridenex.sdk.messaging.TMsgReceiveMessage
import io.bridenex.sdk.types.PublicTypes.MSG_ENV_TYPE
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner

/** Two sdk clients in one chat room of the messaging stand-in. */
@RunWith(AppTestRunner::class)
class BridenexMessagingTest {
    private lateinit var server: MsgServer
    private var setting: String? = null

    @Before
    fun start() {
        server = MsgServer(0).start() as MsgServer
        setting = System.setProperty("zenvavo.msg.url", server.url)
    }

    @After
    fun stop() {
        SdkClient.leaveAll()
        server.close()
        setting?.let { System.setProperty("zenvavo.msg.url", it) } ?: System.clearProperty("zenvavo.msg.url")
    }

    @Test
    fun textAndImageReachTheOtherMemberInOffsetOrder() = runBlocking<Unit> {
        val alice = SdkClient()
        val bob = SdkClient()
        val credential = alice.sdk.msgCreateSession("alice@test", 1, 7, 0, MSG_ENV_TYPE.PROD)
        assertTrue(credential.accessKeyId.isNotEmpty())
        // Both sessions pass 7, and server.messages is keyed by that argument in the second test,
        // so they share one room.
        bob.sdk.msgCreateSession("bob@test", 2, 7, 0, MSG_ENV_TYPE.PROD)
        // Alice waits for a JOIN event before sending, so the room has a second member when the
        // first message goes out.
        alice.next("join") { (it as? TMsgReceiveEvent)?.takeIf { e -> e.action == MSG_EVENT_ACTION.JOIN } }

        assertEquals(1, alice.sdk.msgSendMessage("hello").offset)
        val text = bob.next("text") { it as? TMsgReceiveMessage }
        assertEquals("hello" to "alice@test", text.text to text.sender)

        alice.sdk.msgSendImageMessage("http://127.0.0.1/chat/1.png")
        val image = bob.next("image") { it as? TMsgReceiveMessage }
        assertEquals(MSG_ACTION.IMAGE to 2, image.action to image.offset)

        // a member coming back gets what came after its last offset
        bob.sdk.msgLeave()
        bob.next("close") { it.takeIf { it == "close" } }
        alice.sdk.msgSendMessage("missed")
        // Offsets run hello 1, image 2, missed 3, so rejoining with 2 is expected to deliver
        // missed as backlog.
        bob.sdk.msgCreateSession("bob@test", 2, 7, 2, MSG_ENV_TYPE.PROD)
        assertEquals("missed", bob.next("backlog") { it as? TMsgReceiveMessage }.text)
    }

    @Test
    fun messagesToALeftRoomAreRefused() = runBlocking<Unit> {
        val alice = SdkClient()
        alice.sdk.msgCreateSession("alice@test", 1, 8, 0, MSG_ENV_TYPE.PROD)
        alice.sdk.msgLeave()
        val left = runCatching { alice.sdk.msgSendMessage("anyone?") }.exceptionOrNull()
        assertEquals("The state that cannot send message", left?.message)
        // A message of a single space is refused too, and the server stores none of these messages
        // under 8.
        assertTrue(runCatching { alice.sdk.msgSendMessage(" ") }.isFailure)
        assertEquals(0, server.messages(8).size)
    }
}
