/*
 * Shows the editable profile picture in a lazy list, preferring a locally picked image file over
 * the stored profile URL. Both variants route camera taps to the same onCameraClick callback.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImage
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImageFile
import java.io.File

/**
 * 프로필 이미지 콘텐츠를 표시합니다.
 */
class ProfileImageContent(
    private val profileImageFile: File?,
    private val profileUrl: String?,
    private val onCameraClick: () -> Unit
) {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        // When profileImageFile is null, the URL view is used instead, and a null profileUrl
        // becomes an empty string.
        profileImageFile?.let { file ->
            XPhoneProfileImageFile(
                modifier = Modifier,
                profileImage = file,
                isEditable = true,
                onCameraClick = onCameraClick
            )
        }
        ?: XPhoneProfileImage(
            modifier = Modifier,
            profileImageUrl = profileUrl.orEmpty(),
            isEditable = true,
            onCameraClick = onCameraClick
        )
    }
}
