/*
 * Runs whole call and room flows between sdk clients against a local signalling server and checks
 * the events each side's listener receives. Before each test the server starts and the lbs URL
 * system property is pointed at it, keeping the earlier value. After each test, every client made
 * in the test leaves, the server closes and the property is restored or cleared. Each client keeps
 * its events in its own queue, and event() discards the items it skips, so the waits on one client
 * must follow the order its events arrive.
 */
package io.bridenex.sdk

import com.zenvavo.stubs.signal.SignalServer
import com.zenvavo.stubs.ws.WsServer
import io.bridenex.sdk.types.EventConnected
import io.bridenex.sdk.types.EventKickOut
import io.bridenex.sdk.types.EventLeave
import io.bridenex.sdk.types.EventMessage
import io.bridenex.sdk.types.EventMute
import io.bridenex.sdk.types.EventRingBack
import io.bridenex.sdk.types.OmniEvent
import io.bridenex.sdk.types.PublicTypes.CALL_TYPE
import io.bridenex.sdk.types.PublicTypes.RESPONSE_CODE
import io.bridenex.sdk.types.PublicTypes.ROOM_TYPE
import io.bridenex.sdk.types.PublicTypes.TRACK_TYPE
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.webrtc.SurfaceViewRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner

/** Two sdk clients on the signalling stand-in. */
@RunWith(AppTestRunner::class)
class BridenexCallTest {
    private lateinit var server: SignalServer
    /**
     * The property's value before the test, as System.setProperty returns it; null means it was
     * unset, so stop() clears the property rather than restoring it.
     */
    private var setting: String? = null

    @Before
    fun start() {
        server = SignalServer(0).start() as SignalServer
        setting = System.setProperty("zenvavo.lbs.url", server.url)
    }

    @After
    fun stop() {
        SdkClient.leaveAll()
        server.close()
        setting?.let { System.setProperty("zenvavo.lbs.url", it) } ?: System.clearProperty("zenvavo.lbs.url")
    }

    @Test
    fun audioCallRingsConnectsAndHangsUp() = runBlocking<Unit> {
        val caller = SdkClient()
        val callee = SdkClient()
        // The call is offered before the callee has any session; the callee gets RINGING only once
        // it creates its session, here with the last argument true.
        caller.sdk.createSession("a@test", null, false)
        caller.sdk.offerCall(CALL_TYPE.audiocall, "b@test", null, null)
        callee.sdk.createSession("b@test", null, true)
        // Caller and callee have separate queues, so these two waits work in either order.
        assertEquals("a@test", callee.event<EventRingBack>(OmniEvent.RINGING_EVENT).caller)
        assertEquals("b@test", caller.event<EventRingBack>(OmniEvent.RINGBACK_EVENT).callee)

        callee.sdk.answerCall(CALL_TYPE.audiocall, "a@test", null, null)
        assertEquals("b@test", caller.event<EventConnected>(OmniEvent.CONNECTED_EVENT).userId)
        assertEquals("a@test", callee.event<EventConnected>(OmniEvent.CONNECTED_EVENT).userId)

        caller.sdk.setMute(TRACK_TYPE.audio)
        assertEquals(TRACK_TYPE.audio, callee.event<EventMute>(OmniEvent.MUTE_EVENT).track)

        caller.sdk.leave(RESPONSE_CODE.OK)
        assertEquals(RESPONSE_CODE.OK, callee.event<EventLeave>(OmniEvent.LEAVE_EVENT).responseCode)
        // Waits for the caller's onClose so that the next session is requested only after the old
        // one has closed.
        caller.closed()
        // the session is gone, so the sdk takes a new one
        caller.sdk.createSession("a@test", null, false)
    }

