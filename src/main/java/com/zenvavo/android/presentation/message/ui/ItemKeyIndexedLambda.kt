/*
 * Maps a list index to a key computed from both the index and its item.
 */
package com.zenvavo.android.presentation.message.ui

class ItemKeyIndexedLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
