package com.zenvavo.android.presentation.ui.widget

/**
 * Calls onMailringCall each time it is invoked, with no other effect.
 */
internal class XPhoneGroupManagerBottomSheet3_1_1_1_2_1(private val onMailringCall: () -> Unit) : () -> Unit {
    override fun invoke() = onMailringCall()

}
