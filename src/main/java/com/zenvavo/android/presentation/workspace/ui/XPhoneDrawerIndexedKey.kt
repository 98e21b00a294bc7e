/*
 * Wraps a per-item key function into a key lookup by list index.
 */
package com.zenvavo.android.presentation.workspace.ui

class XPhoneDrawerIndexedKey(
    val key: (Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
