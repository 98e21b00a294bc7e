package com.zenvavo.android.presentation.message.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

// Setup block handed to the view model's container; it does nothing.
class MessageViewModelContainer {
    /**
     * The syntax argument is never read, so any Syntax value may be passed.
     */
    suspend operator fun invoke(syntax: Syntax<*, *>) {
    }
}
