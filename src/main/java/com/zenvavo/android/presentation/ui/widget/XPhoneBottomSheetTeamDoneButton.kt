/*
 * Composable row content that draws a clickable Done label in the theme's primary colour. A click
 * reads the currently selected team, which may be null, hands it to onTeamClick and then asks for
 * dismissal. The selection comes from the MutableState passed in, the same kind of state that the
 * team select and clear actions write.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class XPhoneBottomSheetTeamDoneButton(
    private val onTeamClick: (team: OrgEditResponse?) -> Unit,
    private val onDismissRequest: () -> Unit,
    selectedTeamDelegate: MutableState<OrgEditResponse?>,
) : @Composable (RowScope) -> Unit {
    /**
     * This is read through the delegate, so each click sees the state's current value rather than
     * the value it held at construction.
     */
    private val selectedTeam: OrgEditResponse? by selectedTeamDelegate

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(R.string.done),
            modifier = Modifier
                .padding(end = 3.dp)
                .clickable {
                    // The team is reported first and the dismiss request follows; a null selection
                    // is passed on as is.
                    onTeamClick.invoke(selectedTeam)
                    onDismissRequest.invoke()
                },
            color = XPhoneTheme.colors.primary100,
            style = XPhoneTheme.typography.detailMedium
        )
    }
}
