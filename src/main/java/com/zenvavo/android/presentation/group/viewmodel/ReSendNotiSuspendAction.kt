/*
 * A suspend action that returns at once without touching the scope, the state or side effects.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReSendNotiSuspendAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing
    }
}
