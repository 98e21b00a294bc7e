/*
 * Chooses which header action, if any, appears for a member's contact detail. A managed contact
 * gets an Edit label. An unmanaged one gets an Add label only in a narrower case. Each label
 * forwards its tap to its own callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
internal fun RowScope.MemberContactDeatilRouteActions(
    isManaged: Boolean,
    onEditClick: () -> Unit,
    validateGroupContact: Contact?,
    activeAccount: User?,
    targetEmail: String?,
    onAddClick: () -> Unit,
) {
    // Managed takes precedence, so Edit shows whether or not a group contact was found and whoever
    // the active account is.
    if (isManaged) {
        Text(
            text = stringResource(R.string.edit),
            modifier = Modifier.clickable { onEditClick() },
            color = XPhoneTheme.colors.textSecondary,
            style = XPhoneTheme.typography.detailMedium,
        )
    } else {
        // Add shows only when no group contact was found and the target email differs from the
        // active account's. With a null account the left side is null, so Add still shows unless
        // targetEmail is also null. Otherwise nothing is emitted.
        if (validateGroupContact == null && activeAccount?.email != targetEmail) {
            Text(
                text = stringResource(R.string.add),
                modifier = Modifier.clickable { onAddClick() },
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailMedium,
            )
        }
    }
}
