/*
 * Shows a localized "edit" label in the secondary text color and calls onEditClick when it is
 * tapped. The RowScope receiver means it can only be placed inside a Row.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import androidx.compose.ui.Modifier

@Composable
internal fun RowScope.MemberEditAction(
    onEditClick: () -> Unit,
) {
    // Padding comes before clickable, so the 3 dp end gap is outside the tap area.
    Text(
        text = stringResource(R.string.edit),
        modifier = Modifier
            .padding(end = 3.dp)
            .clickable { onEditClick() },
        color = XPhoneTheme.colors.textSecondary,
        style = XPhoneTheme.typography.detailMedium,
    )
}
