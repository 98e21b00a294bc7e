/*
 * Draws the user's own chat message and, for image messages, a full-screen viewer with a download
 * action. MyChatBubble holds one open/closed flag. ChatBubbleBody sets that flag when the image is
 * tapped, which shows a Dialog holding MyChatBubbleContent. The back icon clears the flag. The
 * download icon passes the same URL to downloadImage, which queues it with the system download
 * manager. isImageMessage decides whether a message is drawn as an image or as text.
 */
package com.zenvavo.android.presentation.message.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zenvavo.android.R
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.download
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun MyChatBubbleContent(
    message: String,
    isDialogOpen: MutableState<Boolean>,
    context: Context,
    toastMessage: String
) {
    // The Box fills the dialog, which has been widened past the platform default, so the viewer
    // covers the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The back icon sits at the start of the top row and the download icon at the end.
                // SpaceBetween pushes them apart.
                Icon(
                    imageVector = XphoneIcon.ChevronBack,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        // Closes the full-screen image dialog
                        .clickable(onClick = remember { { isDialogOpen.value = false } }),
                    tint = XPhoneTheme.colors.white
                )
                // The toast appears as soon as the request is queued, not when the file finishes
                // downloading.
                Icon(
                    imageVector = XphoneIcon.download,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clickable(onClick = {
                            downloadImage(context, message)
                            Toast
                                .makeText(
                                    context, toastMessage, Toast.LENGTH_SHORT
                                )
                                .show()
                        }),
                    tint = XPhoneTheme.colors.white
                )
            }
            // The message string is the image URL here, so the viewer loads the same address the
            // bubble showed, filling the space below the icon row.
            AsyncImage(
                model = message,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, end = 8.dp)
            )
        }
    }
}

/**
 * The user's own message: text in a bubble, or an image that opens full screen, after the count of
 * members who have not read it yet.
 */
@Composable
fun MyChatBubble(text: String, unreadCount: Int) {
    // remember keeps the flag across recompositions. It resets to closed if the bubble leaves
    // composition.
    val isDialogOpen = remember { mutableStateOf(false) }
    // The context and toast text are read here because stringResource is composable and cannot be
    // called inside the click lambda. Both are passed down instead.
    val context = LocalContext.current
    val toastMessage = stringResource(R.string.chat_image_download_start)
    if (isDialogOpen.value) {
        // Turning off usePlatformDefaultWidth lets the dialog content span the full window width.
        Dialog(onDismissRequest = MyChatBubbleDismiss(isDialogOpen), properties = DialogProperties(usePlatformDefaultWidth = false)) {
            MyChatBubbleContent(text, isDialogOpen, context, toastMessage)
        }
    }
    // End arrangement right-aligns the message, so the unread count sits to the left of the
    // bubble, aligned to its bottom edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Bottom) {
        UnreadCountText(unreadCount)
        Spacer(Modifier.width(4.dp))
        ChatBubbleBody(text, XPhoneTheme.colors.primary100, XPhoneTheme.colors.white) { isDialogOpen.value = true }
    }
}

/** A message that is the address of an image (as image messages carry) shows as that image. */
internal fun isImageMessage(text: String): Boolean {
    val uri = Uri.parse(text)
    return (uri.scheme == "http" || uri.scheme == "https") &&
        uri.lastPathSegment?.substringAfterLast('.')?.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp")
}

@Composable
internal fun ChatBubbleBody(text: String, background: Color, textColor: Color, onImageClick: () -> Unit) {
    // Only the image branch uses onImageClick. Text bubbles are not clickable.
    if (isImageMessage(text)) {
        AsyncImage(
            model = text,
            contentDescription = null,
            modifier = Modifier.widthIn(max = 220.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onImageClick),
            contentScale = ContentScale.Fit
        )
    } else {
        Text(
            text = text,
            modifier = Modifier.widthIn(max = 260.dp).background(background, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            color = textColor,
            style = XPhoneTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun UnreadCountText(unreadCount: Int) {
    // Nothing is shown once every other member has read the message.
    if (unreadCount > 0) {
        Text(text = unreadCount.toString(), color = XPhoneTheme.colors.primary100, style = XPhoneTheme.typography.captionLarge)
    }
}

/** Saves the image at url to the device's Pictures folder through the system download manager. */
fun downloadImage(context: Context, url: String) {
    // When the URL has no last path segment, the saved file is named "image.jpg".
    val uri = Uri.parse(url)
    val request = DownloadManager.Request(uri)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.lastPathSegment ?: "image.jpg")
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
