/*
 * Shows one clickable action in the top app bar title row, chosen by which data is present. With a
 * contact it shows Edit and passes the contact to onEditClick. With no contact but a user it shows
 * Add and passes the user to onAddClick. With both null nothing is drawn.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

class TopAppBarTitleContent(
  private val contact: Contact?,
  private val user: UserResponse?,
  private val onEditClick: (Contact) -> Unit,
  private val onAddClick: (UserResponse) -> Unit
) {

  @Composable
  operator fun RowScope.invoke() {
    // Contact is checked first, so when both are present only Edit appears.
    when {
      contact != null -> {
        Text(
          text = stringResource(R.string.edit),
          modifier = Modifier.clickable(onClick = { onEditClick(contact) }),
          color = XPhoneTheme.colors.textSecondary,
          style = XPhoneTheme.typography.detailMedium
        )
      }

      user != null -> {
        Text(
          text = stringResource(R.string.add),
          modifier = Modifier.clickable(onClick = { onAddClick(user) }),
          color = XPhoneTheme.colors.textSecondary,
          style = XPhoneTheme.typography.detailMedium
        )
      }
    }
  }
}
