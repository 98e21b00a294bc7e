/*
 * Renders a full-width, bordered 60dp row in a lazy list that shows a localized resend-invitation
 * label. Tapping the row calls onReInviteClick, and an 8dp gap follows it.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun LazyItemScope.ReInviteItem(
  onReInviteClick: () -> Unit
) {
  // The clickable modifier comes after the outer padding, background, border and height but before
  // the inner start padding. So the whole bordered 60dp box is the touch target, including the
  // 16dp text indent, while the 16dp side margins are not.
  Box(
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
      .height(60.dp)
      .clickable(onClick = onReInviteClick)
      .padding(start = 16.dp),
    contentAlignment = Alignment.CenterStart
  ) {
    // Alignment.CenterStart in the Box places this label at the left edge of the padded area and
    // centres it vertically.
    Text(
      text = stringResource(R.string.member_invitation_resend),
      color = XPhoneTheme.colors.textPrimary,
      style = XPhoneTheme.typography.bodyXSmall
    )
  }
  Spacer(modifier = Modifier.height(8.dp))
}
