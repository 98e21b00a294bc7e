/*
 * Fills a lazy column with three items in a fixed order: profile header, manager section and leave
 * row. Each item is built from the constructor values and then invoked with its own item scope.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Lazy column content of the group info screen: header, details and the leave action. */
internal class GroupInfoScreenContent(
    private val profileUrl: String,
    private val groupName: String,
    private val groupSince: String,
    private val numMember: Int,
    private val groupManagerFlagOrigin: MutableStateFlow<Boolean>,
    private val managerProfileUrl: String,
    private val managerName: String,
    private val onRecordingFilesClick: () -> Unit,
    private val onLeaveClick: () -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Each call adds the same three items, so the on-screen order follows the order of the calls
     * below.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            GroupInfoRouteProfileHeader(profileUrl = profileUrl, groupName = groupName)(this)
        }
        lazyColumn.item {
            // The state flow object itself is passed on, not its current value, so later changes
            // to it reach this section.
            GroupInfoRouteManagerSection(
                groupSince = groupSince,
                numMember = numMember,
                groupManagerFlagOrigin = groupManagerFlagOrigin,
                managerProfileUrl = managerProfileUrl,
                managerName = managerName,
                onRecordingFilesClick = onRecordingFilesClick,
            )(this)
        }
        lazyColumn.item {
            GroupInfoRouteLeaveRow(onLeaveClick = onLeaveClick)(this)
        }
    }
}
