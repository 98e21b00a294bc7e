package com.zenvavo.android.presentation.group.ui

/**
 * Item key: applies the given key function to the index and the item at that index.
 */
@Suppress("ktlint:standard:function-naming")
private fun ItemsIndexedKeyLambda(
    key: (index: Int, item: Any) -> Any,
    items: List<Any>,
    index: Int
) = key(index, items[index])
