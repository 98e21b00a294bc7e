/*
 * A single shared (String) -> Unit callback that ignores every text it is given.
 */
package com.zenvavo.android.presentation.message.ui

internal object MessageInputBarOnTextChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
