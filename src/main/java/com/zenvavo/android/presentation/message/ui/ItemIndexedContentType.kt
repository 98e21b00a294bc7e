package com.zenvavo.android.presentation.message.ui

/**
 * Returns null for every item, so all rows share a single content type.
 */
class ItemIndexedContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is looked up, but no content type is given
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
