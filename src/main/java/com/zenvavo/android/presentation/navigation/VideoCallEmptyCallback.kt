/*
 * A no-op callback for video call hooks that require a Function0 but need no action.
 */
package com.zenvavo.android.presentation.navigation

internal object VideoCallEmptyCallback : Function0<Unit> {
    override operator fun invoke() = Unit
}
