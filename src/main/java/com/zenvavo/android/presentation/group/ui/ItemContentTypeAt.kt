/*
 * Turns a function from item to content type into one from list index to content type, by reading
 * the item at that index first.
 */
package com.zenvavo.android.presentation.group.ui

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
