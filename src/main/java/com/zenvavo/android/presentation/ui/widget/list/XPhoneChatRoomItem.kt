/*
 * Lays out one chat room row from left to right: the sender's avatar, a weighted text column, the
 * last message time over the unread badge, and a call icon. Tapping the row runs clickChatting,
 * while the call icon has its own handler. Every text is formatted inline from the parameters, and
 * no state is kept.
 */
package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneBadge

/**
 * A chat room row: the last sender's image, the room title with its member count and the days
 * left, the last message (profileLink) from senderName at sendTime, the last message time with
 * the unread badge, and a call button. Tapping the row opens the chat.
 */
@Composable
fun XPhoneChatRoomItem(
    modifier: Modifier = Modifier,
    chattingUnits: Int,
    chatRoomTitle: String,
    lastMessageTime: String,
    profileLink: String,
    remainDay: Int,
    senderName: String,
    senderProfileImageUrl: String,
    sendTime: String,
    showCountBage: String,
    clickCallButton: () -> Unit,
    clickChatting: () -> Unit,
) {
    // clickable comes before padding, so the tap area includes the padded edges.
    Row(
        modifier.fillMaxWidth().clickable(onClick = clickChatting).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(42.dp)) {
            // The initial comes from senderName only, so an empty senderName gives an empty
            // letter.
            ContactProfile(profileUrl = senderProfileImageUrl, firstLetter = senderName.take(1).uppercase(), size = 42.dp)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long title shrink and ellipsize. A short title
                // keeps the count right beside it instead of pushing it to the far end.
                Text(chatRoomTitle, Modifier.weight(1f, fill = false), XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // chattingUnits 5 and remainDay 3 render as " 5 · D-3". The leading space
                // separates this text from the title.
                Text(" $chattingUnits · D-$remainDay", color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.captionLarge)
            }
            // senderName "Ann" and profileLink "hi" give "Ann: hi".
            Text("$senderName: $profileLink", color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(sendTime, color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.captionLarge)
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            Text(lastMessageTime, color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.captionLarge)
            // The badge appears only for a non-empty showCountBage, whose text is shown exactly as
            // given.
            if (showCountBage.isNotEmpty()) XPhoneBadge(text = showCountBage)
        }
        Spacer(Modifier.width(8.dp))
        // The icon has its own clickable, so tapping it runs clickCallButton rather than the row's
        // clickChatting.
        Icon(XphoneIcon.phonecall, "call", Modifier.size(24.dp).clickable(onClick = clickCallButton), XPhoneTheme.colors.iconDefault)
    }
}
