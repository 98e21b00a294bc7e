/*
 * Turns an (index, item) key function into an index-only one by reading items[index] first.
 */
package com.zenvavo.android.presentation.home.ui

private class ItemKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