    @Test
    fun aSessionTheServerRefusesCanBeCreatedAgain() = runBlocking<Unit> {
        // Accepts the connection but answers every text frame with a failed session response, so
        // createSession is expected to throw with that reason as its message.
        val refusing = object : WsServer(0, "refusing") {
            override fun onOpen(conn: Conn) {}
            override fun onText(conn: Conn, text: String) =
                conn.send("""{"cmd":"WS_SESSION_RSP","result":"fail","reason":"4401 unknown service"}""")
            override fun onClose(conn: Conn) {}
        }.start()
        val caller = SdkClient()
        System.setProperty("zenvavo.lbs.url", refusing.url)
        val refused = runCatching { caller.sdk.createSession("a@test", null, false) }.exceptionOrNull()
        assertEquals("4401 unknown service", refused?.message)
        // The refused session still ends with onClose, which is awaited before the client is
        // reused.
        caller.closed()
        refusing.close()
        // The rest of this test needs the main server, and stop() would only bring back the value
        // from before the test.
        System.setProperty("zenvavo.lbs.url", server.url)
        caller.sdk.createSession("a@test", null, false)
        caller.sdk.offerCall(CALL_TYPE.audiocall, "b@test", null, null)
    }

    @Test
    fun busyCancelledAndRejectedCallsReachTheOtherSide() = runBlocking<Unit> {
        val caller = SdkClient()
        val callee = SdkClient()
        val third = SdkClient()
        // busy: the callee is in a room already
        callee.sdk.createSession("b@test", null, false)
        // Creating and joining a room puts b@test in a room, so the offer below is expected to
        // fail with a message starting 4305.
        callee.sdk.joinRoom(callee.sdk.createRoom(ROOM_TYPE.audioroom, null, null, null, null).roomId, null, null)
        third.sdk.createSession("c@test", null, false)
        val busy = runCatching { third.sdk.offerCall(CALL_TYPE.audiocall, "b@test", null, null) }.exceptionOrNull()
        // The message doubles as the assertion's failure text, so an unexpected error shows up in
        // the report.
        assertTrue(busy?.message, busy?.message?.startsWith("4305") == true)

        // cancelled: the caller gives up while the callee rings
        caller.sdk.createSession("a@test", null, false)
        caller.sdk.offerCall(CALL_TYPE.audiocall, "d@test", null, null)
        val ringing = SdkClient()
        ringing.sdk.createSession("d@test", null, true)
        ringing.event<EventRingBack>(OmniEvent.RINGING_EVENT)
        caller.sdk.leave(RESPONSE_CODE.REQUEST_TERMINATED)
        assertEquals(RESPONSE_CODE.REQUEST_TERMINATED, ringing.event<EventLeave>(OmniEvent.LEAVE_EVENT).responseCode)
        caller.closed()

        // rejected as busy: the callee's device opens a session only to leave with BUSY_HERE
        caller.sdk.createSession("a@test", null, false)
        caller.sdk.offerCall(CALL_TYPE.audiocall, "e@test", null, null)
        val declining = SdkClient()
        declining.sdk.createSession("e@test", null, false)
        declining.sdk.leave(RESPONSE_CODE.BUSY_HERE)
        assertEquals(RESPONSE_CODE.BUSY_HERE, caller.event<EventLeave>(OmniEvent.LEAVE_EVENT).responseCode)

        // answered on another device: the other ringing device is cancelled
        third.sdk.leave()
        third.closed()
        third.sdk.createSession("c@test", null, false)
        third.sdk.offerCall(CALL_TYPE.audiocall, "f@test", null, null)
        val phone = SdkClient().apply { sdk.createSession("f@test", null, true) }
        val tablet = SdkClient().apply { sdk.createSession("f@test", null, true) }
        phone.sdk.answerCall(CALL_TYPE.audiocall, "c@test", null, null)
        // The payload is not checked; only the arrival of CANCEL on the device that did not answer
        // matters.
        tablet.event<Any>(OmniEvent.CANCEL_EVENT)
        // Answering after another device has taken the call is expected to fail with a message
        // starting 4303.
        val late = runCatching { tablet.sdk.answerCall(CALL_TYPE.audiocall, "c@test", null, null) }.exceptionOrNull()
        assertTrue(late?.message, late?.message?.startsWith("4303") == true)
    }

