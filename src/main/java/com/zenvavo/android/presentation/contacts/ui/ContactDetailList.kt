/*
 * Adds a contact's detail rows to a lazy list: first a header item built by ContactDetailItem,
 * then one body item chosen by isRefGroupContact. For an ordinary contact, the body is
 * ContactDetailItemContent, and phone taps go from there through ContactDetailPhoneClick to
 * onPhoneNumberClick. For a group-referenced contact, the body is a padded column of icon-and-text
 * rows read from orgMemberContact and groupName. The favourite flag is a MutableState owned by the
 * caller and handed to the header, so both see the same value. Each group row is drawn only when
 * its data is present, except the team row, which always shows.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenvavo.android.R as AppResources
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.team
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * As a LazyListScope extension, this must be called inside a lazy list's content block, and it
 * emits exactly two items. onPhoneNumberClick is used only in the ordinary branch, while
 * orgMemberContact and groupName are read only in the group branch.
 */
fun LazyListScope.contactDetailList(
    isRefGroupContact: Boolean,
    contact: Contact,
    onFavoriteClick: (Boolean) -> Unit,
    isFavorite: MutableState<Boolean>,
    navigateToMessage: () -> Unit,
    navigateToDialog: (String, String, String) -> Unit,
    onPhoneNumberClick: (phoneNumer: String) -> Unit,
    orgMemberContact: OrgMember?,
    groupName: String?,
) {
    // The header gets the favourite and navigation callbacks but not onPhoneNumberClick.
    item {
        ContactDetailItem(
            contact,
            isRefGroupContact,
            onFavoriteClick,
            isFavorite,
            navigateToMessage,
            navigateToDialog,
        )
    }

    // With isRefGroupContact false, both orgMemberContact and groupName are ignored, even if they
    // are non-null.
    if (!isRefGroupContact) {
        item {
            // The content lambda receives the tapped number as it. On each tap,
            // ContactDetailPhoneClick is called with the callback and that number, and its result
            // is invoked at once.
            ContactDetailItemContent(contact) { ContactDetailPhoneClick(onPhoneNumberClick, it)() }
        }
    } else {
        item {
            // Each row below repeats one layout: a 40dp badge with a 28dp icon, a 9dp gap, the
            // text, and then an 8dp spacer under the row.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The safe call turns a null orgMemberContact into null, so both a missing member
                // and a blank number hide this row.
                if (!orgMemberContact?.phoneNumber.isNullOrBlank()) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A corner radius of 20dp on a 40dp box is half its side, so the elevated
                        // background and 1dp divider border form a circle.
                        Box(
                            modifier = Modifier.size(40.dp)
                                .background(
                                    XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp)
                                ).border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = XphoneIcon.phonecall,
                                contentDescription = "IconButton",
                                modifier = Modifier.size(28.dp),
                                tint = XPhoneTheme.colors.iconDisabled,
                            )
                        }
                        Spacer(modifier = Modifier.width(9.dp))
                        Text(
                            orgMemberContact?.phoneNumber ?: "",
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Only a null groupName hides this row. An empty or blank name still draws the
                // badge with empty text beside it.
                groupName?.let {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier.size(40.dp)
                                .background(
                                    XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp)
                                ).border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = XphoneIcon.member,
                                contentDescription = "IconButton",
                                modifier = Modifier.size(28.dp),
                                tint = XPhoneTheme.colors.iconDisabled,
                            )
                        }
                        Spacer(modifier = Modifier.width(9.dp))
                        Text(
                            it,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // This team row has no guard. Its text falls back to the others string resource
                // when orgMemberContact, its teamId or that alias is null.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier.size(40.dp)
                            .background(
                                XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp)
                            ).border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = XphoneIcon.team,
                            contentDescription = "IconButton",
                            modifier = Modifier.size(28.dp),
                            tint = XPhoneTheme.colors.iconDisabled,
                        )
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    Text(
                        orgMemberContact?.teamId?.alias ?: stringResource(AppResources.string.others),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))

                // There are three outcomes: a null member or null memo yields null, so let is
                // skipped; a blank memo yields false, so nothing is drawn; only a memo with
                // non-whitespace text shows the info row.
                orgMemberContact?.memo?.isNotBlank()?.let { hasContent ->
                    if (hasContent) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This badge uses the same 40dp circle as the rows above, with the
                            // info icon inside.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(
                                        XPhoneTheme.colors.backgroundElevated,
                                        RoundedCornerShape(20.dp),
                                    )
                                    .border(
                                        1.dp,
                                        XPhoneTheme.colors.divider,
                                        RoundedCornerShape(20.dp),
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = XphoneIcon.info,
                                    contentDescription = "IconButton",
                                    modifier = Modifier.size(28.dp),
                                    tint = XPhoneTheme.colors.iconDisabled,
                                )
                            }
                            Spacer(modifier = Modifier.width(9.dp))
                            Text(
                                orgMemberContact?.memo ?: "",
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.bodyXSmall,
                            )
                        }
                        // The 8dp spacer follows the last row as well, so the column ends with
                        // trailing space.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

}
