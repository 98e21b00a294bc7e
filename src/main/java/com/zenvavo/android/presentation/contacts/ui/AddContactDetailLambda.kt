/*
 * Renders the detail part of an add-contact form as lazy list item content: a read-only email
 * field filled from the user profile, then two rows, for phone number and memo, that each expand
 * into a text field. Every row reads and flips a caller-owned Boolean state, and each text field
 * writes edits into a caller-owned String state. The caller therefore holds all form data and
 * reads the entered values from those states, while this class only draws them.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * Holds no state of its own, only the profile and four shared states, so each composition reflects
 * whatever those states hold at that moment.
 */
internal class AddContactDetailLambda(
    private val userProfile: UserResponse?,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
    private val isMemoAddClicked: MutableState<Boolean>,
    private val inputMemo: MutableState<String>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    Spacer(modifier = Modifier.height(12.dp))

    // The "(*)" suffix is added after the localized label to mark the email as required.
    Text(
        text = stringResource(id = R.string.common_email_address) + "(*)",
        color = XPhoneTheme.colors.textSecondary,
        style = XPhoneTheme.typography.detailSmall,
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Disabled and given a no-op change handler, so the field only shows the profile email. A null
    // profile or a null email shows an empty field.
    EmailValidationCheckField(
        modifier = Modifier.height(52.dp),
        isEnabled = false,
        onTextChange = {},
        forceInputText = userProfile?.email ?: "",
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Tapping the icon shows or hides the text field below the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isPhoneNumberAddClicked.value)
                Color.Transparent
                else
                XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(6.dp),
            )
            .height(60.dp)
            .padding(horizontal = if (isPhoneNumberAddClicked.value) 0.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // The icon, its tint and the row styling all follow the same flag. Collapsed gives
      // AddCircle, secondary tint and an elevated rounded background with 16dp side padding.
      // Expanded gives Remove, accent tint and a transparent background flush with the edges. The
      // click handler is the only place in this class that changes the flag.
      Icon(
          imageVector = if (isPhoneNumberAddClicked.value)
          XphoneIcon.Remove
          else
          XphoneIcon.AddCircle,
          contentDescription = "",
          modifier = Modifier.clickable { isPhoneNumberAddClicked.value = !isPhoneNumberAddClicked.value },
          tint = if (isPhoneNumberAddClicked.value)
          XPhoneTheme.colors.accent100
          else
          XPhoneTheme.colors.textSecondary,
      )

      Spacer(modifier = Modifier.width(8.dp))

      Text(
          text = stringResource(id = R.string.phone_number),
          color = XPhoneTheme.colors.textSecondary,
          style = XPhoneTheme.typography.detailSmall,
      )
    }

    // The field exists only while expanded. Collapsing removes it from composition but leaves
    // inputPhoneNumber unchanged, so re-expanding shows the earlier text and the caller still sees
    // that value.
    if (isPhoneNumberAddClicked.value)
    // Each edit is written straight into the shared state with no filtering here, and value reads
    // it back so the field shows what the state holds.
    XPhoneTextField(
        placeholder = stringResource(id = R.string.enter_phonenumber_placeholder),
        type = "NUM",
        value = inputPhoneNumber.value,
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { inputPhoneNumber.value = it },
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Built like the phone row but driven by isMemoAddClicked. The two flags are independent, so
    // both fields, either one or neither can be open at once.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isMemoAddClicked.value)
                Color.Transparent
                else
                XPhoneTheme.colors.backgroundElevated,
                shape = RoundedCornerShape(6.dp),
            )
            .height(60.dp)
            .padding(horizontal = if (isMemoAddClicked.value) 0.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
          imageVector = if (isMemoAddClicked.value)
          XphoneIcon.Remove
          else
          XphoneIcon.AddCircle,
          contentDescription = "",
          modifier = Modifier.clickable { isMemoAddClicked.value = !isMemoAddClicked.value },
          tint = if (isMemoAddClicked.value)
          XPhoneTheme.colors.accent100
          else
          XPhoneTheme.colors.textSecondary,
      )

      Spacer(modifier = Modifier.width(8.dp))

      Text(
          text = stringResource(id = R.string.memo),
          color = XPhoneTheme.colors.textSecondary,
          style = XPhoneTheme.typography.detailSmall,
      )
    }

    // As with the phone number, collapsing hides the memo field without clearing inputMemo.
    if (isMemoAddClicked.value)
    XPhoneTextField(
        placeholder = stringResource(id = R.string.common_memo_place_holder),
        type = "MEMO",
        value = inputMemo.value,
        modifier = Modifier.fillMaxWidth(),
        onValueChange = { inputMemo.value = it },
    )

  }
}
