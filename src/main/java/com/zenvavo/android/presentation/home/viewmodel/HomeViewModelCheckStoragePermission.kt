/*
 * Asks for the given Android permissions through TedPermission's coroutine API, showing a
 * rationale string, and runs the callback only when the result reports them granted.
 */
package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.R
import kotlinx.coroutines.CoroutineScope
import com.gun0912.tedpermission.coroutine.TedPermission

internal class HomeViewModelCheckStoragePermission(
    private val permissions: ArrayList<String>,
    private val doGranted: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        // An empty permission list skips the dialog and never calls doGranted.
        if (permissions.isEmpty()) return
        val granted =
            TedPermission.create()
                .setRationaleMessage(R.string.permission_allow)
                .setPermissions(*permissions.toTypedArray())
                .check()
        if (granted.isGranted) doGranted()
    }
}
