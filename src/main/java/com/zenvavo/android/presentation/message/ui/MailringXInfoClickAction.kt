/*
 * Wraps the MailringX info-click callback as a function object that forwards each call.
 */
package com.zenvavo.android.presentation.message.ui

class MailringXInfoClickAction(
    private val onMailringXInfoClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onMailringXInfoClick()
}
