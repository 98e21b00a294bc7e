/*
 * Renders a tappable header row for one team in a lazy list, with a label and member count
 * followed by a forward chevron. Tapping anywhere on the full-width row passes the member list,
 * alias, id and team object back through onTeamClick, so the caller handles navigation. When the
 * alias is missing, the shared others label is used instead.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.organization.response.OrgEditResponse
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun LazyItemScope.TeamHeaderItem(
    onTeamClick: (List<OrgMember>, String?, Long, OrgEditResponse?) -> Unit,
    orgMemberList: List<OrgMember>,
    teamAlias: String?,
    teamId: Long,
    team: OrgEditResponse?,
    othersString: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // All four arguments are forwarded unchanged, including a null alias or team.
                onTeamClick(orgMemberList, teamAlias, teamId, team)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null, empty or whitespace-only aliases fall back to othersString, so an alias of spaces
        // with othersString "Others" shows "Others".
        val teamName = if (!teamAlias.isNullOrBlank()) teamAlias else othersString

        // The count is the size of orgMemberList, so the alias Sales with 4 members shows "Sales
        // (4)".
        Text(
            text = "$teamName (${orgMemberList.size})",
            modifier = Modifier.padding(start = 28.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
            style = XPhoneTheme.typography.detailSmall,
            color = XPhoneTheme.colors.textPrimary
        )

        Icon(
            imageVector = XphoneIcon.ChevronForward,
            contentDescription = "More Options",
            modifier = Modifier.size(32.dp),
            tint = XPhoneTheme.colors.iconDefault
        )
    }
}
