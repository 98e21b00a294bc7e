/*
 * Renders the top bar's add action as clickable text whose label and color follow the selected
 * participant list: an empty list gives a plain, disabled-colored label, and a non-empty one gives
 * a counted, primary-colored label.
 */
package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/** "Add" action of the top bar, showing the number of selected participants. */
@Composable
internal fun RowScope.CreateNewMessageAddAction(
  selectedContactList: List<ChatRoomPartiWrapper>,
  onAddClick: () -> Unit,
) {
  // With no selection the label is only the add string; with three selected it becomes that string
  // followed by " (3)".
  val text = if (selectedContactList.isEmpty()) {
    stringResource(R.string.add)
  } else {
    stringResource(R.string.add) + " (" + selectedContactList.size + ")"
  }
  val style = XPhoneTheme.typography.detailMedium
  // Only the color reflects an empty selection; the click handler stays attached, so onAddClick
  // also fires with nothing selected.
  val color = if (selectedContactList.isEmpty()) {
    XPhoneTheme.colors.textDisabled
  } else {
    XPhoneTheme.colors.textPrimary
  }
  Text(
      text = text,
      modifier = Modifier
          .padding(end = 3.dp)
          .clickable { onAddClick() },
      color = color,
      style = style,
  )
}
