/*
 * Raises the shared groupManagerFlagOrigin flag to true on each call; nothing here resets it.
 */
package com.zenvavo.android.presentation.group.ui.member

import kotlinx.coroutines.flow.MutableStateFlow

internal class GroupInfoRouteManagerClick(
    private val groupManagerFlagOrigin: MutableStateFlow<Boolean>,
) : () -> Unit {
    override fun invoke() {
        groupManagerFlagOrigin.value = true
    }
}
