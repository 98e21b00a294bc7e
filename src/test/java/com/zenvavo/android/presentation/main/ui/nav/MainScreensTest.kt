package com.zenvavo.android.presentation.main.ui.nav

import androidx.compose.ui.semantics.SemanticsActions
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.activity.MainActivity
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app from its start (MainActivity) with a signed-in account: the main screen shows the
 * contacts synced from the API, each bottom tab and each drawer entry opens its screen (saved in
 * target/screens/main-*.png, drawer-*.png), and back returns to the main screen (where the drawer
 * stays as it was left).
 */
class MainScreensTest : AppTestBase() {
    private val contact = "Zed Stone"
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /** Closes the app and lets Compose finish the frames it asked for: later tests in this JVM share Compose's main-thread dispatcher. */
    @After
    fun close() {
        app.pause().stop().destroy()
        idleUntil(1_000) { false }
    }

    /** A returning user (onboarding seen, permissions granted) signed in with one contact, then the app started. */
    private fun start() {
        val device = AppDevice()
        val ann = device.signInReturning("Ann")
        ann.call("POST", "v2/contacts", mapOf("target_email" to device.User("Bob").email, "alias" to contact))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        await("main-home") { contact in it }
    }

    private fun nodes() = screenNodes(activity)

    private fun await(screen: String, shows: (List<String>) -> Boolean) = awaitScreen(activity, screen, shows)

    private fun string(id: Int) = activity.getString(id)

    private fun click(text: String) = click(activity, text)

    private fun back(screen: String) {
        activity.onBackPressedDispatcher.onBackPressed()
        await(screen) { contact in it }
    }

    @Test
    fun mainScreenShowsTheContactsAndEachTabOpensItsScreen() {
        start()
        click(string(R.string.recents))
        await("main-recents") { string(R.string.content_message_no_recent_call) in it }
        click(string(R.string.home))
        await("main-recents-home") { contact in it }
        click(string(R.string.message))
        await("main-message") { string(R.string.message_empty) in it }
        back("main-message-back")
        // the group tab of a user in no group: the account's initial and the drawer, no bottom bar
        click(string(R.string.group))
        await("main-group") { "A" in it && string(R.string.home) !in it }
        back("main-group-back")
    }

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        start()
        for ((entry, name) in listOf(R.string.utility to "utility", R.string.system_settings to "settings", R.string.system_settings_about_mailring_x to "about", R.string.account to "account")) {
            click("A")
            await("drawer-$name") { string(R.string.workspace) in it }
            click(string(entry))
            await("drawer-$name-screen") { contact !in it && string(entry) in it }
            if (entry == R.string.account) {
                // the account screen keeps the system back to itself (BackHandler {}): its top bar's arrow returns
                activity.onBackPressedDispatcher.onBackPressed()
                await("drawer-account-kept") { contact !in it && string(entry) in it }
                nodes().filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top + it.boundsInRoot.left }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                await("drawer-account-back") { contact in it }
            } else back("drawer-$name-back")
        }
    }
}
