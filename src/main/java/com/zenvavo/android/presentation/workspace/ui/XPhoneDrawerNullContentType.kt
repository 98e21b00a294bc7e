/*
 * Supplies a content-type function that returns null for every item it is given.
 */
package com.zenvavo.android.presentation.workspace.ui

object XPhoneDrawerNullContentType : (Any?) -> Nothing? {
    override operator fun invoke(p1: Any?) = null
}
