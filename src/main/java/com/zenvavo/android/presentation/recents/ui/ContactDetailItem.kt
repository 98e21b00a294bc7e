package com.zenvavo.android.presentation.recents.ui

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
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneRecentContactDetail

/**
 * 상세 콘택트 정보 아이템
 * */
class ContactDetailItem(
    val targetProfile: String,
    val targetAlias: String,
    val targetEmail: String?,
    val targetOrgMember: OrgMember?,
    val targetContact: Contact?,
    val navigateToMessage: () -> Unit,
    val navigateToDialog: (String, String?, String?, Long?) -> Unit,
    val lastCallHistory: CallHistory?
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Renders the profile header and the message and call buttons.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {

        Spacer(modifier = Modifier.height(32.dp))

        // With a blank alias the email becomes the name and the email line stays empty, so it is
        // not shown twice. Example: alias " " and email "a@b" give name "a@b" and email "".
        XPhoneRecentContactDetail(
            modifier = Modifier,
            profileImageUrl = targetProfile,
            alias = if (targetAlias.isBlank()) targetEmail ?: "" else targetAlias,
            targetEmail = if (targetAlias.isBlank()) "" else targetEmail ?: "",
            isMember = targetOrgMember != null
        )

        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both buttons need a non-empty email and a contact that is not blocked. A null
            // contact counts as not blocked.
            XPhoneMediumButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.message),
                icon = XphoneIcon.chatbubble,
                enabled = targetEmail.isNullOrEmpty().not() && targetContact?.blocked != true,
                onClick = { navigateToMessage() }
            )

            Spacer(modifier = Modifier.padding(horizontal = 8.dp))

            XPhoneMediumButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.mailring_call),
                icon = XphoneIcon.MailringCall,
                enabled = targetEmail.isNullOrEmpty().not() && targetContact?.blocked != true,
                onClick = { navigateToDialog(
                    targetEmail ?: "",
                    targetAlias,
                    targetProfile,
                    lastCallHistory?.groupOfferOrgId
                ) }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
    
}
