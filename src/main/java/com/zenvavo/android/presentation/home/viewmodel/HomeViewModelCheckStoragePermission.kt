package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.R
import kotlinx.coroutines.CoroutineScope
import permission.OmniPermission

internal class HomeViewModelCheckStoragePermission(
    private val permissions: ArrayList<String>,
    private val doGranted: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        // An empty list returns without prompting, so doGranted is not called.
        if (permissions.isEmpty()) return
        val granted =
            OmniPermission().apply {
                message = context.getText(R.string.permission_allow)
                this.permissions = this@HomeViewModelCheckStoragePermission.permissions.toTypedArray()
            }.show()
        // doGranted runs only when the prompt reports granted.
        if (granted.granted) doGranted()
    }
}
