package com.zenvavo.android

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The start command (`mvn -B -Pstart test`): starts the stand-ins, boots the application and its
 * first activity on Robolectric, waits for the first screen with text and saves what the user sees
 * in target/screens/start.png.
 */
@Config(application = BootApp::class)
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        assertTrue("no screen with text came up", idleUntil { screenTexts(activity).isNotEmpty() })
        println("screen texts: ${screenTexts(activity)}")
        println("saved ${screenshot(activity, "start").absolutePath}")
    }
}

/** Stand-ins for MailringXApplication and MainActivity in StartApp until those are in the build. */
class BootApp : Application() {
    override fun onCreate() {
        super.onCreate()
        WorkManager.getInstance(this)
    }
}

class BootActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(stringResource(R.string.app_name)) }
    }
}
