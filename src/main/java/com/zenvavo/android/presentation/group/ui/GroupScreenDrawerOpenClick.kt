/*
 * Opens the given Material 3 drawer by launching a coroutine in the supplied scope, because
 * DrawerState.open suspends; invoke returns at once.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class GroupScreenDrawerOpenClick(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { drawerState.open() }
    }
}
