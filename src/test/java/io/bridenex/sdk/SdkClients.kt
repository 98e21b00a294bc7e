package io.bridenex.sdk

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.bridenex.sdk.messaging.TMsgReceiveEvent
import io.bridenex.sdk.messaging.TMsgReceiveMessage
import io.bridenex.sdk.types.OmniEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Test side of an sdk client: what its listeners received, and waiting for it. */
class SdkClient : OmniEventListener, OmniMessageEventListener {
    val sdk = Bridenex("service", "key", app().also {
        shadowOf(it).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }).also {
        it.setOnEventListener(this)
        it.setMessageEventListener(this)
        made += this
    }
    private val received = LinkedBlockingQueue<Any>()

    override fun onEvent(eventName: OmniEvent, message: Any) { received += eventName to message }
    override fun onClose() { received += "close" }
    override fun onMessage(eventMsg: TMsgReceiveMessage) { received += eventMsg }
    override fun onEventMessage(event: TMsgReceiveEvent) { received += event }

    /** The first received item that matches, skipping the others; the main looper runs meanwhile. */
    fun <T> next(what: String, match: (Any) -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val item = received.poll(50, TimeUnit.MILLISECONDS) ?: Unit
            match(item)?.let { return it }
        }
        fail("no $what")
        throw IllegalStateException()
    }

    /** Waits, running the main looper, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) = next(what) { true.takeIf { condition() } }

    @Suppress("UNCHECKED_CAST")
    fun <T> event(event: OmniEvent, where: (T) -> Boolean = { true }): T =
        next(event.name) { ((it as? Pair<*, *>)?.takeIf { p -> p.first == event }?.second as T?)?.takeIf(where) }

    fun closed() = next("close") { it.takeIf { it == "close" } }

    companion object {
        private val made = mutableListOf<SdkClient>()

        fun app(): Application = ApplicationProvider.getApplicationContext()

        /** Leaves what the test's clients still hold, so none tries to recover its session later. */
        fun leaveAll() = runBlocking {
            made.forEach { runCatching { it.sdk.leave(); it.sdk.msgLeave() } }
            made.clear()
        }
    }
}
