/*
 * Renders a collapsible shared-information entry inside a lazy list item, made of a header row
 * whose icon toggles an optional text field. The open flag and the text both live in MutableState
 * objects passed in by the caller. The flag flipped by ToggleSharedInfoAction and the text written
 * by SharedInfoQueryChange therefore drive recomposition here. The row's background, padding, icon
 * and tint all switch on the same flag, so opening the field turns the header into a plain,
 * unpadded label above the field.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * 공유 정보 입력 컴포넌트
 */
internal class SharedInfoItemContent(
    private val isSharedInfoAddClicked: MutableState<Boolean>,
    private val inputInfo: MutableState<String>,
) {
    /**
     * Declared as an operator extension on LazyItemScope, so it can only be invoked from within a
     * lazy list item's content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSharedInfoAddClicked.value) {
                        Color.Transparent
                    } else {
                        XPhoneTheme.colors.backgroundElevated
                    },
                    RoundedCornerShape(6.dp),
                ).height(60.dp)
                .padding(horizontal = if (isSharedInfoAddClicked.value) 0.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The remember call has no keys, so the action built on first composition is reused
            // for every later recomposition, along with the state holders it captured at that
            // time.
            val onToggle = remember {
                ToggleSharedInfoAction(
                    isSharedInfoAddClicked = isSharedInfoAddClicked,
                    inputInfo = inputInfo,
                )
            }
            val icon = if (isSharedInfoAddClicked.value) {
                XphoneIcon.Remove
            } else {
                XphoneIcon.AddCircle
            }
            val tint = if (isSharedInfoAddClicked.value) {
                XPhoneTheme.colors.accent100
            } else {
                XPhoneTheme.colors.textSecondary
            }
            Icon(
                imageVector = icon,
                contentDescription = "",
                tint = tint,
                modifier = Modifier.clickable(onClick = onToggle),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.group_shared_information),
                style = XPhoneTheme.typography.detailSmall,
                color = XPhoneTheme.colors.textSecondary,
            )
        }
        // The text field is composed only while the flag is set. Because the toggle also clears
        // inputInfo, opening it through the icon shows an empty field.
        if (isSharedInfoAddClicked.value) {
            XPhoneTextField(
                value = inputInfo.value,
                onValueChange = remember {
                    SharedInfoQueryChange(
                        inputInfo = inputInfo,
                    )
                },
                placeholder = stringResource(R.string.group_member_information_place_holder),
                backgroundColor = XPhoneTheme.colors.backgroundElevated,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Bottom spacing is emitted whether or not the field is shown, keeping the gap to the next
        // item constant.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
