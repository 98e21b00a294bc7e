/*
 * Wraps a per-item content-type function into a lookup by list index.
 */
package com.zenvavo.android.presentation.workspace.ui

class XPhoneDrawerIndexedContentType(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
