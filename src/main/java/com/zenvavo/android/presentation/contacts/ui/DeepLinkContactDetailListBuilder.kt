/*
 * Fills a LazyListScope with two items for a deep-linked contact's detail screen: a header item,
 * then a padded column of detail rows. The header is delegated to DeepLinkContactHeaderContent,
 * which receives the contact, user, targetEmail and the two navigation callbacks. The detail
 * column picks each value from the stored Contact first and falls back to the UserResponse when
 * the contact's value is null or blank. Rows for status message, phone number and memo appear only
 * when they have text, and only the phone row reacts to taps, through onPhoneNumberClick. The
 * class is itself a (LazyListScope) -> Unit, so it can be handed wherever a LazyColumn content
 * lambda is expected.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.memo
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

/**
 * 딥링크용 ContactDetailScreen의 LazyColumn 구성 빌더
 * LazyListScope를 받아 headerContent와 mainContent를 구성
 */
internal class DeepLinkContactDetailListBuilder(
    private val contact: Contact?,
    private val user: UserResponse?,
    private val targetEmail: String,
    private val navigateToMessage: () -> Unit,
    private val navigateToDialog: (String, String, String) -> Unit,
    private val onPhoneNumberClick: (String) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * LazyListScope에 UI 구성
     * headerContent와 mainContent만 포함
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Running inside with(lazyColumn) lets item() target the caller's scope; the header is
        // always added first and the detail column second, so the header stays at the top of the
        // list.
        with(lazyColumn) {
            item {
                // Builds the header object from the same contact, user and targetEmail plus the
                // two navigation callbacks, then calls its invoke() inside the item's composable
                // scope; onPhoneNumberClick is not passed to the header, so phone taps are handled
                // only in the detail column below.
                with(DeepLinkContactHeaderContent(
                    contact = contact,
                    user = user,
                    targetEmail = targetEmail,
                    navigateToMessage = navigateToMessage,
                    navigateToDialog = navigateToDialog
                )) { invoke() }
            }

            // All detail rows share one item, so they are laid out and scrolled as a single block
            // with 16dp horizontal padding rather than as separate list entries.
            item {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 상태메시지 (Statusmessage)
                    if (!contact?.statusMessage.isNullOrBlank() || !user?.statusMessage.isNullOrBlank()) {
                        // The row appears when either source has non-blank text. For example, a
                        // contact status of "  " with a user status of "Hi" shows the row with
                        // "Hi". When both are null or blank, the row and its trailing spacer are
                        // skipped entirely.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // 상태메시지 아이콘
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(
                                        color = XPhoneTheme.colors.backgroundElevated,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = XPhoneTheme.colors.divider,
                                        shape = RoundedCornerShape(20.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // The 40dp box with a 20dp corner radius draws a circular badge,
                                // and the 28dp icon is centred inside it; the phone and memo rows
                                // repeat the same badge layout so their icons line up vertically.
                                Icon(
                                    imageVector = XphoneIcon.chatbubble,
                                    contentDescription = "IconButton",
                                    modifier = Modifier.size(28.dp),
                                    tint = XPhoneTheme.colors.iconDisabled
                                )
                            }

                            // A 9dp gap separates the badge from its text; the other two rows use
                            // the same width so their text columns align.
                            Spacer(modifier = Modifier.width(9.dp))

                            // The elvis chain falls back to the user's value when the contact's
                            // value is null or blank.
                            Text(
                                text = contact?.statusMessage?.takeIf { it.isNotBlank() } ?: user?.statusMessage ?: "",
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall
                            )
                        }

                        // This 8dp gap sits inside the if-block, so a hidden row leaves no empty
                        // space before the next one.
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // 전화번호 (PhoneNumber)
                    if (!contact?.phoneNumber.isNullOrBlank() || !user?.phoneNumber.isNullOrBlank()) {
                        // The whole row, badge included, is the tap target. The click handler
                        // repeats the same contact-then-user fallback and passes the raw stored
                        // number, not the hyphenated display text. For example, with a blank
                        // contact number and a user number of "01012345678", the callback receives
                        // "01012345678".
                        Row(
                            modifier = Modifier.clickable(
                                onClick = {
                                    onPhoneNumberClick(contact?.phoneNumber?.takeIf { it.isNotBlank() } ?: user?.phoneNumber ?: "")
                                }
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // 전화번호 아이콘
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(
                                        color = XPhoneTheme.colors.backgroundElevated,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = XPhoneTheme.colors.divider,
                                        shape = RoundedCornerShape(20.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = XphoneIcon.phonecall,
                                    contentDescription = "IconButton",
                                    modifier = Modifier.size(28.dp),
                                    tint = XPhoneTheme.colors.iconDisabled
                                )
                            }

                            Spacer(modifier = Modifier.width(9.dp))

                            // Like the status text, the contact's number wins whenever it is
                            // non-blank. The empty fallback covers the case where
                            // both values are null.
                            val formattedPhoneNumber = formatPhoneNumberWithHyphens(
                                contact?.phoneNumber?.takeIf { it.isNotBlank() } ?: user?.phoneNumber ?: ""
                            )

                            // formattedPhoneNumber is computed directly during composition with no
                            // remember, so formatting runs again whenever this item recomposes.
                            Text(
                                text = formattedPhoneNumber,
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall
                            )
                        }

                        // Like the status spacer, this gap exists only when the phone row is
                        // shown.
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // 메모 (Memo)
                    if (!contact?.memo.isNullOrBlank()) {
                        // The memo comes only from the contact, with no fallback to the user. When
                        // contact is null or its memo is blank, the row is hidden, and because it
                        // is the last row no spacer follows it.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // 메모 아이콘
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(
                                        color = XPhoneTheme.colors.backgroundElevated,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = XPhoneTheme.colors.divider,
                                        shape = RoundedCornerShape(20.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = XphoneIcon.memo,
                                    contentDescription = "IconButton",
                                    modifier = Modifier.size(28.dp),
                                    tint = XPhoneTheme.colors.iconDisabled
                                )
                            }

                            Spacer(modifier = Modifier.width(9.dp))

                            // The elvis only satisfies the nullable type, since the surrounding
                            // check already found a non-blank memo when it chose to show this row.
                            Text(
                                text = contact?.memo ?: "",
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall
                            )
                        }
                    }
                }
            }
        }
    }
}
