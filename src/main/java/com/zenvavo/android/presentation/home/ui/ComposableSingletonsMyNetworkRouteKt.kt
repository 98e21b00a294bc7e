package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import f0.Modifier

/**
 * Singleton Composable lambdas for MyNetworkRoute Route.
 */
internal object ComposableSingletonsMyNetworkRouteKt {
  val `lambda-1`: @Composable () -> Unit = @Composable {
    // The "Delete" description is what screen readers announce for this 24.dp icon.
    Icon(
      imageVector = XphoneIcon.cancel,
      contentDescription = "Delete",
      modifier = Modifier.size((24).dp),
      tint = XPhoneTheme.colors.iconSecondary
    )
  }

  val `lambda-2`: @Composable () -> Unit = @Composable {
    // The first user has a long name and the second a long email, so both rows show how long text
    // lays out. The second user's null imageUrl gives a row with no profile image. All three
    // callbacks are no-ops, so accept, reject and back do nothing here.
    MyNetworkScreen(
      users = listOf<UserResponse>(UserResponse(
        id = 1,
        email = "user1@example.com",
        createdAt = "2025-02-01T12:00:00Z",
        updatedAt = "2025-02-02T12:00:00Z",
        name = "Aliceㅁㄴㅇㄹㅁㄴㅇㄹㅁㄴㅇㄹㅁㄴㅇㄹㅇㅁㄴㄹㅇㄹㅁㄴ",
        locale = "EN",
        appVersion = "ANDROID",
        qrCodeUrl = "https://example.com/qrcode1.png",
        whoCanCallMe = "EVERYONE",
        role = "USER",
        loginType = "GOOGLE",
        nationalCode = "82",
        phone = "010-1234-5678",
        about = "Hello, I'm Alice",
        imageUrl = "https://example.com/profile1.png",
        organizations = emptyList()
      ), UserResponse(
        id = 2,
        email = "user2@example.comadsfasdfadsfasdasdfasdfasdf",
        createdAt = "2025-02-01T12:00:00Z",
        updatedAt = "2025-02-02T12:00:00Z",
        name = "Bob",
        locale = "KR",
        appVersion = "IOS",
        qrCodeUrl = "https://example.com/qrcode2.png",
        whoCanCallMe = "ONLY_FRIENDS",
        role = "ADMIN",
        loginType = "APPLE",
        nationalCode = "1",
        phone = "555-555-5555",
        about = "Exploring the world",
        imageUrl = null,
        organizations = emptyList()
      )),
      acceptRequest = {
      },
      rejectRequest = {
      },
      goBack = {
      }
    )
  }
}
