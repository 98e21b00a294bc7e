/*
 * Lays out the group's picture and name inside one lazy-list item, with a 32 dp spacer before and
 * after; XPhoneGroupInfo does the drawing from the given URL and name.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneGroupInfo
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.MemberGroupInfoItem(
    profileUrl: String,
    groupName: String,
) {
    Spacer(modifier = Modifier.size(32.dp))
    XPhoneGroupInfo(modifier = Modifier, profileImageUrl = profileUrl, groupName = groupName)
    Spacer(modifier = Modifier.size(32.dp))
}
