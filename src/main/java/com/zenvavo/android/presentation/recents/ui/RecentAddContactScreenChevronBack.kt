/*
 * Wraps a back-navigation icon as a callable composable object. The caller supplies the pop
 * action, and invoking the object draws the icon tinted with the theme's default icon color.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import androidx.compose.material3.Icon

/** 상단 뒤로가기 아이콘으로, 누르면 이전 화면으로 돌아간다 */
internal class RecentAddContactScreenChevronBack(
    private val popBackStack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier
                .clickable {
                    // Navigation is delegated entirely to the injected callback, so this class
                    // holds no back-stack state.
                    popBackStack()
                },
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
}
