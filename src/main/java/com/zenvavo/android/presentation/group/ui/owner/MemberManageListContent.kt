/*
 * Adds the header of the group management list as two lazy items, the picture-and-name item first
 * and the stats block second. It is a LazyListScope builder rather than a composable, so it must
 * be called from lazy list content, and the call order sets the item order.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.MemberManageListContent(
    profileUrl: String,
    groupName: String,
    groupSince: String,
    numMember: Int,
    onMembersClick: () -> Unit,
    onRecordingFilesClick: () -> Unit,
) {
    item {
        MemberGroupInfoItem(
            profileUrl = profileUrl,
            groupName = groupName,
        )
    }
    item {
        MemberManageStats(
            groupSince = groupSince,
            numMember = numMember,
            onMembersClick = onMembersClick,
            onRecordingFilesClick = onRecordingFilesClick,
        )
    }
}
