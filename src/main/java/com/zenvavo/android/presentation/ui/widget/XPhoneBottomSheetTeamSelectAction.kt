/*
 * A click callback that marks its fixed team as the selected one by writing it into the supplied
 * Compose state.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zenvavo.android.data.model.organization.response.OrgEditResponse

internal class XPhoneBottomSheetTeamSelectAction(
    private val team: OrgEditResponse,
    selectedTeamDelegate: MutableState<OrgEditResponse?>,
) : () -> Unit {
    private var selectedTeam: OrgEditResponse? by selectedTeamDelegate

    override fun invoke() {
        // This overwrites any earlier choice, since the state holds only one team.
        selectedTeam = team
    }
}
