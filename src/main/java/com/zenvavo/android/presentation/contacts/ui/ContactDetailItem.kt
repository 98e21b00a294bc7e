/*
 * Lays out a contact's detail section: a profile header, then a row with a message button and a
 * call button, with 32 dp spacers around them. The contact may be null, so each field falls back
 * to an empty string. Both buttons stay disabled until the contact has a non-empty targetEmail.
 * Each favorite tap goes to the caller's callback and is also written into the shared isFavorite
 * state.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.AppResources
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneContactDetail

/**
 * Declared on LazyItemScope, so it is meant to be called from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.ContactDetailItem(
    contact: Contact?,
    isRefGroupContact: Boolean,
    onFavoriteClick: (Boolean) -> Unit,
    isFavorite: MutableState<Boolean>,
    navigateToMessage: () -> Unit,
    navigateToDialog: (String, String, String) -> Unit,
) {
    Spacer(modifier = Modifier.height(32.dp))

    XPhoneContactDetail(
        modifier = Modifier,
        profileImageUrl = contact?.profileUrl ?: "",
        alias = contact?.alias ?: "",
        targetEmail = contact?.targetEmail ?: "",
        bookmark = contact?.bookmark,
        isMember = isRefGroupContact,
        onFavoriteClick = {
            onFavoriteClick(it)
            isFavorite.value = it
        },
    )

    Spacer(modifier = Modifier.height(32.dp))

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        XPhoneMediumButton(
            text = stringResource(id = AppResources.string.message),
            enabled = !contact?.targetEmail.isNullOrEmpty(),
            onClick = navigateToMessage,
            icon = XphoneIcon.chatbubble,
            modifier = Modifier.weight(1f),
        )

        // An empty Spacer with 8 dp horizontal padding gives a 16 dp gap between the two weighted
        // buttons.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))

        XPhoneMediumButton(
            text = stringResource(id = AppResources.string.mailring_call),
            enabled = !contact?.targetEmail.isNullOrEmpty(),
            onClick = {
                navigateToDialog(
                    contact?.targetEmail ?: "",
                    contact?.alias ?: "",
                    contact?.profileUrl ?: "",
                )
            },
            icon = XphoneIcon.MailringCall,
            modifier = Modifier.weight(1f),
        )
    }

    Spacer(modifier = Modifier.height(32.dp))
}
