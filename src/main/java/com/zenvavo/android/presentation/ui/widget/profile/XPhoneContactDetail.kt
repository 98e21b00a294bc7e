/*
 * Compose widgets that show a contact, a group or the user's own profile as a round avatar with
 * name and e-mail text underneath or beside it. Each widget first decides between loading a
 * picture through Coil's AsyncImage, which shows the ProfileAvatar vector as its placeholder, and
 * a local fallback. The fallback is either a profile-colored circle holding one initial, or a
 * profile-tinted ProfileAvatar icon. Taps go straight to the lambdas the caller passes in.
 * XPhoneContactDetail is the only widget that keeps its own state, a remembered favorite flag.
 */
package com.zenvavo.android.presentation.ui.widget.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.camera
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.favorite
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.group
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import java.io.File

/**
 * Fixed 109x104 dp tile that shows an avatar of imageSize and a one-line alias underneath. A tap
 * anywhere on the tile calls navigateToContactDetail. Because alias defaults to "Unknown", a
 * caller that passes nothing gets the initial "U" and the label "Unknown", while a caller that
 * passes null or "" gets no label.
 */
@Composable
fun ContactImage(
    profileUrl: String? = null,
    alias: String? = "Unknown",
    targetEmail: String? = "Unknown",
    imageSize: Dp = 42.dp,
    navigateToContactDetail: () -> Unit = {},
) {
    // clip comes before background and clickable, so both the fill and the touch ripple stay
    // inside the 10 dp rounded corners.
    Column(
        modifier = Modifier
            .width(109.dp)
            .height(104.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(XPhoneTheme.colors.backgroundElevated)
            .clickable {
                navigateToContactDetail()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a non-blank URL the remote image loads, showing profileAvatar while loading and on
        // failure. Otherwise a colored circle shows an initial. With a blank alias that initial
        // comes from targetEmail, and an empty or null e-mail leaves the circle blank.
        if (!profileUrl.isNullOrBlank()) {
            // contentDescription is null, so accessibility services skip the picture, and the
            // alias Text below is the only readable name.
            AsyncImage(
                model = profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            )
        } else {
            /* fallback: initial of the alias or the e-mail */
            val firstLetter =
                if (!alias.isNullOrBlank()) alias.first().toString() else targetEmail?.firstOrNull()?.toString() ?: ""
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, CircleShape)
                    .size(imageSize)
            ) {
                Text(
                    text = firstLetter,
                    modifier = Modifier.align(Alignment.Center),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.titleMedium
                )
            }
        }
        // The 8 dp gap is added even when no alias follows, so the avatar sits slightly above
        // centre in that case.
        Spacer(modifier = Modifier.height(8.dp))
        // maxLines 1 with Ellipsis, plus 12 dp of padding on each side, leaves about 85 dp of the
        // 109 dp tile for the name before it is cut.
        if (!alias.isNullOrBlank()) {
            Text(
                text = alias,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.detailMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}


/**
 * With every default in place there is no URL, so the preview shows the "U" initial circle and the
 * "Unknown" label.
 */
@XPhonePreview
@Composable
private fun ContactImagePreview() {
    XPhoneTheme {
        ContactImage(
        )
    }
}

/**
 * Avatar with a cancel badge, used for a removable participant. The click handler sits on the
 * whole avatar Box, so tapping anywhere on the picture calls onClickedXBtn, not only tapping the
 * badge.
 */
@Composable
fun GroupCallProfile(profileUrl: String? = null,
                      alias: String? = "Unknown",
                      targetEmail: String? = "Unknown",
                      onClickedXBtn: () -> Unit
                      ) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TopEnd places the 18 dp cancel badge at the top-right of whatever the Box measures. With
        // an image the Box is 42x42 dp. In the fallback the 7 dp side padding widens it to 56x42,
        // so the badge sits 7 dp to the right of the circle's edge.
        Box(
            modifier = Modifier
                .clickable { onClickedXBtn() },
            contentAlignment = Alignment.TopEnd
        ) {
            if (!profileUrl.isNullOrBlank()) {
                AsyncImage(
                    model = profileUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(42.dp)
                        .clip(CircleShape),
                    error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                )
            } else {
                /* fallback: initial of the alias or the e-mail */
                val firstLetter =
                    if (!alias.isNullOrBlank()) alias.first().toString() else targetEmail?.firstOrNull()?.toString() ?: ""
                // padding comes before background, so the circle is drawn inside the padding and
                // stays 42 dp wide.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 7.dp)
                        .background(XPhoneTheme.colors.profile, CircleShape)
                        .size(42.dp)
                ) {
                    Text(
                        text = firstLetter,
                        modifier = Modifier.align(Alignment.Center),
                        color = XPhoneTheme.colors.white,
                        style = XPhoneTheme.typography.titleMedium
                    )
                }
            }

            // offset comes before background, so the grey circle moves 2 dp left together with the
            // glyph, pulling the badge in toward the avatar.
            Icon(
                modifier = Modifier
                    .size(18.dp)
                    .offset(x = (-2).dp)
                    .background(XPhoneTheme.colors.iconDefault, CircleShape),
                imageVector = XphoneIcon.cancel,
                contentDescription = null,
                tint = XPhoneTheme.colors.white,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // widthIn(max = 50) with a single line keeps long aliases from widening the column.
        // Anything past 50 dp ends in an ellipsis.
        if (!alias.isNullOrBlank()) {
            Text(
                text = alias,
                modifier = Modifier.widthIn(max = 50.dp),
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.labelLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
/**
 * Pill-shaped chip with a small avatar followed by the alias. Background and border share the 25
 * dp corner radius. clickable comes after padding, so taps only register inside the 8/6 dp inset,
 * not on the chip's outer rim.
 */
@Composable
fun GroupMsgProfile(
    profileUrl: String? = null,
    alias: String? = "Unknown",
    targetEmail: String? = "Unknown",
    onClickProfile: () -> Unit,
    imageSize: Dp = 32.dp,
) {
    Row(
        modifier = Modifier
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(25.dp))
            .border(2.dp, XPhoneTheme.colors.divider, RoundedCornerShape(25.dp))
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .clickable { onClickProfile() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The branching matches ContactImage: a non-blank URL loads remotely, and anything else
        // falls back to the alias initial or the e-mail initial.
        if (!profileUrl.isNullOrBlank()) {
            AsyncImage(
                model = profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            )

        } else {
            /* fallback: initial of the alias or the e-mail */
            val firstLetter =
                if (!alias.isNullOrBlank()) alias.first().toString() else targetEmail?.firstOrNull()?.toString() ?: ""
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, CircleShape)
                    .size(imageSize)
            ) {
                Text(
                    text = firstLetter,
                    modifier = Modifier.align(Alignment.Center),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.titleMedium
                )
            }
        }
        // The 10 dp spacer stays even when the alias is blank, leaving a trailing gap after the
        // avatar.
        Spacer(modifier = Modifier.width(10.dp))
        // Unlike the other labels this Text sets no maxLines, so a long alias can wrap and make
        // the chip taller.
        if (!alias.isNullOrBlank()) {
            Text(
                text = alias,
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
}
/**
 * alias falls back to its "" default, so the initial comes from the e-mail ("u") and the e-mail is
 * shown alone in titleMedium.
 */
@XPhonePreview
@Composable
private fun XPhoneBlockListDetailPreview() {
    XPhoneTheme {
        XPhoneBlockListInfo(
            targetEmail = "user@example.com",
            isChatMemberProfile = true
        )
    }
}

/**
 * 100 dp header for a blocked or listed contact. targetEmail is non-null, and profileUrl is ""
 * rather than null, so blankness is the only "missing" signal here.
 */
@Composable
fun XPhoneBlockListInfo(
    modifier: Modifier = Modifier,
    alias: String? = "",
    targetEmail: String,
    profileUrl: String = "",
    isChatMemberProfile: Boolean = false,
    isRegistered: Boolean = true,
    isMember: Boolean = false,
) {

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Initial for the fallback circle, taken from the alias first, then the e-mail, then "?".
        // Example: alias null and targetEmail "" gives "?", which is a case the other widgets
        // render as an empty circle.
        val profileName = when {
            // have alias
            !alias.isNullOrBlank() -> {
                alias.first().toString()
            }
            // e-mail
            targetEmail.isNotBlank() -> {
                targetEmail.first().toString()
            }
            else -> {
                "?"
            }
        }

        // The image branch is also taken when alias equals the localized unknown-user string
        // wrapped in parentheses. Then AsyncImage runs even with a blank URL, so that user gets
        // the ProfileAvatar painters instead of an initial such as "(".
        if (profileUrl.isNotBlank() || alias == "(" + stringResource(R.string.common_unknown_user) + ")") {
            AsyncImage(
                model = profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
            )
        } else {
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, CircleShape)
                    .size(100.dp)
            ) {
                // Size 46 sp is hardcoded over bodySmall to fill the 100 dp circle.
                // XPhoneContactDetail uses 58 sp in the same place.
                Text(
                    text = profileName,
                    modifier = Modifier.align(Alignment.Center),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodySmall.copy(
                        fontSize = 46.sp
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Two layouts: with an alias, the alias appears as a heading and the e-mail below it
            // in bodyMedium. Without one, the e-mail alone appears in the larger titleMedium
            // style.
            if (!alias.isNullOrBlank()) {
                Row {
                    Text(
                        text = alias,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.headingSmall
                    )
                    // The member icon can only appear next to an alias. With a blank alias,
                    // isMember has no visible effect.
                    if (isMember) {
                        Icon(
                            modifier = Modifier.clickable {  },
                            imageVector = XphoneIcon.member,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.iconSecondary,
                        )
                    }
                }

                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = targetEmail,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = targetEmail,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}

/**
 * Contact header with a tappable favorite badge on the avatar's bottom-right corner when
 * isFavoriteAble is true. The badge's state lives here, and the caller only hears about changes
 * through onFavoriteClick.
 */
@Composable
fun XPhoneContactDetail(
    modifier: Modifier = Modifier,
    profileImageUrl: String = "",
    isMember: Boolean = false,
    isFavoriteAble: Boolean = true,
    onFavoriteClick: (Boolean) -> Unit = {},
    alias: String = "",
    targetEmail: String = "",
    bookmark: Boolean? = false,
) {
    // remember has no key, so the flag is taken from bookmark only on first composition. A later
    // change to bookmark from the caller does not reset it. A null bookmark counts as false.
    var isFavorite by remember { mutableStateOf(bookmark == true)}

    val profileName = when {
        // no alias: e-mail
        alias.isBlank() -> {
            targetEmail.firstOrNull()?.toString() ?: ""
        }
        // alias
        else -> {
            alias.first().toString()
        }
    }

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (profileImageUrl.isNotBlank()) {
            // The Box paints a profile-colored circle behind the image. The favorite badge is
            // aligned against this 100 dp Box, not the picture. This branch sets only a
            // placeholder painter, not an error painter.
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, RoundedCornerShape(50))
                    .size(100.dp)
            ) {
                AsyncImage(
                    model = profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape),
                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                )

                // The badge is yellow50 when favorited and iconSecondary otherwise. Its background
                // is drawn outside the clip, while the ripple is clipped by the Icon's own rounded
                // shape.
                if (isFavoriteAble) {
                    Box(
                        modifier = Modifier
                            .background(
                                if (isFavorite) XPhoneTheme.colors.yellow50 else XPhoneTheme.colors.iconSecondary,
                                RoundedCornerShape(50)
                            )
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50.dp))
                                .clickable {
                                    // The callback gets the negated old value before the state
                                    // flips, so the caller receives the value about to be shown.
                                    // Example: isFavorite false gives onFavoriteClick(true), then
                                    // the state becomes true and the badge turns yellow50.
                                    onFavoriteClick(!isFavorite)
                                    isFavorite = !isFavorite
                                },
                            imageVector = XphoneIcon.favorite,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, RoundedCornerShape(50))
                    .size(100.dp)
            ) {
                Text(
                    text = profileName,
                    modifier = Modifier.align(Alignment.Center),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodySmall.copy(
                        fontSize = 58.sp
                    ),
                )

                // This badge repeats the image branch so the favorite toggle also works over the
                // initial circle. Both copies read and write the same isFavorite state.
                if (isFavoriteAble) {
                    Box(
                        modifier = Modifier
                            .background(
                                if (isFavorite) XPhoneTheme.colors.yellow50 else XPhoneTheme.colors.iconSecondary,
                                RoundedCornerShape(50)
                            )
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier
                                .clip(RoundedCornerShape(50.dp))
                                .clickable {
                                    onFavoriteClick(!isFavorite)
                                    isFavorite = !isFavorite
                                },
                            imageVector = XphoneIcon.favorite,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The alias row, with its group icon for members, appears only for a non-blank alias.
            // The e-mail Text below is always composed, even when empty.
            if (alias.isNotBlank()) {
                Row {
                    Text(
                        text = alias,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.headingSmall
                    )
                    if (isMember) {
                        Icon(
                            modifier = Modifier.size(32.dp),
                            imageVector = XphoneIcon.group,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.profile,
                        )
                    }
                }
            }

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = targetEmail,
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }

    }

}

/**
 * Defaults give an empty circle, a grey favorite badge and an empty e-mail line.
 */
@XPhonePreview
@Composable
private fun XPhoneContactDetailPreview() {
    XPhoneTheme {
        XPhoneContactDetail(

        )


    }
}

/**
 * Group header showing either the group's picture or a 90 dp ProfileAvatar icon, with the group
 * name underneath.
 */
@Composable
fun XPhoneGroupInfo(
    modifier: Modifier = Modifier,
    isOwner: Boolean = false,
    profileImageUrl: String = "",
    groupName: String = "",
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        if (profileImageUrl.isNotBlank()) {
            AsyncImage(
                model = profileImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
            )
        } else {
            Box {
                Icon(
                    modifier = Modifier.size(90.dp),
                    imageVector = XphoneIcon.ProfileAvatar,
                    contentDescription = "",
                    tint = XPhoneTheme.colors.profile,
                )

                // The camera badge appears only for owners and only in the icon branch. It has no
                // click handler, so it is purely visual here.
                if (isOwner) {
                    Box(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            imageVector = XphoneIcon.camera,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Long names wrap and centre inside 16 dp side padding. The preview below uses an
            // over-long name to show this wrapping.
            if (groupName.isNotBlank()) {
                Text(
                    text = groupName,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@XPhonePreview
@Composable
private fun XPhoneGroupInfoPreview() {
    XPhoneGroupInfo(
        modifier = Modifier,
        profileImageUrl = "",
        groupName = "Mailring XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX")
}

/**
 * Own-profile header loaded from a URL. When isEditable is true, a camera badge on the
 * bottom-right calls onCameraClick in both the image and the icon branch.
 */
@Composable
fun XPhoneProfileImage(
    modifier: Modifier = Modifier,
    profileImageUrl: String = "",
    name: String = "",
    email: String = "",
    isEditable: Boolean = false,
    onCameraClick: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        if (profileImageUrl.isNotBlank()) {
            Box {
                AsyncImage(
                    model = profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape),
                    error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                )
                // Only the Icon is clickable, not the badge's Box, so the touch area matches the
                // glyph size.
                if (isEditable) {
                    Box(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier.clickable { onCameraClick() },
                            imageVector = XphoneIcon.camera,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }

        } else {

            Box {
                Icon(
                    modifier = Modifier.size(90.dp),
                    imageVector = XphoneIcon.ProfileAvatar,
                    contentDescription = "",
                    tint = XPhoneTheme.colors.profile,
                    )
                if (isEditable) {
                    Box(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier.clickable { onCameraClick() },
                            imageVector = XphoneIcon.camera,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The name heading is skipped when blank. The e-mail line is always composed, centred
            // within 16 dp of padding.
            if (name.isNotBlank()) {
                Text(
                    text = name,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.headingSmall
                )
            }

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = email,
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Same layout as XPhoneProfileImage, but the picture is a local File handed to Coil as the model.
 * A null file, not a blank string, selects the ProfileAvatar icon.
 */
@Composable
fun XPhoneProfileImageFile(
    modifier: Modifier = Modifier,
    profileImage: File?,
    name: String = "",
    email: String = "",
    isEditable: Boolean = false,
    onCameraClick: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        if (profileImage != null) {
            Box {
                AsyncImage(
                    model = profileImage,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape),
                    error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                )
                // The camera badge behaves as in XPhoneProfileImage, calling onCameraClick from
                // both branches when isEditable.
                if (isEditable) {
                    Box(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier.clickable { onCameraClick() },
                            imageVector = XphoneIcon.camera,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        } else {
            Box {
                Icon(
                    modifier = Modifier.size(90.dp),
                    imageVector = XphoneIcon.ProfileAvatar,
                    contentDescription = "",
                    tint = XPhoneTheme.colors.profile,
                )
                if (isEditable) {
                    Box(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            .align(Alignment.BottomEnd)
                    ) {
                        Icon(
                            modifier = Modifier.clickable { onCameraClick() },
                            imageVector = XphoneIcon.camera,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.white,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (name.isNotBlank()) {
                Text(
                    text = name,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.headingSmall
                )
            }

            // Unlike XPhoneProfileImage, the e-mail here has no side padding and no center
            // TextAlign, so a wrapped address aligns to its start.
            Text(
                text = email,
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Contact header that shortens long text itself instead of relying on ellipsis. The circle initial
 * comes only from the alias, so a blank alias leaves the circle empty even when an e-mail exists.
 */
@Composable
fun XPhoneRecentContactDetail(
    modifier: Modifier = Modifier,
    profileImageUrl: String = "",
    alias: String = "",
    targetEmail: String = "",
    isMember: Boolean = false,
) {

    // Aliases up to 20 characters pass through unchanged. Longer ones keep indices 0..18 (19
    // characters) plus "..", so a 25-character alias becomes 21 characters.
    val limitedAlias = if (alias.length <= 20) alias else alias.substring(0..18) + ".."
    // E-mails up to 35 characters stay unchanged. Longer ones keep 34 characters plus "..", for 36
    // in all.
    val limitedEmail = if (targetEmail.length <= 35) targetEmail else targetEmail.substring(0..33) + ".."

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        if (profileImageUrl.isNotBlank()) {
            AsyncImage(
                model = profileImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                error = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar)
            )
        } else {
            Box(
                modifier = Modifier
                    .background(XPhoneTheme.colors.profile, RoundedCornerShape(50))
                    .size(100.dp)
            ) {
                Text(
                    text = if (limitedAlias.isNotBlank()) limitedAlias.first().toString() else "",
                    modifier = Modifier.align(Alignment.Center),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodySmall.copy(
                        fontSize = 58.sp
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row {
                // The group icon for members is nested under the alias check, so a member with no
                // alias shows no icon.
                if (limitedAlias.isNotBlank()) {
                    Text(
                        text = limitedAlias,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.headingSmall
                    )
                    if (isMember) {
                        Icon(
                            modifier = Modifier.size(32.dp),
                            imageVector = XphoneIcon.group,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.profile,
                        )
                    }
                }
            }

            // The possibly shortened e-mail is always shown, centred. Its Text has no side
            // padding, unlike XPhoneContactDetail.
            Text(
                text = limitedEmail,
                color = XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }

}
