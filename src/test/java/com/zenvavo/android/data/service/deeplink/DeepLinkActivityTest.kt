/*
 * Drives DeepLinkActivity with ACTION_VIEW intents built from link strings and checks what its
 * screen shows and which activity it starts. Each test signs one account in on an AppDevice and
 * creates a second user through the API. It then opens the contact link and waits with idleUntil
 * for the expected texts. Last, it taps the call button and waits for the mute label.
 */
package com.zenvavo.android.data.service.deeplink

import android.content.Intent
import android.net.Uri
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web or QR link opens a contact's screen, whose call button dials the contact; the launch link opens the app. */
@Config(application = MailringXApplication::class)
class DeepLinkActivityTest : AppTestBase() {
    private val device = AppDevice()

    @After fun hangUp() = endCalls()

    /**
     * setup() takes the activity through create, start and resume, so the link is read before any
     * assertion runs.
     */
    private fun open(link: String) =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun contactLinkShowsTheContactWhoseCallButtonDialsAndLaunchLinkOpensTheApp() {
        device.signIn("me")
        val friend = device.User("friend")
        val contact = open("https://www.app.example/deeplink?targetEmail=${friend.email}")
        val call = contact.getString(R.string.mailring_call)
        assertTrue(idleUntil { screenTexts(contact).containsAll(listOf("friend", friend.email, contact.getString(R.string.message), call)) })
        click(contact, call)
        // The mute label showing is taken as proof that the call was dialled, while the name and
        // address stay on screen.
        assertTrue(idleUntil { screenTexts(contact).containsAll(listOf(contact.getString(R.string.common_mute), "friend", friend.email)) })

        val launch = open("https://www.app.example/deeplink-launch")
        // The launch link only forwards: it starts MainActivity and then finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)
        assertTrue(launch.isFinishing)
    }

    /** On a slow network the call button is tapped before the contact's profile arrives: it dials the linked address. */
    @Test
    fun callTappedBeforeTheProfileArrivesDialsTheLinkedAddress() {
        device.signIn("me")
        val friend = device.User("friend")
        val contact = synchronized(device.api.lock) {
            open("https://www.app.example/deeplink?targetEmail=${friend.email}").also {
                val call = it.getString(R.string.mailring_call)
                // Only the address carried by the link is awaited, not the name "friend", because
                // the profile has not arrived yet.
                assertTrue(idleUntil { screenTexts(it).containsAll(listOf(friend.email, call)) })
                click(it, call)
            }
        }
        // Once the lock is released, the call still reaches the mute state with the linked
        // address.
        assertTrue(idleUntil { screenTexts(contact).containsAll(listOf(contact.getString(R.string.common_mute), friend.email)) })
    }
}
