/*
 * Builds the edit-member header as a lazy-list item. A back chevron calls popBackStack, and a Save
 * action's clickability and color both follow isSaveEnabled. The four input states are shared with
 * the field items. Saving passes their current values to onSaveClick in the order name, info,
 * phone number, team.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

/**
 * Because the class is itself a function value, an instance can be passed wherever (LazyItemScope)
 * -> Unit item content is expected.
 */
internal class EditMemberListItem(
    private val popBackStack: () -> Unit,
    private val isSaveEnabled: State<Boolean>,
    private val focusManager: FocusManager,
    private val onSaveClick: (String, String, String, String) -> Unit,
    private val inputName: MutableState<String>,
    private val inputInfo: MutableState<String>,
    private val inputPhoneNumber: MutableState<String>,
    private val inputTeam: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // On a save click, focus is cleared first. Then each input's .value is read at click time,
        // not as it was during composition. If the name was edited after the last recomposition,
        // the newest text is the one sent.
        Column {
            // 헤더
            XPhoneCenterTopAppBar(
                navigationIcon = {
                    Icon(
                        XphoneIcon.ChevronBack,
                        "",
                        modifier = Modifier.clickable { popBackStack() },
                        tint = XPhoneTheme.colors.iconDefault,
                    )
                },
                title = stringResource(R.string.edit_members),
                actions = {
                    Text(
                        text = stringResource(R.string.save),
                        modifier = Modifier.clickable(
                            enabled = isSaveEnabled.value,
                            onClick = {
                                focusManager.clearFocus()
                                onSaveClick(
                                    inputName.value,
                                    inputInfo.value,
                                    inputPhoneNumber.value,
                                    inputTeam.value,
                                )
                            }
                        ),
                        color = if (isSaveEnabled.value) {
                            // This reads the same isSaveEnabled value as the clickable's enabled
                            // flag. So Save appears disabled exactly when it is unclickable, and
                            // while it is false neither clearFocus nor onSaveClick runs.
                            XPhoneTheme.colors.textPrimary
                        } else {
                            XPhoneTheme.colors.textDisabled
                        },
                        style = XPhoneTheme.typography.detailMedium,
                    )
                },
            )
        }
    }
}
