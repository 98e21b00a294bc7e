/*
 * Maps a list index to a key computed from its item alone.
 */
package com.zenvavo.android.presentation.message.ui

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
