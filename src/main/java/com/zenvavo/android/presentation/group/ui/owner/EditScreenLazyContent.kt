/*
 * Lazy-list content for the group edit screen, applied by invoking this object on a LazyListScope.
 * It adds two items: a profile image header, then a block with the group name field and a
 * transfer-manager row. The name text lives in the caller-owned inputGroupName state. This content
 * writes that state on each accepted change and reads it back for display, so the typed value
 * outlives recomposition of the list. Camera and transfer taps are not handled here; they go
 * straight to the callbacks passed in.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Change
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImage
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImageFile
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import java.io.File

internal class EditScreenLazyContent(private val profileImageFile: File?, private val profileUrl: String, private val groupName: String, private val onCameraClick: () -> Unit, private val onTransManagerClick: () -> Unit, private val inputGroupName: MutableState<String>) : (LazyListScope) -> Unit {
    override fun invoke(invoke: LazyListScope) {
        invoke.item {
            Spacer(Modifier.height(32.dp))
            when {
                // A locally picked file wins over the remote URL: once profileImageFile is
                // non-null, the URL and group name are ignored. Only when it is null does the
                // URL-based image, which also takes the name, show.
                profileImageFile != null -> XPhoneProfileImageFile(modifier = Modifier, profileImage = profileImageFile, isEditable = true, onCameraClick = onCameraClick)
                else -> XPhoneProfileImage(modifier = Modifier, profileImageUrl = profileUrl, name = groupName, isEditable = true, onCameraClick = onCameraClick)
            }
            Spacer(Modifier.height(32.dp))
        }
        invoke.item {
            Spacer(Modifier.height(4.dp))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val groupNameLabel: String = stringResource(R.string.group_name)
                val placeholder: String = stringResource(R.string.enter_your_group_name)
                // Group names are limited to 20 characters
                val onValueChange = remember { { newQuery: String ->
                    when {
                        // Over-long input is dropped whole, not truncated. With 20 characters
                        // already typed, a 21st gives a 21-length newQuery and the state keeps its
                        // old value. Pasting 25 characters into an empty field leaves it empty.
                        newQuery.length <= 20 -> inputGroupName.value = newQuery
                    }
                } }
                // The field always shows the state's value, so a rejected change also leaves the
                // visible text unchanged.
                XPhoneTextField(modifier = Modifier.fillMaxWidth(), value = inputGroupName.value, label = groupNameLabel, placeholder = placeholder, onValueChange = onValueChange)
            }
            Spacer(Modifier.height(8.dp))
            val onClick = remember(onTransManagerClick) { { onTransManagerClick() } }
            val backgroundElevated: Color = XPhoneTheme.colors.backgroundElevated
            val roundedCornerShape: RoundedCornerShape = RoundedCornerShape(6.dp)
            // The whole padded row, including its rounded elevated background, is one tap target
            // that calls onTransManagerClick.
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(backgroundElevated, roundedCornerShape).clickable(onClick = onClick)) {
                Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = XphoneIcon.Change, contentDescription = "", tint = XPhoneTheme.colors.iconDisabled)
                    Spacer(Modifier.width(9.dp))
                    val transfer = stringResource(R.string.group_transfer_manager)
                    Text(text = transfer, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.detailMedium)
                    // The weighted spacer takes up the remaining row width, so the icon and label
                    // stay at the start.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
