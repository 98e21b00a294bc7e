package com.zenvavo.android.presentation.home.viewmodel

import android.os.Looper
import com.zenvavo.android.data.api.contact.ContactApi
import com.zenvavo.android.data.api.organization.OrganizationApi
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.organization.OrganizationRepositoryImpl
import com.zenvavo.android.presentation.contacts.viewmodel.StandInAccount
import com.zenvavo.stubs.api.ApiServer
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** HomeViewModel's My Network recommendations (J18) and profile edit with a new picture (J42) against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class MyNetworkAndProfileTest {
    private val server = ApiServer(0).start()
    private val me = StandInAccount(server)

    @After fun stop() = server.stop()

    private fun home() = HomeViewModel(
        Dispatchers.IO, me.accountsRepository, me.contactRepository,
        OrganizationRepositoryImpl(me.bearer.create(OrganizationApi::class.java), me.bearer.create(ContactApi::class.java)), me.accounts, me.tokens,
    )

    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            value().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("never reached: ${value()}")
    }

    @Test
    fun recommendWhoSavedMeUntilDismissed() {
        val ann = StandInAccount(server).apply { signIn() }
        runBlocking { ann.contactRepository.createContact("Me", me.email, null, null) }
        me.signIn()
        val vm = home()
        vm.getRecommendContactList()
        val recommended = await({ vm.recommendContactList.value }) { it.isNotEmpty() }
        assertEquals(listOf(ann.email), recommended.map { it.email })

        vm.deleteMyNetworkContact(recommended.single())
        await({ vm.recommendContactList.value }) { it.isEmpty() }
        // The dismissal reached the server: the next fetch no longer brings her.
        await({ runBlocking { (me.contactRepository.getRecommendContactList() as ApiResponse.Success).data.items } }) { it.isEmpty() }
    }

    @Test
    fun editMyProfileWithANewPicture() {
        me.signIn()
        val vm = home()
        val picture = File.createTempFile("mine", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
        vm.editMyProfileImage(name = "Me Too", phoneNumber = "0101234", statusMessage = "busy", imageFile = picture)
        await({ vm.container.stateFlow.value.event }) { it == HomeEvent.SuccessSaveMyInfo }

        val saved = (runBlocking { me.accountsRepository.me() } as ApiResponse.Success).data
        assertEquals(listOf("Me Too", "0101234", "busy"), listOf(saved.name, saved.phoneNumber, saved.statusMessage))
        assertArrayEquals(picture.readBytes(), URL(saved.profileUrl).readBytes())
        await({ vm.activeAccount.value?.profileUrl }) { it == saved.profileUrl }
    }
}
