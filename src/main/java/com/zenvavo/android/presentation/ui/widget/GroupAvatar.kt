/*
 * Draws circular profile avatars for chat participants. Each circle shows the profile image when a
 * URL is given, otherwise the first character of the alias on the theme's profile colour.
 * CircleWithInitial and GroupCircleWithInitial share this logic and differ in text style and URL
 * check. OverlappingCircles and OverlappingGroupCircles stack two of them in a Box, with offsets
 * to push them apart and zIndex to draw the second one over the first. None of these composables
 * hold state, and AsyncImage loads each URL during composition.
 */
package com.zenvavo.android.presentation.ui.widget

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun CircleWithInitial(
    initial: String,
    profileUrl: String,
    modifier: Modifier = Modifier
) {
    // The disc and the image share this size, so a loaded image fully covers the profile-coloured
    // background.
    val size = 70
    val profileModifier = modifier
        .size(size.dp)
        .background(color = XPhoneTheme.colors.profile, shape = CircleShape)

    Box(modifier = profileModifier, contentAlignment = Alignment.Center) {
        // A URL made only of spaces counts as missing here and falls through to the initial text.
        if (profileUrl.isNotBlank()) {
            AsyncImage(
                model = profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            )
        } else {
            Text(
                text = initial.firstOrNull()?.toString() ?: "A",
                color = XPhoneTheme.colors.white,
                style = XPhoneTheme.typography.headingLarge
            )
        }
    }
}

@Composable
fun GroupCircleWithInitial(
    initial: String,
    profileUrl: String,
    modifier: Modifier = Modifier
) {

    val size = 70
    val profileModifier = modifier
        .size(size.dp)
        .background(color = XPhoneTheme.colors.profile, shape = CircleShape)

    Box(modifier = profileModifier, contentAlignment = Alignment.Center) {
        Log.e("ec1 디버깅", "프사: " + profileUrl)
        // Only an empty URL falls back to text here, so a URL of spaces is still passed to
        // AsyncImage.
        if (profileUrl.isNotEmpty()) {
            AsyncImage(
                model = profileUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape),
                placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
            )
        } else {
            Text(
                text = initial.firstOrNull()?.toString() ?: "A",
                color = XPhoneTheme.colors.white,
                style = XPhoneTheme.typography.bodySmall
            )
        }
    }
}

/**
 * 선택된 앞의 두 참여자의 프로필 원을 겹쳐서 표시
 */
@Composable
fun OverlappingCircles(selectContactList: List<ChatRoomPartiWrapper>) {

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.Center
    ) {
        // Lists with zero or one participant draw nothing, and entries after the second are
        // ignored.
        if(selectContactList.size > 1){
            // Wrapper kinds other than contact and org member leave this slot empty.
            when (val item = selectContactList[0]) {
                is ChatRoomPartiWrapper.ContactWrapper -> {
                    // Example: the 70 dp circle centred in the 100 dp box spans 15 to 85 dp;
                    // shifted by -16 dp it spans -1 to 69 dp.
                    CircleWithInitial(
                        initial = item.contact.alias,
                        profileUrl = item.contact.profileUrl ?: "",
                        modifier = Modifier.offset(x = (-16).dp).zIndex(0f)
                    )
                }

                is ChatRoomPartiWrapper.OrgMemberWrapper -> {
                    CircleWithInitial(
                        initial = item.orgMember.alias,
                        profileUrl = item.orgMember.profileUrl ?: "",
                        modifier = Modifier.offset(x = (-16).dp).zIndex(0f)
                    )
                }

                else -> Unit
            }

            // Example: moved 25 dp right and 30 dp down, this circle spans 40 to 110 dp across, so
            // it overlaps the first by 29 dp, and zIndex 1 puts it on top. The casts below cannot
            // fail because the branch has already matched the type.
            when(selectContactList[1]){
                is ChatRoomPartiWrapper.ContactWrapper -> {
                    CircleWithInitial(
                        initial = (selectContactList[1] as ChatRoomPartiWrapper.ContactWrapper).contact.alias,
                        profileUrl = (selectContactList[1] as ChatRoomPartiWrapper.ContactWrapper).contact.profileUrl ?: "",
                        modifier = Modifier.offset(x = 25.dp, y = 30.dp).zIndex(1f)
                    )
                }
                is ChatRoomPartiWrapper.OrgMemberWrapper ->{
                    CircleWithInitial(
                        initial = (selectContactList[1] as ChatRoomPartiWrapper.OrgMemberWrapper).orgMember.alias,
                        profileUrl = (selectContactList[1] as ChatRoomPartiWrapper.OrgMemberWrapper).orgMember.profileUrl ?: "",
                        modifier = Modifier.offset(x = 25.dp, y = 30.dp).zIndex(1f)
                    )
                }
                else ->{

                }

            }
        }
    }
}

/**
 * Uses the full-screen preview setup, a 400 by 800 dp frame with system UI.
 */
@PreviewWithSystemUi
@Composable
fun OverlappingCirclesPreview() {
    XPhoneTheme {
    }
}

/**
 * group 에서 사용되는 두개의 profile image를 겹치게 할때
 */
@Composable
fun OverlappingGroupCircles(
    firstInitial: String,
    firstProfileUrl: String,
    secondInitial: String,
    secondProfileUrl: String
) {

    // Modifier.size in the children is capped by this Box's 28 dp constraints, so each circle is
    // measured at most 28 dp wide.
    Box(
        modifier = Modifier.size(28.dp),
        contentAlignment = Alignment.Center
    ) {
        GroupCircleWithInitial(
            initial = firstInitial,
            profileUrl = firstProfileUrl,
            modifier = Modifier.zIndex(0f)
        )

        // A 17 dp shift leaves 11 dp of horizontal overlap with the 28 dp first circle.
        GroupCircleWithInitial(
            initial = secondInitial,
            profileUrl = secondProfileUrl,
            modifier = Modifier.offset(x = 17.dp, y = 12.dp).zIndex(1f)
        )
    }
}

@PreviewWithSystemUi
@Composable
fun OverlappingGroupCirclesPreview() {
    XPhoneTheme {
    }
}
