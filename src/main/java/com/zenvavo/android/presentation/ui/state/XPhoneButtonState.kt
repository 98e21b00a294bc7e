/*
 * Declares five fixed states, in declaration order, for an XPhone button.
 */
package com.zenvavo.android.presentation.ui.state

enum class XPhoneButtonState {
    Default,
    Active,
    Disabled,
    EnabledMain,
    EnabledSub,
}