    @Test
    fun groupCallRoomIsJoinedByTwoAndOneKickedOut() = runBlocking<Unit> {
        val host = SdkClient()
        val guest = SdkClient()
        host.sdk.createSession("host@test", null, false)
        val roomId = host.sdk.createRoom(ROOM_TYPE.audioroom, null, null, null, null).roomId
        host.sdk.joinRoom(roomId, null, "Host")
        guest.sdk.createSession("guest@test", null, false)
        guest.sdk.joinRoom(roomId, null, "Guest")
        // The filter waits for the guest's CONNECTED event, and any CONNECTED events for other
        // users are consumed on the way.
        host.event<EventConnected>(OmniEvent.CONNECTED_EVENT) { it.userId == "guest@test" }
        val parties = host.sdk.partiList(null, null)
        assertEquals(listOf("host@test", "guest@test"), parties.list.map { it.userId })

        // By the order asserted just above, list[1] is the guest, so its session is the one kicked
        // out.
        host.sdk.kickOut(parties.list[1].session)
        assertEquals(ROOM_TYPE.audioroom, guest.event<EventKickOut>(OmniEvent.KICKOUT_EVENT).roomType)
        host.event<EventLeave>(OmniEvent.LEAVE_EVENT)
        assertEquals(listOf("host@test"), host.sdk.partiList(roomId, null).list.map { it.userId })
    }

    @Test
    fun recordingStartsAndStopsAndIsAnnouncedInTheRoom() = runBlocking<Unit> {
        val host = SdkClient()
        val guest = SdkClient()
        host.sdk.createSession("host@test", null, false)
        val roomId = host.sdk.createRoom(ROOM_TYPE.audioroom, null, null, null, null).roomId
        host.sdk.joinRoom(roomId, null, null)
        guest.sdk.createSession("guest@test", null, false)
        guest.sdk.joinRoom(roomId, null, null)

        host.sdk.recordingStart()
        assertTrue(server.room(roomId)!!.recording)
        assertTrue(runCatching { host.sdk.recordingStart() }.isFailure)
        // The host announces recording itself as an ordinary room message, which the guest
        // receives as a MESSAGE event carrying the JSON text.
        host.sdk.sendMessage("""{"type":"SYSTEM","action":"RECORDING_NOTI","email":"host@test","recordingOn":true}""")
        assertTrue(guest.event<EventMessage>(OmniEvent.MESSAGE_EVENT).message!!.contains("RECORDING_NOTI"))
        host.sdk.recordingStop()
        // One start and one stop give a count of 1, so the refused second start is expected not to
        // count.
        assertEquals(1, host.sdk.roomInfo(roomId).room.recordingCount)
    }

    @Test
    fun videoCallShowsEachSideTheOthersVideo() = runBlocking<Unit> {
        val app = SdkClient.app()
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        // Adds one front-facing camera, id 1, to Robolectric's CameraManager, which
        // Camera2Enumerator lists and reports as front-facing.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("1", front)
        val caller = SdkClient()
        val callee = SdkClient()
        // Views 0 and 1 go to the caller and 2 and 3 to the callee; the checks below expect 0 and
        // 2 to show the local camera and 1 and 3 the remote video.
        val views = List(4) { SurfaceViewRenderer(app) }
        caller.sdk.createSession("a@test", null, false)
        caller.sdk.offerCall(CALL_TYPE.videocall, "b@test", views[0], views[1])
        callee.sdk.createSession("b@test", null, true)
        assertEquals(CALL_TYPE.videocall, callee.event<EventRingBack>(OmniEvent.RINGING_EVENT).callType)
        callee.sdk.answerCall(CALL_TYPE.videocall, "a@test", views[2], views[3])
        caller.event<EventConnected>(OmniEvent.CONNECTED_EVENT)
        // each remote view is set up once the other's video is subscribed; the local views got the camera's frame
        caller.waitFor("remote videos") { views[1].isInitialized && views[3].isInitialized }
        // Each local view counts one frame because the capturer from Camera2Enumerator hands over
        // a single frame when capture starts.
        assertEquals(listOf(1, 1), listOf(views[0].frames, views[2].frames))
    }

    @Test
    fun aiChatbotCallConnectsTheCallerAlone() = runBlocking<Unit> {
        val caller = SdkClient()
        caller.sdk.createSession("a@test", null, false)
        // No second client is needed: the caller gets RINGBACK and then CONNECTED with the user id
        // chatbot.
        caller.sdk.aiChatbot("a@test", "ko-KR")
        caller.event<EventRingBack>(OmniEvent.RINGBACK_EVENT)
        assertEquals("chatbot", caller.event<EventConnected>(OmniEvent.CONNECTED_EVENT).userId)
        caller.sdk.sendAiQuestion("안녕하세요")
    }
}
