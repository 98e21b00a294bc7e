/*
 * Opens the drawer from a non-suspending callback by launching in the given scope, because
 * DrawerState.open suspends; invoke returns before opening finishes.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeScreenOpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            drawerState.open()
        }
    }
}
