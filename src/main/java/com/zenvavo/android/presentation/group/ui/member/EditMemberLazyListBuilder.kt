/*
 * Fills a lazy list with the rows of a member edit form, added in a fixed order: a top item given
 * the back and save callbacks, name, email, team, shared info, phone number and, for non-managers,
 * a delete row. The class is itself a (LazyListScope) -> Unit, so an instance can be invoked with
 * a LazyListScope to add these items. All inputs and toggle flags are MutableState or flows owned
 * by the caller. Each item that reads one of them recomposes when another item or the caller
 * writes it.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds no state of its own: every field is a callback or caller-owned state that is passed
 * through to the item builders or read inside the items.
 */
class EditMemberLazyListBuilder(

    private val popBackStack: () -> Unit,
    private val isSaveEnabled: State<Boolean>,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String, String, String) -> Unit,
    private val inputName: MutableState<String>,
    private val inputInfo: MutableState<String>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputTeam: MutableState<String>,
    private val inputEmail: MutableState<String>,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val isSharedInfoAddClicked: MutableState<Boolean>,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val isManager: Boolean,
    private val onDeleteClick: () -> Unit

) : (LazyListScope) -> Unit {

    /**
     * Adds seven items, and the last one draws nothing when isManager is true, so the visible
     * order is the call order below.
     */
    override fun invoke(scope: LazyListScope) {
        // The top item gets the name, info, phone and team inputs, but not the email, together
        // with the save gate and callbacks; the trailing (this) runs the built content with the
        // item's LazyItemScope as argument.
        scope.item {
            EditMemberListItem(
                popBackStack = popBackStack,
                isSaveEnabled = isSaveEnabled,
                focusManager = focusManager,
                onSaveClick = onSaveClick,
                inputName = inputName,
                inputInfo = inputInfo,
                inputPhoneNumber = inputPhoneNumber,
                inputTeam = inputTeam
            )(this)
        }

        scope.item {
            EditMemberNameField(
                inputName = inputName

            )(this)
        }

        scope.item {
            EditMemberEmailField(
                inputEmail = inputEmail

            )(this)
        }


        // Calls the team content's invoke with that object as receiver inside this item's
        // composable lambda. It gets the sheet flag, so the team row can open a sheet whose
        // dismissal and selection handlers write the same flag.
        scope.item {
            with(TeamItemContent(
                focusManager = focusManager,
                bottomSheetShowFlagOrigin = bottomSheetShowFlagOrigin,
                inputTeam = inputTeam

            )) { invoke() }
        }

        scope.item {
            with(SharedInfoItemContent(
                isSharedInfoAddClicked = isSharedInfoAddClicked,
                inputInfo = inputInfo

            )) { invoke() }
        }

        // When expanded, the row drops its elevated background and side padding and shows Remove
        // in the accent colour. When collapsed, it shows AddCircle on the elevated 60dp surface.
        scope.item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isPhoneNumberAddClicked.value) Color.Unspecified else XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .height(60.dp)
                    .padding(horizontal = if (isPhoneNumberAddClicked.value) 0.dp else 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = if (isPhoneNumberAddClicked.value) XphoneIcon.Remove else XphoneIcon.AddCircle,
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                if (isPhoneNumberAddClicked.value) {
                                    // Collapsing only hides the field: inputPhoneNumber keeps its
                                    // text, and the top item still receives it.
                                    isPhoneNumberAddClicked.value = false
                                } else {
                                    isPhoneNumberAddClicked.value = true
                                }
                            }
                        ),
                    tint = if (isPhoneNumberAddClicked.value) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.common_phone_number),
                    style = XPhoneTheme.typography.detailSmall,
                    color = XPhoneTheme.colors.textSecondary
                )
            }

            // The numeric field is composed only while expanded. Every keystroke is written
            // straight into the shared inputPhoneNumber.
            if (isPhoneNumberAddClicked.value) {
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    type = "NUM",
                    value = inputPhoneNumber.value,
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    onValueChange = { newValue ->
                        inputPhoneNumber.value = newValue
                    },
                    placeholder = stringResource(R.string.common_phone_number_place_holder),
                )
            }
            // This 12dp gap is added in both states, so the spacing before the next row stays the
            // same.
            Spacer(Modifier.height(12.dp))
        }

        scope.item {

            // The delete row is built only when isManager is false, so a manager sees an empty
            // item here.
            if (!isManager) {

                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = XPhoneTheme.colors.backgroundElevated,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .height(60.dp)
                        .clickable(
                            onClick = {
                                onDeleteClick()
                            }
                        )
                        .padding(start = 16.dp)
                ) {
                    // The whole 60dp box is clickable, not only this label, and a tap calls
                    // onDeleteClick with no confirmation step here.
                    Text(
                        text = stringResource(R.string.delete_member),
                        style = XPhoneTheme.typography.bodyXSmall,
                        color = XPhoneTheme.colors.accent100
                    )
                }
            }
        }
    }
}
