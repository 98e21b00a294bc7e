/*
 * Draws one favorite contact as a fixed 72 dp column: 8 dp of top space, a 56 dp ContactProfile
 * given the contact's image URL and an initial letter, 6 dp more, then the alias centred on one
 * line. Because the width is fixed, a long alias ends in an ellipsis.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * One favorite in the horizontal favorites row: the contact's image (or initial) over its alias.
 */
@Composable
internal fun FavoriteCard(contact: Contact) {
    Column(
        Modifier.width(72.dp).padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(8.dp))
        // The alias's first character is used, or the email's when the alias is blank, uppercased.
        // For example, a blank alias with the email "sam@host" gives "S". A blank alias with no
        // email gives an empty string.
        val firstLetter = contact.alias.ifBlank { contact.targetEmail ?: "" }.take(1).uppercase()
        // A missing URL is passed to ContactProfile as an empty string.
        Box(Modifier.size(56.dp)) { ContactProfile(profileUrl = contact.profileUrl ?: "", firstLetter = firstLetter, size = 56.dp) }
        Spacer(Modifier.height(6.dp))
        // The label is the alias even when it is blank, so such a card shows an email initial
        // above an empty label.
        Text(
            contact.alias,
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.detailSmall,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
