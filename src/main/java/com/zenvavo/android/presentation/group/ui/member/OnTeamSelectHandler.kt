/*
 * Applies a team chosen in the sheet. A null response selects the other option and shows
 * otherString; a non-null one shows its alias. Either way it forwards the choice to onTeamSelect
 * and clears the sheet flag.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.MutableState
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import kotlinx.coroutines.flow.MutableStateFlow

class OnTeamSelectHandler(

    private val otherString: String,
    private val onTeamSelect: (OrgEditResponse?) -> Unit,
    private val bottomSheetShowFlagOrigin: MutableStateFlow<Boolean>,
    private val inputTeam: MutableState<String>

) : (OrgEditResponse?) -> Unit {

    override fun invoke(response: OrgEditResponse?) {
        if (response == null) {
            inputTeam.value = otherString
            onTeamSelect(null)
        } else {
            inputTeam.value = response.alias
            onTeamSelect(response)
        }
        // Runs after both branches, so any choice, including null, closes the sheet.
        bottomSheetShowFlagOrigin.value = false

    }
}
