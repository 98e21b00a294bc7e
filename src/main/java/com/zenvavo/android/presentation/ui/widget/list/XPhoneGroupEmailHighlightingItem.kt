/*
 * Draws a clickable contact row: an avatar, then the alias and e-mail as AnnotatedStrings, then an
 * optional status text and an optional check box. Highlight spans come already built inside those
 * AnnotatedStrings and are drawn exactly as given. A second overload takes the group screens'
 * parameter names and forwards to the first with no status message.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxSelect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxUnselect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * A contact found by the search text: the matched part of the alias and the e-mail is highlighted,
 * and a status message, when there is one, ends the row. With isSelected given, the row carries a
 * check box (picking one member).
 */
@Composable
fun XPhoneGroupEmailHighlightingItem(
    modifier: Modifier = Modifier,
    profileUrl: String,
    highlightedAlias: AnnotatedString,
    highlightedEmail: AnnotatedString,
    targetStatusMessage: String = "",
    onClick: () -> Unit = {},
    isSelected: Boolean? = null,
) {
    // clickable comes before padding, so the touch area covers the whole padded row and not just
    // the inner content.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(42.dp)) {
            // The avatar letter is the first character of the alias text, or of the e-mail when
            // the alias is blank, upper-cased. For example, a blank alias with e-mail "abc@x"
            // gives "A". Using .text drops the highlight styles, and if both strings are empty,
            // take(1) yields an empty letter.
            val firstLetter = highlightedAlias.text.ifBlank { highlightedEmail.text }.take(1).uppercase()
            ContactProfile(profileUrl = profileUrl, firstLetter = firstLetter, size = 42.dp)
        }
        Spacer(Modifier.width(12.dp))
        // The text column has weight 1f, so it gets the width the avatar, spacers and check box
        // leave over, and each line is cut to one line with an ellipsis.
        Column(Modifier.weight(1f)) {
            Text(highlightedAlias, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(highlightedEmail, color = XPhoneTheme.colors.textInfo, style = XPhoneTheme.typography.detailSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A blank message adds neither the spacer nor the status text, so the default leaves no
        // status column.
        if (targetStatusMessage.isNotBlank()) {
            Spacer(Modifier.width(8.dp))
            // Weight 1f with fill = false caps the status at an equal share of the leftover width
            // beside the text column while letting a short message stay narrow, so a long message
            // is ellipsized instead of pushing the check box out.
            Text(targetStatusMessage, Modifier.weight(1f, fill = false), color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A null isSelected draws no check box. true or false picks the selected or unselected
        // icon and its tint, and the icon has no content description.
        isSelected?.let {
            Icon(if (it) XphoneIcon.CheckboxSelect else XphoneIcon.CheckboxUnselect, null, tint = if (it) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled)
        }
    }
}

/** The same row under the names the group screens pass. */
@Composable
fun XPhoneGroupEmailHighlightingItem(
    modifier: Modifier = Modifier,
    profileImageUrl: String,
    alias: AnnotatedString,
    email: AnnotatedString,
    isSelected: Boolean? = null,
    onClick: () -> Unit = {},
) {
    // Arguments go in by position with an empty status message. onClick is passed before
    // isSelected to match the primary signature's order, which differs from this overload's.
    XPhoneGroupEmailHighlightingItem(modifier, profileImageUrl, alias, email, "", onClick, isSelected)
}
