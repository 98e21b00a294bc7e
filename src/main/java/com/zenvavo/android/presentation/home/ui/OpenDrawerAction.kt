/*
 * Opens the drawer on invocation by launching a coroutine in the given scope, because
 * DrawerState.open is a suspending call.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            drawerState.open()
        }
    }
}
