/*
 * Emits the leave-group entry as the content of one lazy list item: a fixed gap, then a centred
 * secondary-colour text whose click runs the injected onLeaveClick callback. What leaving does is
 * decided entirely by that callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class GroupInfoRouteLeaveRow(
    private val onLeaveClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.apply {
            // The fixed 50dp gap separates the leave entry from the content above it.
            Spacer(Modifier.height(50.dp))
            Text(
                text = stringResource(id = R.string.group_leave),
                modifier = Modifier
                    .clickable {
                        // The text fills the width, so a tap anywhere across the row triggers the
                        // callback, not only on the words.
                        onLeaveClick.invoke()
                    }
                    .fillMaxWidth(),
                color = XPhoneTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.bodyXSmall,
            )
        }
    }
}
