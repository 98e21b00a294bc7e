/*
 * Builds the section title for a team's member list from the team alias and the number of members.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R as AppR
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Team title with member count; falls back to "others" when the alias is missing or blank.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun MemberListHeader(
    teamAlias: String?,
    orgMemberList: List<OrgMember>
) {
    // A null alias and a blank alias both become the others string. For alias Design with 3
    // members, the title is "Design (3)". The count is appended even for an empty list, giving
    // "(0)".
    val title =
        (teamAlias ?: stringResource(AppR.string.others)).ifBlank {
            stringResource(AppR.string.others)
        } + " (${orgMemberList.size})"

    Text(
        text = title,
        color = XPhoneTheme.colors.textSecondary,
        style = XPhoneTheme.typography.bodyXSmall,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 28.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
    )
}
