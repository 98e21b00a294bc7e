package com.zenvavo.android.presentation.group.ui

/**
 * Turns an item-to-key function into an index-to-key one by looking up the item in items.
 */
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
