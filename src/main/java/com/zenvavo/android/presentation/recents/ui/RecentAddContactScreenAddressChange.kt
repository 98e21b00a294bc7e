package com.zenvavo.android.presentation.recents.ui

/** 입력값을 받아도 아무 처리도 하지 않는다 */
internal object RecentAddContactScreenAddressChange : (String) -> Unit {
    /**
     * Ignores every edit, so a field using this keeps its text.
     */
    override fun invoke(it: String) {
        Unit
    }
}
