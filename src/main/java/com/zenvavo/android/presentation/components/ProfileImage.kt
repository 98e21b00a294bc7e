/*
 * Draws circular avatars for contacts, users, group members and groups, using Coil's AsyncImage
 * when an image source exists and otherwise a filled circle holding an initial. Each composable
 * first picks a branch (image or initial), then builds the same centered layout for that branch.
 * The three editable variants build a Coil model that prefers a newly picked local File over the
 * remote URL. In edit mode they layer a 32 dp camera badge whose tap calls the caller's onClick.
 * Every branch wraps the avatar in a Box that fills the maximum size it is offered, so the
 * parent's constraints set the footprint while size sets only the visible circle.
 */
package com.zenvavo.android.presentation.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.icon.Camera
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import java.io.File

/**
 * Read-only contact avatar with no local-file override and no edit badge. A profileUrl that is
 * empty or only whitespace falls through to the initial branch. Unlike the other variants,
 * firstLetter is shown exactly as passed, so a two-character string shows both characters.
 */
@Composable
fun ContactProfile(
    profileUrl: String = "",
    firstLetter: String,
    size: Dp,
) {
    if (profileUrl.isNotBlank()) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        ) {
            // ContentScale.Crop scales the image to cover the whole size-by-size square, cutting
            // off the overflow, and the circle clip then rounds it.
            AsyncImage(
                model = profileUrl,
                contentScale = ContentScale.Crop,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(size)
                        .clip(CircleShape),
            )
        }
    } else {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The clip comes before background, so the rectangular fill is painted inside the
            // circle clip. With the two swapped, the fill would show as a square behind the
            // letter.
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier
                        .size(size)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.profile, RectangleShape),
            ) {
                Text(
                    text = firstLetter,
                    style = XPhoneTheme.typography.titleLarge,
                    color = XPhoneTheme.colors.white,
                )
            }
        }
    }
}

/**
 * Avatar for a possibly null User, with an optional newly picked file and an edit badge. Callers
 * pass default = true to show the initial even when a URL or file is available.
 */
@Composable
fun UserProfileImage(
    account: User?,
    updateProfileImage: File? = null,
    size: Dp,
    editMode: Boolean = false,
    onClick: () -> Unit = {},
    default: Boolean = false
) {
    // This is null when account is null, and null or blank when the user has no profile URL.
    // Either case leads to the initial branch unless a file was picked.
    val url = account?.profileUrl

    // A newly picked local file takes precedence over the remote URL.
    val coilModel = remember(updateProfileImage, url) {
        // Uri.fromFile turns the picked file into a file URI that Coil can load. Because the value
        // is remembered with updateProfileImage and url as keys, it is rebuilt only when one of
        // them changes. For example, a picked file plus a remote URL gives the file URI, and no
        // file gives the URL string. This model is computed even when default is true, but it is
        // not used then.
        updateProfileImage?.let { Uri.fromFile(it) } ?: url
    }

    // A picked updateProfileImage or a non-blank profileUrl selects the image branch. Setting
    // default to true forces the initial even when a URL exists.
    val showImage = !default && (updateProfileImage != null || !url.isNullOrBlank())

    if (showImage) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = coilModel,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
            )

            // The badge is the second child of a Center-aligned Box, so it is drawn on top of the
            // image, over its middle rather than at a corner.
            if (editMode) {
                // The interaction source is remembered so it survives recomposition. It is paired
                // with indication = null, so a tap shows no ripple or highlight and only fires
                // onClick.
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    // The 2 dp start padding moves the icon slightly right inside the 32 dp badge.
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    } else {
        // This takes the first character of the name with no case change, so "abc" shows "a". It
        // falls back to "?" when account is null or the name yields no character.
        val firstLetter = account?.name?.firstOrNull()?.toString() ?: "?"
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(XPhoneTheme.colors.profile, RectangleShape),
            ) {
                Text(
                    text = firstLetter,
                    style = XPhoneTheme.typography.titleLarge,
                    color = XPhoneTheme.colors.white,
                )
            }
            // The initial branch gets the same badge, so the edit tap target is present whether or
            // not an image exists. It is declared after the inner Box, so it draws over the
            // letter.
            if (editMode) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    }
}

/**
 * Same selection and layout as UserProfileImage, but it takes the URL and the display name
 * directly as strings instead of reading them from a User.
 */
@Composable
fun GroupMemberProfileImage(
    groupMemberProfileUrl: String = "",
    groupMemberName: String,
    updateProfileImage: File? = null,
    size: Dp,
    editMode: Boolean = false,
    onClick: () -> Unit = {},
    default: Boolean = false
) {
    val url = groupMemberProfileUrl

    // A newly picked local file takes precedence over the remote URL.
    val coilModel = remember(updateProfileImage, url) {
        updateProfileImage?.let { Uri.fromFile(it) } ?: url
    }

    // groupMemberProfileUrl is non-null, so this is only a blank check. As above, a picked file
    // alone also switches to the image branch.
    val showImage = !default && (updateProfileImage != null || !groupMemberProfileUrl.isNullOrBlank())

    if (showImage) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = coilModel,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
            )

            if (editMode) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    } else {
        // An empty groupMemberName gives "?". Otherwise only its first character is shown, for
        // example "team" gives "t".
        val firstLetter = groupMemberName.firstOrNull()?.toString() ?: "?"
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(XPhoneTheme.colors.profile, RectangleShape),
            ) {
                Text(
                    text = firstLetter,
                    style = XPhoneTheme.typography.titleLarge,
                    color = XPhoneTheme.colors.white,
                )
            }
            if (editMode) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    }
}

/**
 * Group avatar with the same rules as the member variant: a picked file, then a non-blank
 * groupProfileImageUrl, then the initial of groupName.
 */
@Composable
fun GroupProfileImage(
    groupProfileImageUrl: String = "",
    groupName: String,
    updateProfileImage: File? = null,
    size: Dp,
    editMode: Boolean = false,
    onClick: () -> Unit = {},
    default: Boolean = false
) {
    val url = groupProfileImageUrl

    // A newly picked local file takes precedence over the remote URL.
    val coilModel = remember(updateProfileImage, url) {
        updateProfileImage?.let { Uri.fromFile(it) } ?: url
    }

    // This is false when default is true, whatever the inputs. It is true when a file was picked,
    // even with an empty URL. For example, a URL of "" with no file gives false, so groupName's
    // initial is drawn.
    val showImage = !default && (updateProfileImage != null || !groupProfileImageUrl.isNullOrBlank())

    if (showImage) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = coilModel,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape),
            )

            if (editMode) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    } else {
        // Only the first character of groupName is used, and "?" stands in when the name is empty.
        val firstLetter = groupName.firstOrNull()?.toString() ?: "?"
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(XPhoneTheme.colors.profile, RectangleShape),
            ) {
                Text(
                    text = firstLetter,
                    style = XPhoneTheme.typography.titleLarge,
                    color = XPhoneTheme.colors.white,
                )
            }
            if (editMode) {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(XPhoneTheme.colors.primary100, RectangleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                ) {
                    Icon(
                        imageVector = Camera,
                        contentDescription = null,
                        modifier = Modifier.padding(start = 2.dp),
                        tint = XPhoneTheme.colors.white,
                    )
                }
            }
        }
    }
}

/**
 * With account null there is no URL and no file, so the preview shows a 72 dp initial circle
 * reading "?" with the camera badge drawn over it.
 */
@XPhonePreview
@Composable
private fun UserProfileImagePreview() {
    XPhoneTheme {
        UserProfileImage(
            account = null,
            size = 72.dp,
            editMode = true,
        )
    }
}
