/*
 * Runs HomeViewModel against a local ApiServer and a StandInAccount bound to it, checking the
 * results both in the view model's flows and in the account's Room data. Each test signs in,
 * prepares contacts or profile data through the account's repositories, calls one view-model
 * method and then polls with await until the expected state appears. Polling is needed because the
 * view model finishes its work later, partly on Robolectric's main looper and partly on background
 * threads. The server is stopped after every test, and one test stops it early on purpose to make
 * a sync fail.
 */
package com.zenvavo.android.presentation.home.viewmodel

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestRunner
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.StandInAccount
import com.zenvavo.stubs.api.ApiServer
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * HomeViewModel against the API stand-in and the account's database: home's contacts and favourites
 * and their cursor sync, My Network recommendations and profile edit with a new picture.
 */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class HomeViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server and an
     * account bound to it.
     */
    private val server = ApiServer(0).start()
    private val me = StandInAccount(server)

    /**
     * Runs after every test so the server started by the field initialiser does not outlive its
     * test.
     */
    @After fun stop() = server.stop()

    /**
     * Builds a new view model on each call, so tests keep the one they create and read its state
     * from that same instance.
     */
    private fun home() = me.homeViewModel()

    /**
     * Polls up to 500 rounds, which bounds the wait at a few seconds of wall time. On success it
     * returns a second reading taken right after the check passed. On timeout the AssertionError
     * carries the last reading, so a failure shows which state was reached.
     */
    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            // Robolectric's main looper is paused, so work posted to it only runs when the test
            // advances it, here by 10 ms per round.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            if (done(value())) return value()
            // A real sleep gives background threads time to progress between two looper advances.
            Thread.sleep(10)
        }
        throw AssertionError("never reached: ${value()}")
    }

    /**
     * Creates the contact on the server and returns its id; if the response is not Success, the
     * cast throws and the test fails here.
     */
    private fun add(alias: String, email: String) =
        runBlocking { (me.contactRepository.createContact(alias, email, null, null) as ApiResponse.Success).data.id }

    @Test
    fun syncedContactsAndFavouritesAreListedFromTheDatabase() {
        me.signIn()
        // Passing true in the edit is the only thing that sets Bea apart from Al, and Bea is the
        // only contact later expected in favoriteList.
        add("Bea", "bea@x.example").also { runBlocking { me.contactRepository.editContact(it, null, null, null, true, null) } }
        add("Al", "al@x.example")

        val home = home()
        home.getBookMarkContactListFromRoom(me.email)
        home.getSyncContactList()
        // read back from the database, in alias order
        assertEquals(listOf("Al", "Bea"), await({ home.contactList.value.map { it.alias } }) { it.size == 2 })
        // Once the list is filled, the container's last event is the sync event, not a failure or
        // a favourites event.
        assertEquals(HomeEvent.SyncContactInfo, home.container.stateFlow.value.event)
        assertEquals(listOf("Bea"), await({ home.favoriteList.value.map { it.alias } }) { it.isNotEmpty() })
        // Both contacts were stored under this account's email, not only shown in the flow.
        assertEquals(2, runBlocking { RoomContactRepository.getAllContactsForAccount(me.email).size })
    }

    @Test
    fun aSyncCarriesOnFromTheStoredCursor() {
        me.signIn()
        add("Al", "al@x.example")
        val home = home()
        home.getSyncContactList()
        await({ home.contactList.value.map { it.alias } }) { it == listOf("Al") }
        // The cursor is read after the first sync so that the second sync can be shown to move it
        // forward.
        val cursor = runBlocking { me.accounts.fetchLastCursorByEmail(me.email).first() }

        // Only what changed after the stored cursor comes down: the new contact, not Al again, so
        // a local change to Al stays.
        runBlocking { RoomContactRepository.updateContactForAccount(me.email, home.contactList.value.single().copy(alias = "Mine")) }
        val cy = add("Cy", "cy@x.example")
        home.getSyncContactList()
        assertEquals(listOf("Cy", "Mine"), await({ home.contactList.value.map { it.alias } }) { it.size == 2 })
        // The stored cursor must grow strictly, for example from the value saved after Al's sync
        // to a later one after Cy's.
        assertTrue(runBlocking { me.accounts.fetchLastCursorByEmail(me.email).first() } > cursor)

        // A contact deleted on the server leaves the database.
        runBlocking { me.contactRepository.deleteContact(cy) }
        home.getSyncContactList()
        assertEquals(listOf("Mine"), await({ home.contactList.value.map { it.alias } }) { it.size == 1 })

        // With the server gone the sync fails and the list stays as it was.
        server.stop()
        home.getSyncContactList()
        // A failed sync is detected through uiStatus, since contactList is expected not to change.
        await({ home.container.stateFlow.value.uiStatus }) { it is UiStatus.Failed }
        assertEquals(listOf("Mine"), home.contactList.value.map { it.alias })
    }

    @Test
    fun recommendWhoSavedMeUntilDismissed() {
        // A second account on the same server; saving me's email as its contact makes Ann a
        // recommendation for me.
        val ann = StandInAccount(server).apply { signIn() }
        runBlocking { ann.contactRepository.createContact("Me", me.email, null, null) }
        me.signIn()
        val vm = home()
        vm.getRecommendContactList()
        val recommended = await({ vm.recommendContactList.value }) { it.isNotEmpty() }
        assertEquals(listOf(ann.email), recommended.map { it.email })

        // Dismissing the only recommendation should empty the local list first, and the server
        // check follows.
        vm.deleteMyNetworkContact(recommended.single())
        await({ vm.recommendContactList.value }) { it.isEmpty() }
        // The dismissal reached the server: the next fetch no longer brings her.
        await({ runBlocking { (me.contactRepository.getRecommendContactList() as ApiResponse.Success).data.items } }) { it.isEmpty() }
    }

    @Test
    fun editMyProfileWithANewPicture() {
        me.signIn()
        val vm = home()
        // The file's bytes are compared later with what the saved profileUrl serves.
        val picture = File.createTempFile("mine", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
        vm.editMyProfileImage(name = "Me Too", phoneNumber = "0101234", statusMessage = "busy", imageFile = picture)
        await({ vm.container.stateFlow.value.event }) { it == HomeEvent.SuccessSaveMyInfo }

        val saved = (runBlocking { me.accountsRepository.me() } as ApiResponse.Success).data
        assertEquals(listOf("Me Too", "0101234", "busy"), listOf(saved.name, saved.phoneNumber, saved.statusMessage))
        // The uploaded picture must come back byte for byte from the URL the server saved.
        assertArrayEquals(picture.readBytes(), URL(saved.profileUrl).readBytes())
        // activeAccount is refreshed with the new profileUrl after the save event.
        await({ vm.activeAccount.value?.profileUrl }) { it == saved.profileUrl }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedFileThatIsNoPictureGivesNoPicture() {
        // The test does not sign in; the only result checked is profileImageFile.
        val vm = home()
        val notes = File.createTempFile("notes", ".txt").apply { writeText("no picture here") }
        vm.uriToFileResize(Uri.fromFile(notes), ApplicationProvider.getApplicationContext(), 800)
        assertNull(vm.profileImageFile.value)
    }
}
