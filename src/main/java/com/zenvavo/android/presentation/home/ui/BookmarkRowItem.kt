/*
 * Shows a horizontally scrolling row of profile images for the bookmarked contacts, followed by a
 * 12dp gap, as one entry of an enclosing lazy list. The class holds the contact list and a
 * navigation callback. Calling it draws the row, and tapping an image passes that image's Contact
 * to the callback.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.widget.profile.ContactImage

internal class BookmarkRowItem(
    private val bookMarkList: List<Contact>,
    private val navigateToContactDetail: (Contact) -> Unit,
) {
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        LazyRow(Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp)) {
            // Items are looked up by position, so images keep the order of bookMarkList. An empty
            // list gives an empty row, but the 12dp spacer below is still drawn.
            items(bookMarkList.size) { index ->
                val bookMarkContact = bookMarkList[index]
                Box(contentAlignment = Alignment.Center) {
                    // The click lambda captures this index's contact, so each image navigates to
                    // its own entry.
                    ContactImage(
                        bookMarkContact.profileUrl,
                        bookMarkContact.alias,
                        bookMarkContact.targetEmail,
                        navigateToContactDetail = {
                            navigateToContactDetail.invoke(bookMarkContact)
                        },
                    )
                }
                // The 8dp spacer follows every image, including the last one, which leaves
                // trailing space at the end of the row.
                Spacer(Modifier.width(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}
