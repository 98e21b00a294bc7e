package com.zenvavo.android.presentation.group.viewmodel

import Q8.D_2

/**
 * Leaves scope untouched. The body performs no work and cannot throw.
 */
internal class ReSendNotiSuspendAction : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // Intentionally does nothing
    }
}
