package com.zenvavo.android.presentation.group.viewmodel

import android.os.Environment
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.StandIns
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.stubs.signal.SignalServer
import io.bridenex.sdk.SdkClient
import io.bridenex.sdk.types.EventMessage
import io.bridenex.sdk.types.OmniEvent
import java.io.File
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A group call recorded from MainActivity: Ann hosts "Weekly" in her group with Bob's phone (an sdk client)
 * in the room, records it and stops; a second recording in the room is refused. Once both have
 * left, the Group tab no longer lists the call, and its recording is listed under Recordings, whose
 * download saves the file the API stand-in serves. Twice, so that two recordings are listed.
 */
@Config(application = MailringXApplication::class)
class GroupCallRecordingTest : AppTestBase() {
    private val device = AppDevice()
    private val signal = StandIns.running.getValue("com.zenvavo.stubs.signal.SignalServer") as SignalServer
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    @After fun hangUp() {
        endCalls()
        closeApp(app)
    }

    private fun string(id: Int) = activity.getString(id)
    private fun await(screen: String, shows: (List<String>) -> Boolean) = awaitScreen(activity, screen, shows)
    private fun click(text: String) = click(activity, text)

    /** The group screen's [n]th unlabelled icon in reading order (2 makes a group call, 4 opens the settings). */
    private fun clickIcon(n: Int) = clickIcon(activity, n)

    @Test
    fun theHostRecordsAGroupCallAndDownloadsItsRecording() {
        val ann = device.signInReturning("Ann")
        val bob = device.User("Bob")
        val orgId = ann.call("POST", "v2/organizations", mapOf("name" to "Ann Studio"))["id"].asLong
        bob.call("POST", "v2/invitations/${ann.call("POST", "v2/organizations/$orgId/invitations", mapOf("target_email" to bob.email))["id"]}/org-acceptances")
        device.storeAccount()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("recording-home") { string(R.string.home) in it }
        click(string(R.string.group))
        await("recording-group") { "Bob" in it }

        val rooms = List(2) {
            clickIcon(2)
            await("recording-make-call") { string(R.string.create) in it }
            type(activity, "Weekly")
            click(string(R.string.create))
            await("recording-call") { "Record" in it && "Weekly" in it }
            val room = synchronized(device.api.lock) { device.api.groupCalls.values.last().roomId }
            val phone = SdkClient().also { runBlocking { it.sdk.createSession(bob.email, null, false); it.sdk.joinRoom(room, null, "Bob") } }

            // Record does nothing until the room info is read after the join: tap until it asks
            assertTrue(idleUntil { string(R.string.yes) in screenTexts(activity) || false.also { click("Record") } })
            click(string(R.string.yes))
            await("recording-on") { "Stop recording" in it }
            assertEquals(true to 1, signal.room(room)!!.let { it.recording to it.recordingCount })
            assertTrue(phone.event<EventMessage>(OmniEvent.MESSAGE_EVENT).message!!.contains("\"recordingOn\":true"))
            click("Stop recording")
            await("recording-off") { "Record" in it }
            assertEquals(false to 1, signal.room(room)!!.let { it.recording to it.recordingCount })
            click("Record")
            await("recording-refused") { string(R.string.group_call_dialog_fail_recording_title) in it }
            click(string(R.string.ok))

            // Ann leaves: the Group tab lists the call while Bob is in it; his leaving empties the room
            click("Leave")
            await("recording-leave") { string(R.string.yes) in it }
            click(string(R.string.yes))
            assertTrue(idleUntil { CallManager.callState == CallState.IDLE })
            activity.onBackPressedDispatcher.onBackPressed()
            await("recording-left") { it.any { t -> "roomId=$room," in t } }
            runBlocking { phone.sdk.leave() }
            room
        }
        clickIcon(4)
        await("recording-settings") { string(R.string.group_recording_files) in it }
        click(string(R.string.group_recording_files))
        await("recording-files") { it.count { t -> t.endsWith(".txt") } == 2 }
        click(string(R.string.common_download))
        val recording = synchronized(device.api.lock) { device.api.recordings.values.last() }
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), recording.fileName)
        assertTrue(idleUntil { file.exists() && file.length() == recording.bytes.size.toLong() })
        assertArrayEquals(URI("${device.api.baseUrl}recordings/${recording.id}/${recording.fileName}").toURL().readBytes(), file.readBytes())

        // Both calls ended with their rooms: the Group tab, read again, lists neither
        activity.onBackPressedDispatcher.onBackPressed()
        await("recording-files-back") { string(R.string.group_recording_files) in it }
        activity.onBackPressedDispatcher.onBackPressed()
        await("recording-group-after") { "Bob" in it && rooms.none { r -> it.any { t -> "roomId=$r," in t } } }
    }
}
