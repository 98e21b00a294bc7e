package com.zenvavo.android.data.service.deeplink

import android.content.Intent
import android.net.Uri
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J46: a web or QR link opens a contact's screen; the launch link opens the app. */
@Config(application = MailringXApplication::class)
class DeepLinkActivityTest : AppTestBase() {
    private val device = AppDevice()

    private fun open(link: String) =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun contactLinkShowsTheContactAndLaunchLinkOpensTheApp() {
        device.signIn("me")
        val friend = device.User("friend")
        val contact = open("https://www.app.example/deeplink?targetEmail=${friend.email}")
        assertTrue(idleUntil { screenTexts(contact).any { friend.email in it } })

        val launch = open("https://www.app.example/deeplink-launch")
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)
        assertTrue(launch.isFinishing)
    }
}
