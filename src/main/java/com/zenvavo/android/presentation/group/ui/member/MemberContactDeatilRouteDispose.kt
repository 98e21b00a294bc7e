/*
 * Registers an effect keyed on Unit, so recomposition does not restart it. When the composable
 * leaves composition, the effect resets the group container first and then the contact container.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel

@Composable
private fun MemberContactDeatilRouteDispose(
    groupViewModel: GroupViewModel,
    contactViewModel: ContactViewModel,
) = DisposableEffect(Unit) {
    onDispose {
        groupViewModel.resetContainer()
        contactViewModel.resetContainer()
    }
}
