/*
 * Save label for a top bar row, enabled only while the group name state holds non-blank text. When
 * enabled, it uses the primary text color and sends the current name to onSaveClick. Otherwise it
 * uses the disabled color and ignores taps.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun RowScope.SaveAction(inputGroupName: MutableState<String>, onSaveClick: (String) -> Unit) {
    val save: String = stringResource(R.string.save)
    val style: TextStyle = XPhoneTheme.typography.detailMedium
    val normal: Boolean = inputGroupName.value.isNotBlank()
    val color: Color = when {
        normal -> XPhoneTheme.colors.textPrimary
        else -> XPhoneTheme.colors.textDisabled
    }
    // Saving is only clickable once a non-blank name is entered
    val modifier: Modifier = when {
        normal -> {
            // The lambda reads inputGroupName.value at tap time, so it sends the latest text even
            // though it is rebuilt only when onSaveClick changes. A name of only spaces is blank
            // and never reaches this branch.
            val onClick = remember(onSaveClick) { { onSaveClick(inputGroupName.value) } }
            Modifier.clickable(onClick = onClick)
        }
        else -> Modifier
    }
    Text(
        modifier = modifier.padding(end = 3.dp),
        text = save,
        color = color,
        style = style
    )
}
