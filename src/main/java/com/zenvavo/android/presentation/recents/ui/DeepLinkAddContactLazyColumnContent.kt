/*
 * Fills a lazy list for adding a contact: one item for the name, then one item holding a fixed
 * email field and two expandable sections for phone number and memo. All input lives in
 * MutableState holders passed in by the caller, so the composables here read and write those
 * holders and the caller reads the results back from them. Each section's header row flips a
 * Boolean; while it is true, the header loses its filled background and side padding, shows the
 * remove icon in the accent tint, and a text field bound to the matching string state appears
 * below it.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R as AppResources
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * Implements Function1<LazyListScope, Unit>, so an instance can be passed wherever a LazyColumn
 * content lambda is expected. Calling it adds exactly two items to the list.
 */
private class DeepLinkAddContactLazyColumnContent(
    private val inputName: MutableState<String>,
    private val targetEmail: String,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
    private val isMemoAddClicked: MutableState<Boolean>,
    private val inputMemo: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The name gets its own item and receives the same state holder, so edits there land
        // directly in inputName.
        p1.item { NameFieldContent(inputName) }
        p1.item {
            Spacer(Modifier.height(12.dp))

            // The "(*)" suffix is appended in code rather than taken from the string resource, so
            // every locale shows the same marker.
            Text(
                text = stringResource(AppResources.string.common_email_address) + "(*)",
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textSecondary,
            )
            Spacer(Modifier.height(12.dp))
            // The email is forced to targetEmail and changes are discarded by the empty callback,
            // so whatever is typed never reaches the caller.
            EmailValidationCheckField(
                modifier = Modifier.height(52.dp),
                forceInputText = targetEmail,
                onTextChange = {},
            )

            Spacer(Modifier.height(12.dp))

            // When the section is open, Color.Unspecified is passed, so the row gets no fill; when
            // closed, it gets the elevated background.
            val backgroundColor = if (isPhoneNumberAddClicked.value) {
                Color.Unspecified
            } else {
                XPhoneTheme.colors.backgroundElevated
            }

            // Horizontal padding follows the same toggle: 16.dp when closed and 0.dp when open,
            // which lines the icon up with the field edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shape = RoundedCornerShape(6.dp), color = backgroundColor)
                    .height(60.dp)
                    .padding(horizontal = if (isPhoneNumberAddClicked.value) 0.dp else 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cached lambda reads the state at click time, so caching it does not freeze
                // the value. For example, false becomes true on the first click and false on the
                // next.
                val onToggle = remember {
                    { isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value }
                }
                Icon(
                    imageVector = if (isPhoneNumberAddClicked.value) {
                        XphoneIcon.Remove
                    } else {
                        XphoneIcon.AddCircle
                    },
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = onToggle),
                    tint = if (isPhoneNumberAddClicked.value) {
                        XPhoneTheme.colors.accent100
                    } else {
                        XPhoneTheme.colors.textSecondary
                    },
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(AppResources.string.phone_number),
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textSecondary,
                )
            }

            // Closing the section only hides the field. inputPhoneNumber keeps what was typed, so
            // the caller still sees that value unless it checks the toggle.
            if (isPhoneNumberAddClicked.value) {
                // Every edit writes the new text straight into inputPhoneNumber, and the field
                // shows that state back.
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputPhoneNumber.value,
                    placeholder = stringResource(AppResources.string.enter_phonenumber_placeholder),
                    onValueChange = remember {
                        { number: String -> inputPhoneNumber.value = number }
                    },
                    type = "NUM",
                )
            }

            Spacer(Modifier.height(8.dp))

            // The memo section repeats the phone section's pattern, driven by isMemoAddClicked
            // instead.
            val memoBackgroundColor = if (isMemoAddClicked.value) {
                Color.Unspecified
            } else {
                XPhoneTheme.colors.backgroundElevated
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shape = RoundedCornerShape(6.dp), color = memoBackgroundColor)
                    .height(60.dp)
                    .padding(horizontal = if (isMemoAddClicked.value) 0.dp else 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Toggles only the memo flag; the phone section's state is never touched here.
                val onToggle = remember {
                    { isMemoAddClicked.value = !isMemoAddClicked.value }
                }
                Icon(
                    imageVector = if (isMemoAddClicked.value) {
                        XphoneIcon.Remove
                    } else {
                        XphoneIcon.AddCircle
                    },
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = onToggle),
                    tint = if (isMemoAddClicked.value) {
                        XPhoneTheme.colors.accent100
                    } else {
                        XPhoneTheme.colors.textSecondary
                    },
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(AppResources.string.memo),
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textSecondary,
                )
            }

            // As with the phone number, hiding the memo field leaves inputMemo unchanged.
            if (isMemoAddClicked.value) {
                // Uses the "MEMO" type with the same pattern of writing each edit into inputMemo.
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputMemo.value,
                    placeholder = stringResource(AppResources.string.common_memo_place_holder),
                    onValueChange = remember {
                        { memo: String -> inputMemo.value = memo }
                    },
                    type = "MEMO",
                )
            }
        }
    }
}
