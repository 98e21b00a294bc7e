package com.zenvavo.android.presentation.group.ui

/**
 * A content-type function that returns null for every item, whatever its value.
 */
object ItemsDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
