package com.zenvavo.android.presentation.settings

import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.dataStore.ext.settingDataStore
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.activity.MainActivity
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The settings in the running app: from the drawer each system-settings and account-settings
 * screen opens and back returns; the theme chosen on its screen recolours the app, and the app
 * started again keeps it (target/screens/settings-*.png, theme-*.png). An owner of a group who
 * deletes the account from the profile is told it failed, and OK closes the dialog.
 */
class SettingsScreensTest : AppTestBase() {
    private val device = AppDevice()
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()

    /** Closes the app, lets Compose finish its frames and forgets the theme, so later tests draw as before. */
    @After
    fun close() {
        closeApp(app)
        runBlocking { device.app.settingDataStore.edit { it.clear() } }
    }

    /** Starts the app and waits for its main screen. */
    private fun startApp(screen: String): File {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        return await(screen) { string(R.string.home) in it }
    }

    /** A returning user signed in, then the app started with the theme it had when new. */
    private fun start(): File {
        runBlocking { device.app.settingDataStore.edit { it.clear() } }
        device.signInReturning("Ann")
        return startApp("theme-home")
    }

    private fun string(id: Int) = activity.getString(id)

    private fun await(screen: String, shows: (List<String>) -> Boolean) = awaitScreen(activity, screen, shows)

    /** Opens [menu] from the drawer, then each of its rows and back: [screens] pairs a row's label with the title of the screen it opens. */
    private fun openEach(menu: Int, vararg screens: Pair<Int, Int>) {
        val rows = screens.map { string(it.first) }
        click(activity, "A")
        await("settings-drawer") { string(menu) in it }
        click(activity, string(menu))
        await("settings-" + activity.resources.getResourceEntryName(menu)) { it.containsAll(rows) }
        for ((row, title) in screens) {
            val name = "settings-" + activity.resources.getResourceEntryName(row)
            click(activity, string(row))
            await(name) { string(title) in it && !it.containsAll(rows) }
            activity.onBackPressedDispatcher.onBackPressed()
            await("$name-back") { it.containsAll(rows) }
        }
    }

    /** Does [act] while the API stand-in holds its answers back for a moment, as a phone's network does, so the screen sees its request loading. */
    private fun slowly(act: () -> Unit) = synchronized(device.api.lock) {
        act()
        idleUntil(1_000) { false }
    }

    /** The mean brightness (0-765) of a grid of points on a saved screen. */
    private fun brightness(png: File) = ImageIO.read(png).let { b ->
        (0 until 100).map { b.getRGB(b.width * (it % 10 * 2 + 1) / 20, b.height * (it / 10 * 2 + 1) / 20) }.map { (it shr 16 and 255) + (it shr 8 and 255) + (it and 255) }.average()
    }

    @Test
    fun eachSettingsScreenOpensAndTheChosenThemeStaysAfterARestart() {
        val home = brightness(start())
        openEach(R.string.system_settings, *listOf(R.string.system_settings_region_network, R.string.system_settings_translation_language, R.string.system_settings_theme, R.string.system_settings_ringtone).map { it to it }.toTypedArray())
        click(activity, string(R.string.system_settings_theme))
        val light = brightness(await("theme") { string(R.string.system_settings_theme_dark_mode) in it })
        click(activity, string(R.string.system_settings_theme_dark_mode))
        val dark = brightness(await("theme-dark") { string(R.string.system_settings_theme_dark_mode) in it })
        assertTrue("the dark theme didn't darken the screen: $light -> $dark", dark < light / 2)
        activity.onBackPressedDispatcher.onBackPressed()
        await("theme-dark-settings") { string(R.string.system_settings_ringtone) in it }
        activity.onBackPressedDispatcher.onBackPressed()
        await("theme-dark-drawer") { string(R.string.workspace) in it }
        openEach(R.string.account, R.string.account_setting_call_receiving_options to R.string.account_setting_call_receiving_options, R.string.account_setting_block_list to R.string.block_list)

        app.pause().stop().destroy()
        val restarted = brightness(startApp("theme-dark-restarted"))
        assertTrue("the theme wasn't kept after the restart: $home -> $restarted", restarted < home / 2)
    }

