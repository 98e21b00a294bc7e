/*
 * Turns a list index into the key computed for that item; an out-of-range index throws.
 */
package com.zenvavo.android.presentation.activities

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
