/*
 * Renders a bordered card in a lazy list that shows a localized invitation-date label above the
 * given date and time. The card is followed by an 8dp gap.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun LazyItemScope.InvitationDateItem(
  date: String?,
  time: String?
) {
  // Modifier order matters here. The first horizontal padding comes before background and border,
  // so it acts as an outer 16dp margin. The later start padding indents the text inside the card.
  // The fixed 74dp height combined with Arrangement.Center keeps the two texts vertically centred.
  Column(
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .background(
        color = XPhoneTheme.colors.backgroundElevated,
        shape = RoundedCornerShape(6.dp)
      )
      .border(
        width = 1.dp,
        color = XPhoneTheme.colors.divider,
        shape = RoundedCornerShape(6.dp)
      )
      .height(74.dp)
      .padding(start = 16.dp),
    verticalArrangement = Arrangement.Center
  ) {
    Text(
      text = stringResource(R.string.group_invitation_date),
      color = XPhoneTheme.colors.textDisabled,
      style = XPhoneTheme.typography.labelLarge
    )
    Spacer(modifier = Modifier.height(6.dp))
    // The date and time are joined with a single space by string interpolation. A null date or
    // time is therefore shown as the literal text null, for example "null 10:30".
    Text(
      text = "$date $time",
      color = XPhoneTheme.colors.textPrimary,
      style = XPhoneTheme.typography.bodyXSmall
    )
  }
  // The gap sits outside the card, below it.
  Spacer(modifier = Modifier.height(8.dp))
}
