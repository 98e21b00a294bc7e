package com.zenvavo.android.presentation.group.ui

/**
 * Default content type: reads the item at the index and yields no type.
 */
@Suppress("ktlint:standard:function-naming")
private fun ItemsIndexedTypeLambda(
    items: List<Any>,
    it: Int
): Any? {
    // This read still throws if the index is out of range.
    items[it]
    return null
}
