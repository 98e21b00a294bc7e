package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * A participant row of a group call: the host carries the host tag, a speaking participant's name is
 * highlighted, and the host gets the kick-out (attending) or cancel-invitation (invited) action.
 */
@Composable
fun XPhoneGroupCallGuestProfileItem(
    modifier: Modifier = Modifier,
    model: GroupCallParticipant, isHost: Boolean, hostEmail: String, isSpeaking: Boolean,
    onSnoozeClick: () -> Unit, onKickOutClick: () -> Unit, onCancelInviteClick: () -> Unit,
) = ProfileListRow(
    modifier, model.profileUrl ?: "", model.alias, model.email,
    nameColor = if (isSpeaking) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.textPrimary
) {
    if (model.email == hostEmail) ListTag(stringResource(R.string.group_call_host))
    if (isHost) {
        if (model.isAttending) TextButton(onClick = onKickOutClick) { Text(stringResource(R.string.group_call_dialog_confirm_kick_out_title)) }
        else TextButton(onClick = onCancelInviteClick) { Text(stringResource(R.string.group_call_dialog_confirm_cancel_invite_title)) }
    }
}
