/*
 * A click callback that clears the team selection by writing null into the supplied Compose state.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zenvavo.android.data.model.organization.response.OrgEditResponse

internal class XPhoneBottomSheetTeamClearAction(
    selectedTeamDelegate: MutableState<OrgEditResponse?>,
) : () -> Unit {
    /**
     * Delegated to the MutableState, so this write triggers recomposition of its readers.
     */
    private var selectedTeam: OrgEditResponse? by selectedTeamDelegate

    override fun invoke() {
        selectedTeam = null
    }
}
