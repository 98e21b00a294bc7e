package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.adjustToDateWithDayString
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithAmPm
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Renders one row of a chat list for a given index. isBottom is an out-parameter shared with the
 * caller and is rewritten on every call.
 */
class ChatMessageItem(
    private val items: List<Message>,
    private val listState: LazyListState,
    private val messageList: List<Message>,
    private val activeAccount: User?,
    private val currentChatRoom: ChatRoom?,
    private val isBottom: Ref.BooleanRef,
    private val currentParticipants: List<ChatRoomPartiWrapper>,
    private val onProfileClick: (List<ChatRoomPartiWrapper>) -> Unit,
    private val profileFlagOrigin: MutableStateFlow<Boolean?>,
    private val unknownProfileFlagOrigin: MutableStateFlow<Boolean?>
) {

    /**
     * Called from a lazy list item. index must be within both items and messageList.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // msg comes from items, but the previous message is read from messageList at index - 1.
        // Both lists must share the same order, and index must be valid in both.
        val msg = items[index]
        val first = index == 0

        // Track whether the last visible item is at the end of the list
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
            // True once the last visible row is the final message. With 10 messages, a last
            // visible index of 9 (> 8) sets it and 8 clears it. With an empty messageList the
            // bound is -2, so any visible index sets it.
            isBottom.element = it.index > messageList.size - 2
        }


        // Days are counted from epoch milliseconds in UTC, so the date separator changes at UTC
        // midnight, not local midnight. For example, 86_400_000 ms is day 1.
        val prevMsgDays =
            if (first) 0L else TimeUnit.MILLISECONDS.toDays(messageList[index - 1].timestamp)
        val currentMsgDays = TimeUnit.MILLISECONDS.toDays(msg.timestamp)

        // Minutes are whole minutes since the epoch, so grouping is by clock minute, not by a 60 s
        // window. 12:00:59 and 12:01:00 land in different groups, while 12:01:00 and 12:01:59
        // share one.
        val prevMsgMinutes =
            if (first) 0L else TimeUnit.MILLISECONDS.toMinutes(messageList[index - 1].timestamp)
        val currentMsgMinutes = TimeUnit.MILLISECONDS.toMinutes(msg.timestamp)

        // These placeholders are never compared for the first row, because pass is already true
        // when first is.
        val prevSender = if (first) "" else messageList[index - 1].sender
        val prevMsgType = if (first) "" else messageList[index - 1].type
        val currentSender = msg.sender
        val currentMsgType = msg.type

        // True when this message opens a new group: the first row, or a change of sender, type,
        // UTC day or clock minute from the previous message. Only such rows show the avatar and
        // name header and the time label. A burst from one sender within one minute shows them
        // once, on its first message.
        val pass =
            first || prevSender != currentSender || prevMsgDays != currentMsgDays || prevMsgMinutes != currentMsgMinutes || prevMsgType != currentMsgType

        if (first || prevMsgDays != currentMsgDays) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier
                        .background(XPhoneTheme.colors.primary10, RoundedCornerShape(42.dp))
                        .padding(horizontal = 18.dp, vertical = 4.dp),
                    text = adjustToDateWithDayString(if (first) messageList.first().timestamp else messageList[index].timestamp),
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.detailSmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // EVENT rows are a centered notice with no bubble, avatar or time label. Because type is
        // part of pass, the message after an event always starts a new group.
        if(msg.type == "EVENT"){
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier
                        .background(XPhoneTheme.colors.primary10, RoundedCornerShape(42.dp))
                        .padding(horizontal = 18.dp, vertical = 4.dp),
                    text = msg.text ?: "",
                    color = XPhoneTheme.colors.textSecondary,
                    style = XPhoneTheme.typography.detailSmall,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        else {

            // A non-null imageUrl selects the image path, and any text on that message is not
            // rendered.
            when (msg.imageUrl) {
                null -> {
                    // Own text bubbles need non-blank text and a sender equal to the active
                    // account's email. An own message with blank text falls to the else branch and
                    // is laid out like another member's message, without a bubble. With no active
                    // account, the sender is compared against null.
                    when (!msg.text.isNullOrBlank() && msg.sender == activeAccount?.email) {
                        true -> {
                            MyChatBubble(
                                text = msg.text,
                                unreadCount = calculateUnreadCount(currentChatRoom, msg)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // Own rows right-align the time label across the full width, while
                            // other members' time labels keep the default start alignment.
                            if (pass) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = adjustToLocalTimeWithAmPm(msg.timestamp),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.captionLarge,
                                    textAlign = TextAlign.End
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }

                        else -> {
                            // Every participant whose targetEmail equals the sender is kept, but
                            // only the first is shown. A null chat room or participant list yields
                            // null, which renders as an unknown user.
                            val targetParticipant = currentChatRoom?.participants?.filter {
                                it.targetEmail == msg.sender
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // An empty match list takes the unknown-user branch, the same as a
                                // null one.
                                if (targetParticipant != null && targetParticipant.isNotEmpty()) {
                                    if (pass) {
                                        val firstTargetParticipant = targetParticipant.first()
                                        if (!firstTargetParticipant.profileUrl.isNullOrBlank()) {
                                            // The click target is the whole 35 dp square, since
                                            // clickable is applied before clip. The avatar vector
                                            // is shown while loading and on failure.
                                            AsyncImage(
                                                model = firstTargetParticipant.profileUrl,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .clickable(onClick = ParticipantProfileClick(firstTargetParticipant, currentParticipants, onProfileClick, profileFlagOrigin))
                                                    .size(35.dp)
                                                    .clip(RoundedCornerShape(50)),
                                                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                                                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                                                contentScale = ContentScale.Crop
                                            )
                                        } else {
                                            // Without a profile picture, a 40 dp circle shows the
                                            // alias's first character instead.
                                            Box(
                                                modifier = Modifier
                                                    .background(
                                                        color = XPhoneTheme.colors.profile,
                                                        shape = CircleShape
                                                    )
                                                    .size(40.dp)
                                                    .clickable(onClick = ParticipantProfileClickAlt(firstTargetParticipant, currentParticipants, onProfileClick, profileFlagOrigin)),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // An empty alias leaves the circle without an
                                                // initial.
                                                Text(
                                                    modifier = Modifier,
                                                    text = firstTargetParticipant.alias.firstOrNull()
                                                        ?.toString() ?: "",
                                                    color = XPhoneTheme.colors.white,
                                                    style = XPhoneTheme.typography.bodySmall
                                                )
                                            }
                                        }
                                        Spacer(Modifier.width(8.dp))
                                        Text(
                                            modifier = Modifier,
                                            text = firstTargetParticipant.alias,
                                            color = XPhoneTheme.colors.textSecondary,
                                            style = XPhoneTheme.typography.detailSmall
                                        )
                                    }
                                } else {
                                    if (pass) {
                                        Box(
                                            modifier = Modifier
                                                .background(
                                                    color = XPhoneTheme.colors.profile,
                                                    shape = CircleShape // Circle shape
                                                )
                                                .size(35.dp)
                                                // Setting a StateFlow to the value it already holds
                                                // emits nothing. A second tap only reaches
                                                // collectors after the flag has been reset.
                                                .clickable(onClick = UnknownProfileClick(unknownProfileFlagOrigin)),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Icon(
                                                imageVector = XphoneIcon.ProfileAvatar,
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(90.dp),
                                                tint = XPhoneTheme.colors.profile
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(
                                            text = stringResource(R.string.common_unknown_user),
                                            color = XPhoneTheme.colors.textSecondary,
                                            style = XPhoneTheme.typography.detailSmall
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            // The safe call yields null for null text, and null == false is false.
                            // So the bubble is drawn only for non-null, non-blank text.
                            if (msg.text?.isNullOrBlank() == false) {
                                MemberChatBubble(
                                    text = msg.text,
                                    unreadCount = calculateUnreadCount(currentChatRoom, msg)
                                )
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            if (pass) {
                                Text(
                                    text = adjustToLocalTimeWithAmPm(msg.timestamp),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.captionLarge
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }

                else -> {
                    // Unlike text rows, image rows count as own on the sender alone; the text is
                    // not checked.
                    when (msg.sender == activeAccount?.email) {
                        true -> {
                            // The image URL itself is passed as the bubble text.
                            MyChatBubble(
                                text = msg.imageUrl,
                                unreadCount = calculateUnreadCount(currentChatRoom, msg)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            if (pass) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = adjustToLocalTimeWithAmPm(msg.timestamp),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.captionLarge,
                                    textAlign = TextAlign.End
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }

                        else -> {
                            val targetParticipant = currentChatRoom?.participants?.filter {
                                it.targetEmail == msg.sender
                            }
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                if (targetParticipant != null && targetParticipant.isNotEmpty()) {
                                    if (pass) {
                                        val firstTargetParticipant = targetParticipant.first()
                                        if (!firstTargetParticipant.profileUrl.isNullOrBlank()) {
                                            AsyncImage(
                                                model = firstTargetParticipant.profileUrl,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .clickable(onClick = ParticipantProfileClickDebug(firstTargetParticipant, currentParticipants, onProfileClick, profileFlagOrigin))
                                                    .size(35.dp)
                                                    .clip(RoundedCornerShape(50)),
                                                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                                                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                                                contentScale = ContentScale.Crop
                                            )
                                        } else {
                                            Box(
                                                modifier = Modifier
                                                    .background(
                                                        color = XPhoneTheme.colors.profile,
                                                        shape = CircleShape // Circle shape
                                                    )
                                                    .size(40.dp)
                                                    .clickable(onClick = ParticipantProfileClickDebugAlt(firstTargetParticipant, currentParticipants, onProfileClick, profileFlagOrigin)),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                Text(
                                                    modifier = Modifier,
                                                    text = firstTargetParticipant.alias.firstOrNull()?.toString() ?: "",
                                                    color = XPhoneTheme.colors.white,
                                                    style = XPhoneTheme.typography.bodySmall
                                                )
                                            }
                                        }
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(
                                            modifier = Modifier,
                                            text = firstTargetParticipant.alias,
                                            color = XPhoneTheme.colors.textSecondary,
                                            style = XPhoneTheme.typography.detailSmall
                                        )
                                    }
                                } else {
                                    if (pass) {
                                        Box(
                                            modifier = Modifier
                                                .background(
                                                    color = XPhoneTheme.colors.profile,
                                                    shape = CircleShape
                                                )
                                                .size(35.dp)
                                                .clickable(onClick = UnknownProfileClickAlt(unknownProfileFlagOrigin)),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Icon(
                                                imageVector = XphoneIcon.ProfileAvatar,
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(90.dp),
                                                tint = XPhoneTheme.colors.profile
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(
                                            text = stringResource(R.string.common_unknown_user),
                                            color = XPhoneTheme.colors.textSecondary,
                                            style = XPhoneTheme.typography.detailSmall
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                            MemberChatBubble(
                                text = msg.imageUrl,
                                unreadCount = calculateUnreadCount(currentChatRoom, msg)
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            if (pass) {
                                Text(
                                    text = adjustToLocalTimeWithAmPm(msg.timestamp),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.captionLarge
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** How many members other than the sender have not yet read the message (read offset below it). */
internal fun calculateUnreadCount(chatRoom: ChatRoom?, message: Message): Int =
    chatRoom?.participants?.count { it.targetEmail != message.sender && it.lastOffset < message.offset } ?: 0
