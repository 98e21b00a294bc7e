/*
 * Supplies each chat Message's id as its list item key and ignores the index.
 */
package com.zenvavo.android.presentation.message.ui

import com.zenvavo.android.data.persistence.entity.Message

internal object ChatScreenItemKey : (Int, Message) -> Any {
    override fun invoke(index: Int, item: Message): Any {
        return item.id
    }
}
