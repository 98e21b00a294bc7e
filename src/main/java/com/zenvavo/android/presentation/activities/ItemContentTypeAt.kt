/*
 * Turns a list index into the content type of the item there; an out-of-range index throws.
 */
package com.zenvavo.android.presentation.activities

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
