/*
 * Turns a key function over (index, contact) into a per-index key lookup by reading the contact at
 * that index from items.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.persistence.entity.Contact

class ItemsIndexedKey(
    private val key: (index: Int, Contact) -> Any,
    private val items: List<Contact>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key(index, items[index])
}
