/*
 * Drives the sign-up and email sign-in screens through Compose's test rule, swapping routes
 * through a mutable screen string that each route's callback sets, so one composition walks the
 * whole flow. A RuleChain registers ComponentActivity with Robolectric's package manager before
 * the compose rule launches it. Each step types or clicks through semantics nodes, then polls with
 * waitFor, which advances the compose clock in 50 ms steps while the test bed checks a condition.
 * The bed's 200 ms network delay keeps Loading visible between answers, and the bed is stopped
 * after each test.
 */
package com.zenvavo.android.presentation.accounts.ui

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zenvavo.android.R
import com.zenvavo.android.presentation.accounts.SigningTestBed
import com.zenvavo.android.presentation.login.ui.SignInMailRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import com.zenvavo.android.AppTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-up and email sign-in screens, one after another as the signing graph links them, with
 * their view models against the API stand-in (see SigningTestBed).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SigningScreensTest {
    /**
     * Not annotated as a rule itself: it runs only as the inner rule of the chain below, so the
     * activity is registered before this rule starts it.
     */
    val compose = createComposeRule()

    /** The test activity the compose rule starts is declared by no manifest here. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        // starting runs before the inner compose rule's statement, so the activity is in the
        // package manager by the time the rule launches it.
        override fun starting(description: Description) {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)
    // A screen acts when its status changes, so it must see Loading between two Success answers.
    private val bed = SigningTestBed(networkMs = 200)
    /**
     * One host is shared by the code routes; the test reads and dismisses its current snackbar
     * directly instead of finding it on screen.
     */
    private val snackbar = SnackbarHostState()

    /**
     * Stops the test bed after every test.
     */
    @After fun stop() = bed.stop()

    /**
     * Strings come from the bed's context, so checks match the text the screens show.
     */
    private fun text(id: Int) = bed.context.getString(id)
    /** Lets the main looper and the composition run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Each poll advances the compose clock by 50 ms and waits for idle, then the bed checks
        // done again; how long it keeps polling is up to the bed.
        bed.await({ compose.mainClock.advanceTimeBy(50); compose.waitForIdle() }) { done() }
    }
    /**
     * Uses onAllNodes so that zero matches simply mean keep waiting, where onNodeWithText would
     * fail on zero or several matches.
     */
    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The email field's verify button: a button with no text. */
    private val verifyButton = SemanticsMatcher("verify button") {
        // Matches a clickable node whose Text is exactly one empty string; a node without a Text
        // property gives null, which never equals the list, so other clickable nodes are skipped.
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("")
    }

    /**
     * Types one digit into each editable node in order; a code longer than the number of boxes
     * fails on the missing index.
     */
    private fun enterCode(code: String) {
        val boxes = compose.onAllNodes(hasSetTextAction())
        code.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
    }

    /**
     * Covers sign-up from start to finish: the empty-field message, verify to step two, a wrong
     * code and then the right one, the agreement dialog and the home button, ending with the new
     * email active in the bed.
     */
    @Test
    fun aNewUserSignsUpWithTheEmailedCode() {
        bed.device("phone-1")
        // Changing screen recomposes the when below and swaps in the next route.
        var screen by mutableStateOf("email1")
        // email and code are captured from one route's callback and handed to the next route.
        var email = ""
        var code = ""
        compose.setContent {
            when (screen) {
                "email1" -> SignUpEmail1Route(remember { bed.auth() }, { email = it; screen = "email2" }, {}, {}, "", {})
                "email2" -> SignUpEmail2Route(remember { bed.auth() }, email, "SignUpEmail1", {}, { e, c -> code = c; screen = "email3" }, snackbar, {})
                "email3" -> SignUpEmail3Route(remember { bed.signing() }, email, code, {}, {}, { screen = "main" }, snackbar, {}, {})
            }
        }
        // An edit that leaves the field empty shows the format message and keeps verify disabled.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("n")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("")
        compose.onNodeWithText(text(R.string.input_email_format)).assertExists()

        // The field is empty after the replacement, so this input is the whole address.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("new@x.example")
        compose.onNode(verifyButton).performClick()
        // The route sets email and screen only after the verify request answers.
        waitFor { screen == "email2" }
        assertEquals("new@x.example", email)

        enterCode(bed.wrongCode(email))
        waitFor { snackbar.currentSnackbarData?.visuals?.message == text(R.string.verify_email_code_incorrect) }
        snackbar.currentSnackbarData?.dismiss()
        // enterCode appends to each box, so the right code is typed only once every box's
        // EditableText is empty again after the dismissal.
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().all { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() } }
        enterCode(bed.code(email))
        waitFor { screen == "email3" }

        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        // More than one node carries the sign-up text; the test clicks the second one.
        compose.onAllNodesWithText(text(R.string.common_sign_up))[1].performClick()
        // Before agreeing, sign-up only raises the needed-agree dialog, which OK dismisses.
        waitForText(text(R.string.dialog_needed_agree_check))
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // The first check box is "agree to all"; only the boxes themselves take clicks.
        compose.onAllNodesWithContentDescription("IconButton")[0].performClick()
        compose.onAllNodesWithText(text(R.string.common_sign_up))[1].performClick()
        waitForText(text(R.string.dialog_signup_success))
        compose.onNodeWithText(text(R.string.common_home)).performClick()
        waitFor { screen == "main" }
        // The bed's active email shows that finishing sign-up also signed the new account in.
        assertEquals(email, bed.activeEmail())
    }

    /**
     * Ann, already signed in on phone-1, signs in on phone-2: the right code raises the
     * other-device dialog, and Yes completes the sign-in.
     */
    @Test
    fun aSignedUpUserSignsInWithANewCodeAndSignsTheOtherDeviceOut() {
        bed.signedUp("ann@x.example")
        bed.signedInElsewhere("ann@x.example", "phone-1")
        bed.device("phone-2")
        var screen by mutableStateOf("mail")
        compose.setContent {
            when (screen) {
                "mail" -> SignInMailRoute(remember { bed.signing() }, remember { bed.auth() }, {}, {}, { screen = "code" }, {}, {})
                "code" -> SignUpEmail2Route(remember { bed.auth() }, "ann@x.example", "SignInMail", { screen = "main" }, { _, _ -> }, snackbar, {})
            }
        }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ann@x.example")
        compose.onNode(verifyButton).performClick()
        // The mail route sets screen to code through its callback once the code request answers.
        waitFor { screen == "code" }
        // SignUpEmail2Route runs here with SignInMail as its origin; the test then waits for the
        // callback that sets main, while the code callback does nothing.
        enterCode(bed.code("ann@x.example"))
        // Because the bed has Ann signed in on phone-1, the right code raises the other-device
        // dialog instead of finishing.
        waitForText(text(R.string.error_dialog_failed_log_in_other_device_title))
        compose.onNodeWithText(text(R.string.yes)).performClick()
        waitFor { screen == "main" }
        assertEquals("ann@x.example", bed.activeEmail())
    }
}
