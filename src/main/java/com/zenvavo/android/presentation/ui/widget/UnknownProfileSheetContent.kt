/*
 * Builds sheet content from top to bottom in one Column on the theme background: a small rounded
 * bar, a title bar with the profile string, a divider, an XPhoneBlockListInfo entry with the
 * unknown-user string in brackets, and a row of two equal-width buttons. Both buttons get empty
 * click lambdas.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneBlockListInfo

@Composable
internal fun ColumnScope.UnknownProfileSheetContent() {
    // wrapContentHeight sizes the column to its children rather than to the available height, and
    // the ColumnScope receiver means callers must place this content inside another column scope.
    Column(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(XPhoneTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(15.dp))
        // Draws a 51 by 6 dp bar in the disabled-icon colour. The 10 dp corner radius is more than
        // half the 6 dp height, so the shape is clamped and the bar's ends come out fully rounded.
        Box(
            Modifier
                .width(51.dp)
                .height(6.dp)
                .background(XPhoneTheme.colors.iconDisabled, RoundedCornerShape(10.dp))
        )
        XPhoneBottomSheetCenterTopAppBar(
            stringResource(R.string.profile)
        )
        // Inset by 16 dp on each side to line up with the button row's padding below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp),
            color = XPhoneTheme.colors.divider
        )
        Spacer(Modifier.height(12.dp))
        // Concatenation wraps the resource text in brackets, so a value X is shown as (X); the
        // other two text arguments are empty strings.
        XPhoneBlockListInfo(
            Modifier,
            "(" + stringResource(R.string.common_unknown_user) + ")",
            "",
            ""
        )
        Spacer(Modifier.height(36.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // weight(1f) on both buttons splits the row's width evenly between them once the
            // spacer's width is taken out.
            XPhoneMediumButton(
                Modifier.weight(1f),
                stringResource(R.string.message),
                false,
                XphoneIcon.chatbubble
            ) {}
            // A Spacer with only horizontal padding gets its width from that padding, 8 dp on each
            // side, so the buttons end up 16 dp apart.
            Spacer(Modifier.padding(horizontal = 8.dp))
            XPhoneMediumButton(
                Modifier.weight(1f),
                stringResource(R.string.mailring_call),
                false,
                XphoneIcon.MailringCall
            ) {}
        }
    }
}
