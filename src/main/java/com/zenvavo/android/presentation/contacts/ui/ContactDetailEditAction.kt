/*
 * Renders the localized edit label as tappable text in the secondary text color and detailMedium
 * style.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Declared on RowScope, so it can only be called inside a Row. A tap calls onEditClick directly
 * through clickable.
 */
@Composable
internal fun RowScope.ContactDetailEditAction(
    onEditClick: () -> Unit,
) {
    Text(
        text = stringResource(AppResources.string.edit),
        modifier = Modifier.clickable(onClick = onEditClick),
        color = XPhoneTheme.colors.textSecondary,
        style = XPhoneTheme.typography.detailMedium,
    )
}
