package com.zenvavo.android.presentation.group.ui.member

import kotlin.jvm.internal.Lambda

/**
 * Every index maps to null, so all rows share one content type; out-of-range indexes still throw.
 */
internal class ItemsIndexedContentTypeLambda<T>(
    private val items: List<T>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Default content type: the item is still read, but no type is assigned.
        items[index]
        return null
    }
}