    @Test
    fun theStatusBarIconsFollowTheChosenTheme() {
        device.signInReturning("Ann")
        startApp("theme-bar-home")
        click(activity, "A")
        await("theme-bar-drawer") { string(R.string.system_settings) in it }
        click(activity, string(R.string.system_settings))
        await("theme-bar-settings") { string(R.string.system_settings_theme) in it }
        click(activity, string(R.string.system_settings_theme))
        await("theme-bar-theme") { string(R.string.system_settings_theme_system_mode) in it }
        val bar = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        click(activity, string(R.string.system_settings_theme_dark_mode))
        assertTrue(idleUntil { !bar.isAppearanceLightStatusBars })
        click(activity, string(R.string.system_settings_theme_system_mode))
        assertTrue("the system theme kept the dark theme's status bar icons", idleUntil { bar.isAppearanceLightStatusBars })
    }

    @Test
    fun aGroupOwnerDeletingTheAccountSeesTheFailureDialogThatOkCloses() {
        val ann = device.signInReturning("Ann")
        ann.call("POST", "v2/organizations", mapOf("name" to "Delta"))
        startApp("settings-delete-home")
        openAccountEdit("settings-delete", ann.email)
        openDeletionStep2("settings-delete")
        slowly { click(activity, "확인") }
        await("settings-delete-step3") { string(R.string.verify_email_enter_verification_code) in it }
        val code = device.api.lastCode(ann.email)!!
        slowly { type(activity, *code.map { "$it" }.toTypedArray()) }
        await("settings-delete-step4") { string(R.string.account_deletion_caution) in it }
        click(activity, string(R.string.account_deletion))
        assertTrue(idleUntil { string(R.string.account_dialog_deletion_confirm_title) in screenTexts(activity) })
        click(activity, string(R.string.yes))
        val failed = listOf(string(R.string.error_dialog_failed_to_delete_account_title), string(R.string.error_dialog_failed_to_delete_account_body))
        assertTrue(idleUntil { screenTexts(activity).containsAll(failed) })
        click(activity, string(R.string.ok))
        await("settings-delete-failed-closed") { failed.none(it::contains) && string(R.string.account_deletion_caution) in it }
        assertEquals(ann.email, ann.call("GET", "v2/users/me")["email"].asString)
    }

    @Test
    fun aProfileSaveThatFailsShowsTheErrorDialog() {
        val ann = device.signInReturning("Ann")
        startApp("settings-save-home")
        openAccountEdit("settings-save", ann.email)
        await("settings-save-edit") { string(R.string.components_save) in it }
        device.api.restrictUser(ann.email)
        click(activity, string(R.string.components_save))
        await("settings-save-failed") { "Bad Request(else)" in it }
    }

    @Test
    fun aRestrictedUserAskingForTheDeletionCodeIsTold() {
        val ann = device.signInReturning("Ann")
        startApp("settings-code-home")
        openAccountEdit("settings-code", ann.email)
        openDeletionStep2("settings-code")
        device.api.restrictUser(ann.email)
        click(activity, "확인")
        await("settings-code-failed") { string(R.string.error_dialog_restricted_account_title) in it }
    }

    /** From home, the drawer's Account, then Ann's profile and its Edit. */
    private fun openAccountEdit(tag: String, email: String) {
        click(activity, "A")
        await("$tag-drawer") { string(R.string.account) in it }
        click(activity, string(R.string.account))
        await("$tag-account") { email in it }
        click(activity, "Ann")
        await("$tag-profile") { string(R.string.edit) in it }
        click(activity, string(R.string.edit))
    }

    /** From the account edit screen, account deletion confirmed, with a reason, up to step 2. */
    private fun openDeletionStep2(tag: String) {
        await("$tag-edit") { string(R.string.account_deletion) in it }
        click(activity, string(R.string.account_deletion))
        await("$tag-confirm") { string(R.string.components_delete_account_message) in it }
        click(activity, string(R.string.components_yes))
        await("$tag-step1") { string(R.string.account_deletion_reason_rarely_use) in it }
        click(activity, string(R.string.account_deletion_reason_rarely_use))
        await("$tag-step1-reason") { string(R.string.next) in it }
        click(activity, string(R.string.next))
        await("$tag-step2") { "확인" in it }
    }
}
