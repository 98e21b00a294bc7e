/*
 * Turns a two-argument key function into an index-only lookup by fetching the Message at that
 * index first.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.persistence.entity.Message

class ItemKeyLookup(
    private val key: (Int, Message) -> Any,
    private val items: List<Message>
) : (Int) -> Any {
        override fun invoke(index: Int): Any {
            return this.key(index, this.items[index])
        }
}
