/*
 * Returns a composable that places the top profile bar between a 56dp top gap and a 12dp bottom
 * gap. The profile tap opens the drawer inside a coroutine because DrawerState.open is a
 * suspending call. The plus and notification icons call the add-contact and activity callbacks.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.noti
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 홈 화면 상단 프로필 바 영역만 담당
internal fun HomeScreenProfileBarContent(
    name: String?,
    email: String?,
    profileUrl: String?,
    navigateToAddContact: () -> Unit,
    navigateToActivity: () -> Unit,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
): @Composable () -> Unit = {
    Column {
        Spacer(modifier = Modifier.height(56.dp))
        // profileUrl is forwarded as it is, possibly null, while name and email are replaced by
        // empty strings when they are null.
        XPhoneProfileTopAppBar(
            profileImageUrl = profileUrl,
            name = name ?: "",
            email = email ?: "",
            color = XPhoneTheme.colors.background,
            firstIcon = XphoneIcon.plus,
            secondIcon = XphoneIcon.noti,
            // 프로필 이미지 클릭 시 드로어 열기
            onProfileClick = { coroutineScope.launch { drawerState.open() } },
            onFirstIconClick = { navigateToAddContact() },
            onSecondIconClick = { navigateToActivity() },
            actions = ComposableSingletonsHomeRouteKt.emptyActions,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}
