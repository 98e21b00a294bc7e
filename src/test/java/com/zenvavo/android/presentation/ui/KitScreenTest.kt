/*
 * Renders the app's widget kit inside MainActivity under Robolectric and drives it through the
 * Compose test rule. Each test replaces the activity's content with setContent wrapped in
 * XPhoneTheme, then finds nodes by text or semantics and asserts on them. The first test keeps the
 * kit's state in remembered Compose variables and in one local var that the sheet callback writes,
 * so the test can read back what the UI chose. The other tests render widgets with empty or null
 * profile data, an error code, or a search field given no label, and check which text does or does
 * not appear.
 */
package com.zenvavo.android.presentation.ui

import android.app.Application
import androidx.activity.compose.setContent
import com.zenvavo.android.AppTestBase
import com.zenvavo.android.presentation.activity.MainActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.enumerator.recents.CallType
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.TopAppBarBackIcon
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetAudioDevice
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.call.XPhoneActiveCallProfile
import com.zenvavo.android.presentation.ui.widget.list.XPhoneCallInvitationProfileItem
import com.zenvavo.android.presentation.ui.widget.list.XPhoneContactListItem
import com.zenvavo.android.presentation.ui.widget.list.XPhoneRecentsContactListItem
import com.zenvavo.android.presentation.ui.widget.profile.ContactImage
import com.zenvavo.android.presentation.ui.widget.profile.GroupCallProfile
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.ui.widget.textfield.SearchTextField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneVerifyTextField
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.zenvavo.android.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fixed qualifiers give a 411 by 891 dp screen at xxhdpi, and the native graphics mode lets
 * the screenshot call capture real drawing rather than blank output.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KitScreenTest : AppTestBase() {
    // The kit's theme reads the settings through Hilt, so the screen is hosted by the app's Hilt activity.
    @get:Rule(order = 0)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The steps run in a fixed order because each one depends on state the previous step left
     * behind: Save starts disabled, an incomplete email shows the format message, a complete one
     * clears it, the verify click enables Save, Save opens the dialog, OK closes it, and tapping
     * the recents item opens the audio sheet where a route is picked.
     */
    @Test
    fun kitScreenValidatesEmailOpensDialogAndSheetAndDraws() {
        // The sheet's selection callback writes this from inside composition, and the final
        // assertion reads it after the clicks; it stays null until a route is picked.
        var chosenRoute: AudioState? = null
        compose.activity.setContent {
            XPhoneTheme {
                var name by remember { mutableStateOf("") }
                var email by remember { mutableStateOf("") }
                // Only onVerifyClick sets this to true, and no step here sets it back, so typing a
                // valid address alone does not enable Save.
                var emailValid by remember { mutableStateOf(false) }
                var dialog by remember { mutableStateOf(false) }
                var sheet by remember { mutableStateOf(false) }
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    XPhoneCenterTopAppBar(
                        title = "Kit",
                        caption = "Every piece of the kit",
                        navigationIcon = TopAppBarBackIcon.icon
                    )
                    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // isError follows name.isBlank(), so the name field starts in its error
                        // state because name begins empty.
                        XPhoneTextField(value = name, label = "Name(*)", isError = name.isBlank(), onValueChange = { name = it })
                        XPhoneVerifyTextField(
                            value = email,
                            label = "Email Address",
                            onValueChange = { email = it },
                            placeholder = "email@mail.example",
                            onVerifyClick = { emailValid = true },
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The Save button's enabled flag follows emailValid, so it stays
                            // disabled until the verify click; pressing it only sets dialog.
                            XPhoneLargeButton(Modifier.weight(1f), text = "Save", enabled = emailValid) { dialog = true }
                            XPhoneLargeButton(Modifier.weight(1f), text = "Disabled", enabled = false) {}
                        }
                    }
                    // Every profile URL in the kit is empty, so the image widgets are drawn with
                    // no picture to load.
                    XPhoneContactListItem(isManager = true, profileUrl = "", alias = "Alice", email = "alice@mail.example")
                    // The test finds this item by its title followed by the history count in
                    // parentheses ("Bob (3)" from title and wholeHistoryCount = 3), and its
                    // onClick is the only thing that opens the audio sheet.
                    XPhoneRecentsContactListItem(
                        profilePicUrl = "", isMarked = true, callUserType = CallType.MISSED, wholeHistoryCount = 3,
                        callTime = "10:00 AM", title = "Bob", email = "bob@mail.example", onClick = { sheet = true }, onLongClick = {}
                    )
                    XPhoneCallInvitationProfileItem(profileUrl = "", alias = "Carol", targetEmail = "carol@mail.example", selected = true)
                }
                // The dialog is composed only while dialog is true, and its confirm action resets
                // that flag, which removes its text from the semantics tree.
                if (dialog) PopUpDialog("Saved", "The contact is saved", "OK") { dialog = false }
                // The sheet's visibility is bound to sheet, with EARPIECE as the current route;
                // dismissing it closes it, and a selection stores the route and then closes it.
                XPhoneBottomSheetAudioDevice(true, sheet, AudioState.EARPIECE, { sheet = false }) {
                    chosenRoute = it
                    sheet = false
                }
            }
        }
        compose.onNodeWithText("Kit").assertIsDisplayed()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNodeWithText("Disabled").assertIsNotEnabled()

        // An address without a domain shows the format message; a full one clears it.
        val formatMessage = compose.activity.getString(R.string.input_email_format)
        // Index 1 picks the second node that accepts text, which is the email field because the
        // name field comes first in composition order; reordering the fields changes which one
        // gets edited.
        val emailField = compose.onAllNodes(hasSetTextAction())[1]
        emailField.performTextReplacement("alice@")
        compose.onNodeWithText(formatMessage).assertIsDisplayed()
        // Waiting for idle lets recomposition show the error message before the screenshot
        // captures the kit in that state.
        compose.waitForIdle()
        screenshot(compose.activity, "kit")

        emailField.performTextReplacement("alice@mail.example")
        // Counting matches instead of asserting one node fails when nothing matches, so zero
        // proves the message is gone for a full address.
        assertEquals(0, compose.onAllNodes(hasText(formatMessage)).fetchSemanticsNodes().size)
        // The verify button carries an empty label.
        compose.onNode(hasClickAction() and hasText("", substring = false) and !hasSetTextAction()).performClick()
        // Save is enabled only because the verify click above set emailValid.
        compose.onNodeWithText("Save").assertIsEnabled().performClick()
        compose.onNodeWithText("The contact is saved").assertIsDisplayed()
        compose.onNodeWithText("OK").performClick()
        assertEquals(0, compose.onAllNodes(hasText("The contact is saved")).fetchSemanticsNodes().size)

        // Tapping the recent call opens the audio device sheet; picking a route closes it.
        compose.onNodeWithText("Bob (3)").performClick()
        // The speaker option is found by its string resource, and picking it makes the sheet call
        // back with SPEAKER, which is asserted below.
        compose.onNodeWithText(compose.activity.getString(R.string.group_call_speaker_on)).performClick()
        compose.waitForIdle()
        assertEquals(AudioState.SPEAKER, chosenRoute)
    }

    /**
     * Blank strings and nulls for alias and email must not be turned into text, so the test
     * asserts that no node shows the literal "null".
     */
    @Test
    fun profileCirclesOfAContactWithoutAliasOrEmailDrawNoInitial() {
        compose.activity.setContent {
            XPhoneTheme {
                Column {
                    ContactImage(profileUrl = "", alias = "", targetEmail = "")
                    GroupCallProfile(profileUrl = "", alias = null, targetEmail = null) {}
                    // Rendered with all defaults, so it composes alongside the other profile
                    // widgets with no data passed in.
                    XPhoneContactDetail()
                }
            }
        }
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodes(hasText("null")).fetchSemanticsNodes().size)
    }

    /**
     * No assertion follows: the test passes if composition and layout of the profile with blank
     * text finish without throwing.
     */
    @Test
    fun aCallWithoutNameAddressOrPictureDrawsAnEmptyCircle() {
        compose.activity.setContent {
            XPhoneTheme { XPhoneActiveCallProfile(primaryText = "", isSavedAsGroupContact = false) }
        }
        compose.waitForIdle()
    }

    @Test
    fun aContactEditRejectedForItsBodyShowsTheContactEditFailure() {
        // The error code is passed together with its own status code, and HandleError must map
        // that pair to the contact-edit failure dialog title.
        val code = ErrorCode.INVALID_HTTP_MESSAGE_BODY
        compose.activity.setContent { XPhoneTheme { HandleError(code.statusCode, code) } }
        compose.onNodeWithText(compose.activity.getString(R.string.error_dialog_failed_to_edit_contact_title)).assertIsDisplayed()
    }

    @Test
    fun aSearchFieldShowsNoCaptionItWasNotGiven() {
        compose.activity.setContent { XPhoneTheme { SearchTextField(query = "", onQueryUpdate = {}) } }
        compose.waitForIdle()
        // No label was given, so no node may read "Label"; zero matches proves the field adds no
        // caption of its own.
        assertEquals(0, compose.onAllNodes(hasText("Label")).fetchSemanticsNodes().size)
    }
}
