package com.zenvavo.android.presentation.message.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.download
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Full-screen image view with a back and a download icon above the image. The message string is
 * used both as the image model and as the download source.
 */
@Composable
fun MyChatBubbleContent(
    message: String,
    isDialogOpen: MutableState<Boolean>,
    context: Context,
    toastMessage: String
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // SpaceBetween puts the back icon at the left edge and the download icon at the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The close lambda is remembered, so it keeps the isDialogOpen passed on first
                // composition even if a different state object arrives later.
                Icon(
                    imageVector = XphoneIcon.ChevronBack,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        // Closes the full-screen image dialog
                        .clickable(onClick = remember { { isDialogOpen.value = false } }),
                    tint = XPhoneTheme.colors.white
                )
                // The toast appears as soon as downloadImage returns; nothing here waits for or
                // checks its result.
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
            // Inside the Column this fills only the height left below the icon row.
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
