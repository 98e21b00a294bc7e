/*
 * Adapts the recording-files callback into a function object that forwards each call.
 */
package com.zenvavo.android.presentation.group.ui.member

internal class GroupInfoRouteRecordingClick(
    private val onRecordingFilesClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onRecordingFilesClick()
}
