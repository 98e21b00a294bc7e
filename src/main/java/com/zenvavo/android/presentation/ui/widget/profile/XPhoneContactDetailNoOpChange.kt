package com.zenvavo.android.presentation.ui.widget.profile

// Default no-op change callback
internal object XPhoneContactDetailNoOpChange : Function1<Boolean, Unit> {
    /**
     * Ignores the Boolean it receives; every caller shares this single object.
     */
    override fun invoke(value: Boolean) {
    }
}
