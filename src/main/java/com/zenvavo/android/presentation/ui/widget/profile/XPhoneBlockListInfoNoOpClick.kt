/*
 * Provides a single shared zero-argument callback that does nothing when called.
 */
package com.zenvavo.android.presentation.ui.widget.profile

// No-op click callback
internal object XPhoneBlockListInfoNoOpClick : Function0<Unit> {
    /**
     * Calling it has no side effects, so repeated calls are harmless.
     */
    override fun invoke() {
    }
}
