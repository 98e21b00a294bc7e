/*
 * Turns a list index into a key by handing the index and the item stored there to the given key
 * function.
 */
package com.zenvavo.android.presentation.group.ui.member

import kotlin.jvm.internal.Lambda

internal class ItemsIndexedKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
