package com.zenvavo.android.presentation.contacts

import androidx.lifecycle.ViewModelProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.DatabaseManager
import com.zenvavo.android.data.persistence.XphoneDatabase
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.service.fcm.AppDevice
import com.zenvavo.android.presentation.activity.MainActivity
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Contacts changed in the running app show in the home list and are still there after
 * a restart: the activity is destroyed and the account databases the process kept open are closed
 * and forgotten, so the next MainActivity reads them from their files.
 */
class ContactsSurviveRestartTest : AppTestBase() {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var me: String

    @After
    fun close() = closeApp(app)

    private fun start() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { app.get().getString(R.string.recents) in screenTexts(app.get()) })
    }

    /** The account's stored contact for [email] once [done] holds for it (the view model writes Room in the background). */
    private fun stored(email: String, done: (Contact?) -> Boolean = { it != null }): Contact? {
        var contact: Contact? = null
        val held = idleUntil { done(runBlocking { RoomContactRepository.findContactByEmailForAccount(me, email) }.also { contact = it }) }
        return contact.also { assertTrue("stored $email: $it", held) }
    }

    /** Runs [action] on [vm] and waits until it has succeeded with [event]. */
    private fun act(vm: ContactViewModel, event: ContactEvent, action: ContactViewModel.() -> Unit) {
        val before = vm.container.stateFlow.value
        vm.action()
        assertTrue("$event never came", idleUntil { vm.container.stateFlow.value.let { it !== before && it.uiStatus == UiStatus.Success && it.event == event } })
    }

    /** Waits until the home list shows the favourites with Bo (Bo stands there and in the list), Cyd, and no Cy or Di; saves it as target/screens/[screen].png. */
    private fun awaitHome(screen: String) {
        val favorites = app.get().getString(R.string.contacts_favorite)
        val shows = { t: List<String> -> favorites in t && t.count { it == "Bo" } == 2 && "Cyd" in t && "Cy" !in t && "Di" !in t }
        awaitScreen(app.get(), screen, shows)
    }

    @Test
    fun contactChangesShowOnTheHomeListAndSurviveARestart() {
        me = AppDevice().signInReturning("Ann").email
        start()
        val vm = ViewModelProvider(app.get())[ContactViewModel::class.java]
        val (bo, cy, di) = listOf("bo", "cy", "di").map { "$it@x.example" }
        for ((name, email) in listOf("Bo" to bo, "Cy" to cy, "Di" to di)) act(vm, ContactEvent.SuccessCreateContact) { createContact(name, email, "", "") }
        act(vm, ContactEvent.BookmarkChanged) { editBookmarkContact(stored(bo)!!.sid, true) }
        act(vm, ContactEvent.EditContactInfo) { editContact(stored(cy)!!.sid, "Cyd", cy, "", null, "") }
        act(vm, ContactEvent.DeleteContactCheck) { deleteContact(stored(di)!!.sid) }
        act(vm, ContactEvent.BlockContactCheck) { blockContact(bo) }
        act(vm, ContactEvent.BlockContactCheck) { unblockContact(stored(bo) { it?.blocked == true }!!) }
        // The view model writes Room after it reports success; the list is read again once these stand.
        stored(bo) { it?.blocked == false && it.bookmark == true }
        stored(cy) { it?.alias == "Cyd" }
        stored(di) { it == null }
        // Leaving the home tab and coming back reads the list again, as returning from the contact screens does.
        click(app.get(), app.get().getString(R.string.recents))
        // once settled: until then the home screen's bar, where Home is the current tab, is still shown
        awaitScreen(app.get(), "contacts-recents") { app.get().getString(R.string.content_message_no_recent_call) in it }
        click(app.get(), app.get().getString(R.string.home))
        awaitHome("contacts-before-restart")

        // The restart: what the process kept open is dropped, the next MainActivity opens the database files again.
        close()
        @Suppress("UNCHECKED_CAST")
        val open = DatabaseManager::class.java.getDeclaredField("databaseInstances").apply { isAccessible = true }.get(null) as MutableMap<String, XphoneDatabase>
        synchronized(DatabaseManager) { open.values.forEach { it.close() }; open.clear() }
        assertEquals(listOf(true to false, null), listOf(stored(bo)?.let { it.bookmark to it.blocked }, stored(di) { true }))
        start()
        awaitHome("contacts-after-restart")
    }
}
