package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * 상단 앱바의 내비게이션 아이콘.
 *
 * @param popBackStack 내비게이션 스택을 되돌리는 콜백.
 */
internal class NavigationIcon(
    private val popBackStack: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Implementing a composable function type lets an instance be passed wherever the app bar
     * expects a composable lambda.
     */
    @Composable
    override fun invoke() {
        // Plain clickable with no debounce, so every tap calls popBackStack.
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            tint = XPhoneTheme.colors.iconDefault,
            modifier = Modifier
                .clickable { popBackStack() },
        )
    }
}
