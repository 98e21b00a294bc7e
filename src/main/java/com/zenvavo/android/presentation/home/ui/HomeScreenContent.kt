/*
 * Builds the home screen's scrolling list as a composable function of the scaffold's inner
 * padding. Items appear in a fixed order: ad banner, email input, network section, an optional
 * empty-contacts placeholder, bookmarks, one header plus rows per contact section, and a bottom
 * spacer. The entered text in inputText is shared by the email input and the highlighting in
 * bookmark and contact rows, so typing restyles matching text on recomposition. Clicks on
 * bookmarks and contact rows all go through navigateToContactDetail.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupEmailHighlightingItem
import com.zenvavo.android.presentation.utils.makeHighlightedString

internal class HomeScreenContent(
    private val usersList: List<Contact>,
    private val bookMarkList: List<Contact>,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float,
    private val isEmailValid: Boolean,
    private val navigateToDialing: (String) -> Unit,
    private val inputText: MutableState<String>,
    private val onMyNetworkClick: () -> Unit,
    private val recommendContactList: List<UserResponse>,
    private val navigateToContactDetail: (Contact) -> Unit,
    private val groupedContacts: MutableState<Map<String, List<Contact>>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding is applied to the list itself, so the first item starts below any top bar that
        // the padding accounts for.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            item(content = AdBannerItemContent(turnOnGoogleAdmob, screenWidth))

            item(content = EmailInputItemContent(isEmailValid, navigateToDialing, inputText))

            item { MyNetworkItem(onMyNetworkClick, recommendContactList)(this) }

            // The placeholder depends on usersList alone, while the sections below come from
            // groupedContacts, so both can show if the two disagree.
            if (usersList.isEmpty()) {
                item(content = ComposableSingletonsHomeRouteKt.noContactsItem)
            }

            if (bookMarkList.isNotEmpty()) {
                // With three or more bookmarks a single horizontal row item is used; with one or
                // two there is a header followed by one list item per bookmark.
                if (bookMarkList.size > 2) {
                    item { BookmarkRowItem(bookMarkList, navigateToContactDetail)(this) }
                } else {
                    item(content = ComposableSingletonsHomeRouteKt.favoritesHeaderItem)
                    items(
                        count = bookMarkList.size,
                        contentType = { index ->
                            bookMarkList[index]
                            null
                        },
                        itemContent = { ItemsIndexedContent(bookMarkList, bookMarkList, inputText, navigateToContactDetail)(this, it) },
                    )
                }
            }

            // The first key is passed to every header as firstInitial; with no contacts there is
            // no section at all.
            val firstInitial = groupedContacts.value.keys.firstOrNull() ?: ""
            // Sections follow the map's iteration order, each contributing a header item and then
            // one item per contact.
            groupedContacts.value.forEach { (sectionTitle, usersInSection) ->
                item { InitialHeaderItem(sectionTitle, firstInitial)(this) }

                itemsIndexed(usersInSection) { index, item ->
                    val backgroundColor = XPhoneTheme.colors.backgroundElevated
                    // Corners depend on position within the section: with three contacts, index 0
                    // rounds its top, index 1 is square, and index 2 rounds its bottom, while a
                    // lone contact gets all four corners rounded, so the section reads as one
                    // card.
                    val shape = when {
                        index == 0 && usersInSection.size == 1 -> RoundedCornerShape(6.dp)
                        index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                        index == usersInSection.lastIndex -> RoundedCornerShape(
                            bottomStart = 6.dp,
                            bottomEnd = 6.dp,
                        )

                        else -> RoundedCornerShape(0)
                    }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .background(
                                color = backgroundColor,
                                shape = shape,
                            )
                    ) {
                        // Null profile URL, email and status message fall back to empty strings,
                        // and the alias and email are highlighted against the current input text.
                        XPhoneGroupEmailHighlightingItem(
                            Modifier,
                            item.profileUrl ?: "",
                            makeHighlightedString(inputText.value, item.alias),
                            makeHighlightedString(inputText.value, item.targetEmail ?: ""),
                            item.statusMessage ?: "",
                            { navigateToContactDetail(item) },
                        )
                        Spacer(Modifier.height(4.dp))
                        // A divider is drawn only between rows: for three contacts, after indices
                        // 0 and 1 but not after the last one.
                        if (index < usersInSection.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .padding(horizontal = 10.dp),
                                color = XPhoneTheme.colors.divider,
                            )
                            Spacer(Modifier.height(4.dp))
                        }
                    }
                }
            }

            // The spacer is always the final item, after every section, whether or not any
            // contacts exist.
            item(content = ComposableSingletonsHomeRouteKt.bottomSpacerItem)
        }
    }

}
