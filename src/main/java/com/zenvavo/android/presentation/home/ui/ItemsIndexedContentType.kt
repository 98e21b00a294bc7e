/*
 * Content-type lookup for the contact list. It returns null for every index, so all entries share
 * one type; it still reads items[index], which throws for an index outside the list.
 */
package com.zenvavo.android.presentation.home.ui

import com.zenvavo.android.data.persistence.entity.Contact

class ItemsIndexedContentType(private val items: List<Contact>):Function1<Int,Any?>{
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
