/*
 * Renders a member's profile card inside a lazy list item, followed by a row of Message and call
 * buttons. Null profile fields are passed on as empty strings. The favorite flag lives in the
 * caller's MutableState, and the card's toggle writes back to it directly, so the caller sees
 * changes without another callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail

@Composable
internal fun LazyItemScope.MemberContactDeatilRouteContactItem(
    profileUrl: String?,
    alias: String?,
    targetEmail: String?,
    isFavorite: MutableState<Boolean>,
    navigateToMessage: () -> Unit,
    navigateToDialing: (String, String, String) -> Unit,
) {
    // View Profile and Actions
    Spacer(modifier = Modifier.size(32.dp))

    // The favorite flag is passed positionally between named arguments, so it must stay in its
    // declared parameter slot.
    XPhoneContactDetail(
        Modifier,
        profileImageUrl = profileUrl ?: "",
        isMember = true,
        isFavorite.value,
        onFavoriteClick = {
            isFavorite.value = it
        },
        alias = alias ?: "",
        targetEmail = targetEmail.orEmpty(),
    )

    Spacer(modifier = Modifier.size(32.dp))
    // Both buttons share this flag, so a null or empty email disables Message and call together.
    val isDetailAvailable = !targetEmail.isNullOrEmpty()
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        XPhoneMediumButton(
            modifier = Modifier.weight(1f),
            icon = XphoneIcon.chatbubble,
            text = stringResource(R.string.message),
            enabled = isDetailAvailable,
            onClick = navigateToMessage,
        )
        // An empty Spacer with 8dp horizontal padding on each side leaves a 16dp gap between the
        // two equally weighted buttons.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))

        // Nulls become empty strings here, in the fixed order email, alias, profile URL. The
        // button stays disabled whenever the email is null or empty.
        XPhoneMediumButton(
            modifier = Modifier.weight(1f),
            icon = XphoneIcon.MailringCall,
            text = stringResource(R.string.mailring_call),
            enabled = isDetailAvailable,
            onClick = { navigateToDialing(targetEmail ?: "", alias ?: "", profileUrl ?: "") },
        )
    }
}
