package com.zenvavo.android.presentation.ui.widget.profile

// Default no-op click callback
internal object XPhoneProfileImageFileNoOpClick : Function0<Unit> {
    /**
     * Does nothing when called; every caller shares this single object.
     */
    override fun invoke() {
    }
}
