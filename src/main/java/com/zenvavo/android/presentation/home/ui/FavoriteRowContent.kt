/*
 * Adds one FavoriteCard for each contact in the favorites state to a lazy list, and can be passed
 * anywhere a LazyListScope builder is expected.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zenvavo.android.data.persistence.entity.Contact

internal class FavoriteRowContent(
    private val favoriteListDelegate: State<List<Contact>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val favoriteList = favoriteListDelegate.value

        // A null content type puts every card in one reuse group. An empty list adds no items.
        scope.items(favoriteList.size, contentType = { null }) {
            val item = favoriteList[it]

            FavoriteCard(item)
        }
    }
}
