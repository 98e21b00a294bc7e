/*
 * Renders AddContactRoute and RecentAddContactRoute in a Compose test host, over view models from
 * a signed-in StandInAccount, and drives them through semantics nodes. The rule chain registers
 * ComponentActivity with Robolectric's package manager before the compose rule launches it. await
 * alternates main-looper idling, Compose idling and short sleeps until a condition holds. The
 * first test covers when Save is enabled, the dialog shown for one's own address and a successful
 * save. The second checks that two taps in a row send one POST, counted in the server's log file.
 */
package com.zenvavo.android.presentation.contacts.ui

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.AppTestRunner
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.contacts.viewmodel.StandInAccount
import com.zenvavo.android.presentation.recents.ui.RecentAddContactRoute
import com.zenvavo.stubs.api.ApiServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-contact screen over the view models, against the API stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = MailringXApplication::class)
class AddContactRouteTest : AppTestBase() {
    /**
     * This rule is not annotated itself. It runs inside the chain below so that the activity is
     * registered first.
     */
    private val compose = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest doesn't declare. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Returning base unchanged means the wrapped statement runs only after this registration.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

    private val server = ApiServer(0).start()
    private val me = StandInAccount(server)

    @After fun stop() = server.stop()

    /** Runs the main looper (the view models' dispatcher) until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Gives up after 500 rounds, about 5 s of sleeping alone, and throws.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("never reached")
    }

    @Test
    fun saveNeedsANameAndAnEmailAndARefusalNamesItsReason() {
        me.signIn()
        val contacts = me.contactViewModel()
        val home = me.homeViewModel()
        var opened = 0
        // The callback passed fourth counts into opened, and that count is how the test sees a
        // save go through.
        compose.setContent { AddContactRoute(home, contacts, SnackbarHostState(), { opened++ }, {}) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val save = compose.onNodeWithText(context.getString(R.string.save))
        // Takes the first two editable fields in semantics order, name then email, as separate
        // node interactions.
        val (name, email) = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.map { compose.onAllNodes(hasSetTextAction())[it] }

        name.performTextInput("Bo")
        save.assertIsNotEnabled()
        email.performTextInput("not an email")
        // Neither a name alone nor a name with a malformed address enables Save.
        save.assertIsNotEnabled()

        // The server refuses one's own address, and the screen says why.
        email.performTextClearance()
        email.performTextInput(me.email)
        // Runs whatever the typing scheduled on the main looper within the next second before Save
        // is checked as enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save.assertIsEnabled().performClick()
        val mine = context.getString(R.string.error_dialog_my_contact_title)
        await { compose.onAllNodesWithText(mine).fetchSemanticsNodes().isNotEmpty() }
        // The error dialog must be dismissed before the fields can be used again.
        compose.onNodeWithText(context.getString(R.string.ok)).performClick()

        email.performTextClearance()
        email.performTextInput("bo@x.example")
        // Save ignores taps within 300 ms of the last (MultipleEventsCutter) by the wall clock, which the looper's clock doesn't move.
        Thread.sleep(300)
        save.performClick()
        await { opened == 1 }
        // The view model's contact holds what was saved, checked as an alias and address pair.
        assertEquals("Bo" to "bo@x.example", contacts.contact.value?.let { it.alias to it.targetEmail })
        name.performTextClearance()
        // Clearing the name disables Save again, so a name is required even after a save.
        save.assertIsNotEnabled()
    }

    @Test
    fun aDoubleTapOnSaveFromRecentsSendsTheContactOnce() {
        val log = File.createTempFile("api", ".log")
        // A separate server with a request log, stopped in finally even if an assertion fails.
        val server = ApiServer(0, logFile = log).start()
        try {
            val me = StandInAccount(server).apply { signIn() }
            val contacts = me.contactViewModel()
            // Only the name is typed below, so the address Save needs comes from this received
            // call's caller.
            contacts.setCallHistoryForAddContact(CallHistory().copy(received = true, callerEmail = "bo@x.example", calleeEmail = me.email))
            var opened = 0
            compose.setContent { RecentAddContactRoute(PaddingValues(0.dp), me.homeViewModel(), contacts, SnackbarHostState(), { opened++ }, {}) }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Bo")
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Takes the node's OnClick action itself, so both calls in one UI-thread block land
            // with no time between them.
            val save = compose.onNodeWithText(context.getString(R.string.save)).fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
            compose.runOnUiThread { save(); save() }
            await { opened == 1 }
            // Gives a second POST, if one were sent, time to reach the log before the lines are
            // counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The trailing space in the match keeps longer paths such as "/v2/contacts/…" out of
            // the count.
            assertEquals(1, log.readLines().count { "> POST /v2/contacts " in it })
        } finally {
            server.stop()
        }
    }
}
