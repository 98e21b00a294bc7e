/*
 * Renders the detail rows for one contact (status message, phone number and memo), stacked in a
 * column, each as a circular icon badge followed by text. A row appears only when its field is
 * non-null and not blank. The 8dp gap after the first two rows sits inside their conditions, so a
 * missing field leaves no empty space. A null contact renders an empty column. Only the phone row
 * reacts to taps, and it hands the contact to the caller's handler.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.memo
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

@Composable
internal fun ContactDetailItemContent(contact: Contact?, onPhoneNumberClick: (Contact?) -> Unit) {
  // These locals drive only the visibility checks; the rows below read the same fields again
  // through contact.
  val statusMessage = contact?.statusMessage
  val phoneNumber = contact?.phoneNumber
  val memo = contact?.memo

  Column(
      modifier = Modifier.padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // Null, empty and whitespace-only messages all hide the row, because isNullOrBlank is true for
    // each.
    if (statusMessage.isNullOrBlank().not()) {
      // Worked example for the text below: a 30-character status shows its first 22 characters
      // plus "..", 24 characters in all, while a status of exactly 24 characters is shown whole.
      Row(
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // A 40dp box with a 20dp corner radius is a circle. Background and border share that
        // shape, so the divider outline follows the circle. The same badge recurs in all three
        // rows with a different 28dp icon centred inside.
        Box(
            modifier =
                Modifier.size(40.dp)
                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center,
        ) {
          Icon(
              imageVector = XphoneIcon.chatbubble,
              contentDescription = "IconButton",
              modifier = Modifier.size(28.dp),
              tint = XPhoneTheme.colors.iconDisabled,
          )
        }
        Spacer(modifier = Modifier.width(9.dp))
        // Messages longer than 24 characters are cut to 22 and marked as truncated
        Text(
            text =
                when {
                  (contact?.statusMessage?.length ?: 0) <= 24 -> contact?.statusMessage ?: ""
                  else -> (contact?.statusMessage?.take(22) ?: "") + ".."
                },
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.bodyXSmall,
        )
      }
      Spacer(modifier = Modifier.height(8.dp))
    }

    if (phoneNumber.isNullOrBlank().not()) {
      // The whole row, badge and number together, is the tap target. The callback receives the
      // contact exactly as passed in, not the phone number string.
      Row(
          modifier = Modifier.clickable(onClick = { onPhoneNumberClick(contact) }),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(
            modifier =
                Modifier.size(40.dp)
                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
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
        // Only the displayed text is hyphenated. The empty fallback just satisfies the nullable
        // type, since the guard above already ensures a non-blank number.
        Text(
            text = formatPhoneNumberWithHyphens(contact?.phoneNumber ?: ""),
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.bodyXSmall,
        )
      }
      Spacer(modifier = Modifier.height(8.dp))
    }

    // The memo is the last row, so no spacer follows it. Unlike the status message, it is shown in
    // full with no length cut.
    if (memo.isNullOrBlank().not()) {
      Row(
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(
            modifier =
                Modifier.size(40.dp)
                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center,
        ) {
          Icon(
              imageVector = XphoneIcon.memo,
              contentDescription = "IconButton",
              modifier = Modifier.size(28.dp),
              tint = XPhoneTheme.colors.iconDisabled,
          )
        }
        Spacer(modifier = Modifier.width(9.dp))
        Text(
            text = contact?.memo ?: "",
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.bodyXSmall,
        )
      }
    }
  }
}
