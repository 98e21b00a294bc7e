/*
 * Shows a modal sheet for choosing one team from teamList or the Others entry. The pending choice
 * lives in local state that the rows change and the Done action in the top bar receives. Rows only
 * update that state, and the Done action is the only path shown here that hands the choice to
 * onTeamSelect. The choice starts from initSelectedTeam and is reset whenever that argument
 * changes.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Picks a member's team, shown while isVisible is true. The "Others" row clears the choice; Done
 * reports the choice (null for Others) to onTeamSelect, then calls onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun XPhoneBottomSheetTeam(
    isVisible: Boolean,
    teamList: List<OrgEditResponse>,
    initSelectedTeam: OrgEditResponse?,
    onTeamSelect: (OrgEditResponse?) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Returning here drops the selectedTeam state, so opening the sheet again starts from
    // initSelectedTeam.
    if (!isVisible) return
    // Keyed on initSelectedTeam, so a new value from the caller replaces any pick the user has not
    // yet confirmed.
    val selectedTeam = remember(initSelectedTeam) { mutableStateOf(initSelectedTeam) }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = XPhoneTheme.colors.background,
    ) {
        // The Done action gets the state holder itself rather than a copy of its current value.
        XPhoneCenterTopAppBar(
            title = stringResource(R.string.select_the_team),
            actions = { XPhoneBottomSheetTeamDoneButton(onTeamSelect, onDismissRequest, selectedTeam).invoke(this) },
        )
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            // The Others row comes first and shows as selected whenever the choice is null,
            // including when initSelectedTeam is null.
            item {
                TeamRow(stringResource(R.string.group_team_others), selectedTeam.value == null, XPhoneBottomSheetTeamClearAction(selectedTeam))
            }
            // Teams are matched by id, not by object identity. For example, an initial team with
            // id 7 checks the list entry with id 7, and entries that share an id would all show as
            // checked.
            items(teamList) { team ->
                TeamRow(team.alias, selectedTeam.value?.id == team.id, XPhoneBottomSheetTeamSelectAction(team, selectedTeam))
            }
        }
    }
}

@Composable
private fun TeamRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
            .height(60.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall)
        Spacer(Modifier.weight(1f))
        // The check has no content description, so the selection shows only through its tint.
        Icon(
            XphoneIcon.Check, null, Modifier.size(28.dp),
            tint = if (selected) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled
        )
    }
    // Each row brings its own 8.dp gap below it inside the lazy list item.
    Spacer(Modifier.height(8.dp))
}
