package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import androidx.compose.ui.Modifier

/**
 * Singleton Composable lambdas for MyNetworkRoute Route.
 */
internal object ComposableSingletonsMyNetworkRouteKt {
  val deleteIcon: @Composable () -> Unit = @Composable {
    // The "Delete" description is what screen readers announce for this 24.dp icon.
    Icon(
      imageVector = XphoneIcon.cancel,
      contentDescription = "Delete",
      modifier = Modifier.size((24).dp),
      tint = XPhoneTheme.colors.iconSecondary
    )
  }

  val myNetworkScreenPreview: @Composable () -> Unit = @Composable {
    // The first user has a long name and the second a long email, so both rows show how long text
    // lays out. The second user's null profileUrl gives a row with no profile image. All three
    // callbacks are no-ops, so profile, delete and back do nothing here.
    MyNetworkScreen(
      recommendContactList = listOf<UserResponse>(UserResponse(
        id = 1,
        email = "user1@example.com",
        createdAt = "2025-02-01T12:00:00Z",
        modifiedAt = "2025-02-02T12:00:00Z",
        name = "Aliceㅁㄴㅇㄹㅁㄴㅇㄹㅁㄴㅇㄹㅁㄴㅇㄹㅇㅁㄴㄹㅇㄹㅁㄴ",
        localeCode = "EN",
        devicePlatform = "ANDROID",
        qrcodeUrl = "https://example.com/qrcode1.png",
        callPolicy = "EVERYONE",
        role = "USER",
        socialType = "GOOGLE",
        countryCode = "82",
        phoneNumber = "010-1234-5678",
        statusMessage = "Hello, I'm Alice",
        profileUrl = "https://example.com/profile1.png",
        orgIds = emptyList()
      ), UserResponse(
        id = 2,
        email = "user2@example.comadsfasdfadsfasdasdfasdfasdf",
        createdAt = "2025-02-01T12:00:00Z",
        modifiedAt = "2025-02-02T12:00:00Z",
        name = "Bob",
        localeCode = "KR",
        devicePlatform = "IOS",
        qrcodeUrl = "https://example.com/qrcode2.png",
        callPolicy = "ONLY_FRIENDS",
        role = "ADMIN",
        socialType = "APPLE",
        countryCode = "1",
        phoneNumber = "555-555-5555",
        statusMessage = "Exploring the world",
        profileUrl = null,
        orgIds = emptyList()
      )),
      onClickUserProfile = {
      },
      onClickDelete = {
      },
      popBackStack = {
      }
    )
  }
}
