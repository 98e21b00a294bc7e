/*
 * Flips the shared phone-number-add state on each call, so successive calls alternate between true
 * and false.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.MutableState

/** 전화번호 추가 여부 상태를 반전한다 */
internal class RecentAddContactScreenPhoneToggle(
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value
    }
}
