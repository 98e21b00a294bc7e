package com.zenvavo.android

import com.zenvavo.android.presentation.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command (`mvn -B -Pstart test`): starts the stand-ins, boots the application and its
 * first activity on Robolectric, waits for the first screen with text and saves what the user sees
 * in target/screens/start.png.
 */
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue("no screen with text came up", idleUntil { screenTexts(activity).isNotEmpty() })
        println("screen texts: ${screenTexts(activity)}")
        println("saved ${screenshot(activity, "start").absolutePath}")
    }
}
