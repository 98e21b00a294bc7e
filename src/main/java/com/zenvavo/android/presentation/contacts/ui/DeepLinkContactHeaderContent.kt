/*
 * Renders the header of a contact screen reached through a deep link, as the body of a lazy-list
 * item. It shows a profile detail block, then a row of two equal-width action buttons, with 32 dp
 * spacers above, between and below. Display data comes from the saved contact when present,
 * otherwise from the fetched user, otherwise empty. Both buttons are enabled only when targetEmail
 * is non-blank. The message button calls navigateToMessage with no arguments, while the call
 * button passes email, alias and profile URL to navigateToDialog.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail

class DeepLinkContactHeaderContent(
  private val contact: Contact?,
  private val user: UserResponse?,
  private val targetEmail: String,
  private val navigateToMessage: () -> Unit,
  private val navigateToDialog: (String, String, String) -> Unit
) {
  @Composable
  operator fun LazyItemScope.invoke() {
    Spacer(modifier = Modifier.height(32.dp))

    // Contact values take priority over user values, and only a null falls through, so a blank
    // contact value is shown rather than the user's.
    val profileUrl = contact?.profileUrl ?: user?.profileUrl ?: ""
    val alias = contact?.alias ?: user?.name ?: ""

    // Favouriting is switched off here because the header may show a user who is not a saved
    // contact.
    XPhoneContactDetail(
      modifier = Modifier,
      profileImageUrl = profileUrl,
      isFavoriteAble = false,
      alias = alias,
      targetEmail = targetEmail
    )

    Spacer(modifier = Modifier.height(32.dp))

    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      XPhoneMediumButton(
        modifier = Modifier.weight(1F),
        text = stringResource(R.string.message),
        enabled = targetEmail.isNotBlank(),
        icon = XphoneIcon.chatbubble
      ) {
        navigateToMessage()
      }
      // Horizontal padding of 8 dp on each side makes this spacer 16 dp wide.
      Spacer(modifier = Modifier.padding(horizontal = 8.dp))
      XPhoneMediumButton(
        modifier = Modifier.weight(1F),
        text = stringResource(R.string.mailring_call),
        enabled = targetEmail.isNotBlank(),
        icon = XphoneIcon.MailringCall
      ) {
        // Resolved at click time from contact, then user, then targetEmail. With neither
        // present, this yields the deep link's target address.
        val dialogEmail = contact?.targetEmail ?: user?.email ?: targetEmail
        // Alias and profile URL use the same contact-then-user order as the header, so the dialog
        // receives what is displayed.
        val dialogAlias = contact?.alias ?: user?.name ?: ""
        val dialogProfileUrl = contact?.profileUrl ?: user?.profileUrl ?: ""
        navigateToDialog(dialogEmail, dialogAlias, dialogProfileUrl)
      }
    }

    Spacer(modifier = Modifier.height(32.dp))
  }
}
