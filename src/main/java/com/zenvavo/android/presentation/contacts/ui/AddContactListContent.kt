/*
 * Builds the add-contact form as rows of a lazy list. An instance is itself a function on
 * LazyListScope, so it can be passed wherever a (LazyListScope) -> Unit is expected. All form data
 * lives in MutableState objects that the caller supplies. The form writes typed text into them,
 * and two Boolean states decide whether the phone number and memo fields are shown. Because the
 * Boolean states are read during composition, toggling one recomposes the item that reads it.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * Holds no state of its own: the caller creates and keeps every MutableState, so input survives
 * only as long as the caller keeps those objects. Exactly two list items are emitted per
 * invocation, the name field and one item with everything else.
 */
class AddContactListContent(
    val inputName: MutableState<String>,
    val inputAddress: MutableState<String>,
    val isPhoneNumberAddClicked: MutableState<Boolean>,
    val inputPhoneNumber: MutableState<String>,
    val isMemoAddClicked: MutableState<Boolean>,
    val inputMemo: MutableState<String>
) : (LazyListScope) -> Unit {
    @Suppress("LongMethod")
    override fun invoke(listScope: LazyListScope) {
        // Scoping to listScope lets the item calls below resolve against the lazy list receiving
        // the content.
        with(listScope) {
            item {
                // NameFieldItem is built around inputName, and its invoke runs inside the item's
                // composable lambda.
                with(NameFieldItem(inputName)) { invoke() }
            }
            // Email, phone and memo sections share a single item, so they are laid out and
            // scrolled as one block.
            item {
                Spacer(modifier = Modifier.height(12.dp))

                // The "(*)" suffix is concatenated after the localized label text rather than
                // being part of the string resource.
                Text(
                    stringResource(R.string.common_email_address) +
                        "(*)",
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.detailSmall
                )

                Spacer(modifier = Modifier.height(12.dp))

                // No current value is passed in, only onTextChange, so this code writes
                // inputAddress but never reads it back into the field. The remembered lambda stays
                // the same instance across recompositions. That holds because inputAddress is a
                // fixed val.
                EmailValidationCheckField(
                    modifier = Modifier
                        .height(52.dp),
                    placeholder = stringResource(R.string.common_mailring_call_place_holder),
                    onTextChange = remember { { newValue: String -> inputAddress.value = newValue } }
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Collapsed, the row shows an elevated rounded background with 16dp side padding.
                // Expanded, it turns transparent with no padding. The 60dp height is the same in
                // both states, so toggling does not shift the content below this row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (isPhoneNumberAddClicked.value)
                                Color.Transparent
                            else
                                XPhoneTheme.colors.backgroundElevated,
                            RoundedCornerShape(6.dp)
                        )
                        .height(60.dp)
                        .padding(horizontal = if (isPhoneNumberAddClicked.value) 0.dp else 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only the icon is clickable, not the whole row. Each tap flips
                    // isPhoneNumberAddClicked, which swaps the AddCircle and Remove icons and
                    // switches the tint to accent100. The content description is an empty string.
                    Icon(
                        imageVector =
                            if (isPhoneNumberAddClicked.value)
                                XphoneIcon.Remove
                            else
                                XphoneIcon.AddCircle,
                        "",
                        modifier = Modifier.clickable(
                            onClick = remember {
                                { isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value }
                            }
                        ),
                        tint =
                            if (isPhoneNumberAddClicked.value)
                                XPhoneTheme.colors.accent100
                            else
                                XPhoneTheme.colors.textSecondary
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        stringResource(R.string.phone_number),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
                // The field leaves composition when collapsed, but inputPhoneNumber is not
                // cleared. Text typed before collapsing therefore reappears on the next expand. It
                // also stays in the caller's state while the field is hidden.
                if (isPhoneNumberAddClicked.value) {
                    // The value is read from inputPhoneNumber and written back through
                    // onValueChange, so the state is the single source of what the field shows.
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        type = "NUM",
                        value = inputPhoneNumber.value,
                        onValueChange = remember { { newValue: String -> inputPhoneNumber.value = newValue } },
                        placeholder = stringResource(R.string.enter_phonenumber_placeholder)
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Mirrors the phone number row exactly, driven by isMemoAddClicked instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            if (isMemoAddClicked.value)
                                Color.Transparent
                            else
                                XPhoneTheme.colors.backgroundElevated,
                            RoundedCornerShape(6.dp)
                        )
                        .height(60.dp)
                        .padding(horizontal = if (isMemoAddClicked.value) 0.dp else 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Tapping flips isMemoAddClicked with the same icon and tint rules as the
                    // phone toggle.
                    Icon(
                        imageVector =
                            if (isMemoAddClicked.value)
                                XphoneIcon.Remove
                            else
                                XphoneIcon.AddCircle,
                        "",
                        modifier = Modifier.clickable(
                            onClick = remember {
                                { isMemoAddClicked.value = !isMemoAddClicked.value }
                            }
                        ),
                        tint =
                            if (isMemoAddClicked.value)
                                XPhoneTheme.colors.accent100
                            else
                                XPhoneTheme.colors.textSecondary
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        stringResource(R.string.memo),
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
                // As with the phone field, hiding the memo field keeps inputMemo's text, which is
                // shown again when expanded.
                if (isMemoAddClicked.value) {
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        type = "MEMO",
                        value = inputMemo.value,
                        onValueChange = remember { { newValue: String -> inputMemo.value = newValue } },
                        placeholder = stringResource(R.string.common_memo_place_holder)
                    )
                }
            }
        }
    }
}
