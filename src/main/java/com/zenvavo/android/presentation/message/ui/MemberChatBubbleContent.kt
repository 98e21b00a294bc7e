/*
 * Shows another member's chat message and, when the bubble's callback fires, a full-width dialog
 * that loads the message string as an image under back and download icons. MemberChatBubble owns
 * the open flag as remembered state: the bubble's callback sets it true, and both the dialog's
 * dismiss handler and the back icon set it false, so the dialog leaves the composition on the next
 * recomposition. The context and toast text are read in MemberChatBubble and passed down, because
 * LocalContext and stringResource can only be read during composition, not inside click handlers.
 */
package com.zenvavo.android.presentation.message.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zenvavo.android.R
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.download
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Dialog body. It passes message to AsyncImage as the image model, so the message must be
 * something AsyncImage can load. The back icon is the only place in this body that clears the
 * caller's flag.
 */
@Composable
fun memberChatBubbleContent(
    message: String,
    isDialogOpen: MutableState<Boolean>,
    context: Context,
    toastMessage: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Icon(
                    imageVector = XphoneIcon.ChevronBack,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickable {
                            // Clearing the shared flag removes the Dialog, because
                            // MemberChatBubble only emits it while the flag is true.
                            isDialogOpen.value = false
                        },
                    tint = XPhoneTheme.colors.white
                )
                Icon(
                    imageVector = XphoneIcon.download,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickable {
                            downloadImage(context, message)
                            // The toast is shown on the same click, right after downloadImage
                            // returns, and the dialog stays open.
                            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                        },
                    tint = XPhoneTheme.colors.white,
                )
            }
            // Shows the image the message points to
            AsyncImage(
                message,
                null,
                Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, end = 8.dp)
            )
        }
    }
}

/**
 * Another member's message: text in a bubble, or an image that opens full screen, with the count
 * of members who have not read it beside it.
 */
@Composable
fun MemberChatBubble(text: String, unreadCount: Int) {
    // remember keeps the flag across recompositions, and the flag goes back to closed if the
    // bubble leaves the composition.
    val isDialogOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val toastMessage = stringResource(R.string.chat_image_download_start)
    if (isDialogOpen.value) {
        // usePlatformDefaultWidth = false lets the content span the screen width instead of the
        // platform dialog width. A back press or a tap outside clears the same flag through
        // MyChatBubbleDismiss.
        Dialog(onDismissRequest = MyChatBubbleDismiss(isDialogOpen), properties = DialogProperties(usePlatformDefaultWidth = false)) {
            memberChatBubbleContent(text, isDialogOpen, context, toastMessage)
        }
    }
    Row(verticalAlignment = Alignment.Bottom) {
        // The trailing lambda only sets the flag to true, and the dialog appears on the next
        // recomposition.
        ChatBubbleBody(text, XPhoneTheme.colors.backgroundElevated, XPhoneTheme.colors.textPrimary) { isDialogOpen.value = true }
        Spacer(Modifier.width(4.dp))
        UnreadCountText(unreadCount)
    }
}
