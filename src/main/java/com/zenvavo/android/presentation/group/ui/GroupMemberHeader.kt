/*
 * Draws the header row at the top of a group's member list: a full-width column on the elevated
 * background color whose text names the team and shows how many members it has. The alias and list
 * are only read for display.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun LazyItemScope.GroupMemberHeader(
    teamAlias: String?,
    groupMemberList: List<OrgMember>,
) {
    // Only the top two corners are rounded, by 8dp; the bottom edge stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // The 12dp spacer above and the 4dp spacer below the text, plus its fixed 21dp height,
        // give the header a 37dp total height.
        Spacer(modifier = Modifier.height(12.dp))

        // The label is the alias when it is non-null and not blank, otherwise the R.string.others
        // text, then a space and the list size. For example, "Sales" with 3 members gives "Sales
        // 3", and a null or all-space alias with 0 members gives the others string followed by "
        // 0".
        Text(
            modifier = Modifier
                .height(21.dp)
                .padding(start = 16.dp),
            style = XPhoneTheme.typography.bodyXSmall,
            color = XPhoneTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            text =
                "${
                    if (teamAlias.isNullOrBlank().not()) {
                        teamAlias
                    } else {
                        stringResource(R.string.others)
                    }
                } ${groupMemberList.size}"
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
}
