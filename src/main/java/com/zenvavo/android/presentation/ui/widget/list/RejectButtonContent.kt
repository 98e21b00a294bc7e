package com.zenvavo.android.presentation.ui.widget.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

// Label shown inside the reject button
internal val RejectButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.reject),
        modifier = Modifier.wrapContentSize(),
        color = XPhoneTheme.colors.primary100,
        style = XPhoneTheme.typography.bodyXSmall
    )
}
