/*
 * Returns null for every valid index, while an index outside the list throws on access.
 */
package com.zenvavo.android.presentation.message.ui

class ItemPlaceholder(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
