/*
 * Adapts InviteMemberRoute to a composable lambda taking padding. It passes the held view models,
 * snackbar host state and callback straight through, and uses the NavController only to pop back.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarHostState
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.ui.member.InviteMemberRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel

/**
 * 팀원 초대 화면
 */
internal class InviteMemberContent(
    private val homeViewModel: HomeViewModel,
    private val contactViewModel: ContactViewModel,
    private val groupViewModel: GroupViewModel,
    private val snackBarHostState: SnackbarHostState,
    private val navController: NavController
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Arguments are positional and must follow InviteMemberRoute's parameter order. The
        // padding given to invoke goes first, and the other values come from the constructor.
        InviteMemberRoute(
            paddingValues,
            homeViewModel,
            contactViewModel,
            groupViewModel,
            snackBarHostState,
            {
                // The only callback pops back to the previous entry.
                navController.popBackStack()
            }
        )
    }
}
