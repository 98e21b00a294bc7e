/*
 * Draws the back chevron of the profile edit screen and hands taps to the popBackStack callback
 * given at construction.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * 프로필 편집 화면의 뒤로가기 아이콘입니다.
 */
class ProfileEditBackIcon(
    private val popBackStack: () -> Unit
) {
    
    @Composable
    operator fun invoke() {
        // The whole icon is the tap target, and each click calls popBackStack. The tint comes from
        // the theme's default icon colour.
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier = Modifier.clickable(
                onClick = { popBackStack() }
            ),
            tint = XPhoneTheme.colors.iconDefault
        )
    }
}
