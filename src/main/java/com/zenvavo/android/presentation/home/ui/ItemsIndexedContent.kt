/*
 * Renders one contact entry of a search-filtered list inside a rectangular block on the elevated
 * background, inset 16dp from the sides. The class holds the full list, the search-text state and
 * a navigation callback. A lazy list calls it with an index; it takes the contact at that index,
 * highlights the search text within the alias and email, and passes the results to the list-item
 * widget. A click on the widget passes that contact to the callback. A divider follows every entry
 * except the last.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupEmailHighlightingItem
import com.zenvavo.android.presentation.utils.makeHighlightedString

class ItemsIndexedContent(
    private val items: List<Contact>,
    private val bookMarkList: List<Contact>,
    private val inputText: MutableState<String>,
    private val navigateToContactDetail: (Contact) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise this throws IndexOutOfBoundsException.
        val contact = items[index]
        // The background uses a RectangleShape with no rounding, so stacked entries join into one
        // continuous block.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
                .background(
                    XPhoneTheme.colors.backgroundElevated,
                    RectangleShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading inputText.value during composition ties this entry to the search state, so
            // its highlights are recomputed whenever the text changes.
            val highlightedAlias = makeHighlightedString(inputText.value, contact.alias)
            // A null email is replaced with an empty string before highlighting.
            val highlightedEmail = makeHighlightedString(inputText.value, contact.targetEmail ?: "")
            // A null profile URL or status message is also passed on as an empty string.
            val profileUrl = contact.profileUrl.orEmpty()
            val statusMessage = contact.statusMessage.orEmpty()
            XPhoneGroupEmailHighlightingItem(
                modifier = Modifier,
                profileUrl = profileUrl,
                highlightedAlias = highlightedAlias,
                highlightedEmail = highlightedEmail,
                targetStatusMessage = statusMessage,
                onClick = {
                    navigateToContactDetail.invoke(contact)
                },
            )
            // This 4dp gap follows every entry, including the last.
            Spacer(modifier = Modifier.height(4.dp))
            // Divider between entries, left out after the last one
            if (index < (items.size - 1)) {
                // With 3 items, indices 0 and 1 get a divider plus a second 4dp gap, and index 2
                // ends after the first gap.
                Divider(
                    modifier = Modifier.fillMaxWidth(1f).height(1.dp).padding(horizontal = 10.dp),
                    color = XPhoneTheme.colors.divider,
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}
