/*
 * Shows up to two icon-and-text rows, a team name and a piece of shared info, inside a column with
 * 16dp horizontal padding. Each row is emitted only when its string is neither null nor empty. A
 * trailing 32dp gap is always emitted, so when both values are missing only that gap remains.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.team
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun LazyItemScope.TeamAndSharedInfoItem(
  teamName: String?,
  sharedInfo: String?
){
  Column(
    modifier = Modifier
      .padding(horizontal = 16.dp)
  ) {
    // Because isNullOrEmpty is checked here, Kotlin smart-casts teamName to a non-null String
    // inside this block, which lets it be passed straight to Text.
    if (!teamName.isNullOrEmpty()) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A 40dp box with a 20dp corner radius is a full circle, because the radius is half the
        // side. The 28dp icon is centred inside it, leaving a 6dp ring on each side.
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
            modifier = Modifier
              .size(28.dp),
            imageVector = XphoneIcon.team,
            contentDescription = "IconButton",
            tint = XPhoneTheme.colors.iconDisabled
          )
        }
        Spacer(modifier = Modifier.width(9.dp))
        Text(
          text = teamName,
          color = XPhoneTheme.colors.textPrimary,
          style = XPhoneTheme.typography.bodyXSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
      }
      // This 8dp gap separates the team row from the shared-info row. It is emitted only when the
      // team row is, so the shared-info row moves up when there is no team name.
      Spacer(modifier = Modifier.height(8.dp))
    }
    // The same smart cast applies here, so sharedInfo is a non-null String inside this block.
    if (!sharedInfo.isNullOrEmpty()) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The info badge uses the same 40dp circle with a 28dp centred icon as the team badge,
        // differing only in the icon.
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
            modifier = Modifier
              .size(28.dp),
            imageVector = XphoneIcon.info,
            contentDescription = "IconButton",
            tint = XPhoneTheme.colors.iconDisabled
          )
        }
        Spacer(modifier = Modifier.width(9.dp))
        Text(
          text = sharedInfo,
          color = XPhoneTheme.colors.textPrimary,
          style = XPhoneTheme.typography.bodyXSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
      }
    }
    // This gap is always added at the end of the column, whether or not either row was shown.
    Spacer(modifier = Modifier.height(32.dp))
  }
}
