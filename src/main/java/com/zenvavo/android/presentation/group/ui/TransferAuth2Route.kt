/*
 * Shows the group owner's email on the manager-transfer screen and lets the user request a
 * verification code for it. The active group comes from HomeViewModel, and the code request goes
 * to GroupViewModel. The route watches the group UI status and moves to the email-auth screen once
 * the code request succeeds. When the route leaves composition, it resets the GroupViewModel
 * container. TransferAuth2Screen only draws the screen and gets all data and actions from its
 * caller, which lets the preview call it with stub values.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneReadOnlyVerifyTextField

@Composable
fun TransferAuth2Route(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    navigateToTransferEmailAuthScreen: (authEmail: String) -> Unit,
    popBackStack: () -> Unit

) {
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // Reading the container's state flow as Compose state makes every status change recompose this
    // route and restart the status effect below.
    val groupUiState by groupViewModel.container.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    val activeGroup by homeViewModel.activeGroup.collectAsState()
    // Empty when there is no active group or its owner has no email. The same value is both
    // shown and sent with the code request.
    val groupOwnerEmail = activeGroup?.ownerId?.email ?: ""

    // The Unit key means this effect is not restarted on recomposition, so the container reset
    // runs once, when this route leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            groupViewModel.resetContainer()
        }
    }

    // The effect restarts only when uiStatus changes to a value that is not equal to the previous
    // one. For example, a change from a loading status to GetOwnerAuthCodeSuccess fires navigation
    // once, and later recompositions with the same success status do not fire it again.
    LaunchedEffect(
        groupUiState.uiStatus,
    ) {
        // Every status other than the owner-code success is ignored here, so this route takes no
        // action on a failure.
        when (groupUiState.uiStatus) {

            is UiStatus.GetOwnerAuthCodeSuccess -> {
                // Passes the owner address the code was requested for.
                navigateToTransferEmailAuthScreen(groupOwnerEmail)
            }

            else -> {}
        }
    }

    // The verify button requests a code for the displayed owner email with retry set to false.
    TransferAuth2Screen(
        managerEmail = groupOwnerEmail,
        onVerifyClick = {
            if (groupOwnerEmail.isNotEmpty()) {
                // The isNotEmpty guard means that with no active group or no owner email, tapping
                // verify sends no request and nothing happens.
                groupViewModel.getOwnerEmailVerificationCode(
                    email = groupOwnerEmail,
                    retry = false
                )
            }
        },
        popBackStack = popBackStack
    )


}


/**
 * Holds no state and reads no view model, so it can be rendered from the email string and the two
 * callbacks alone.
 */
@Composable
internal fun TransferAuth2Screen(
    managerEmail: String,
    onVerifyClick: () -> Unit,
    popBackStack: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val background = XPhoneTheme.colors.background

    Scaffold(
        modifier = Modifier.fillMaxSize()
        , topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The back chevron calls popBackStack directly through clickable, and its content
                // description is an empty string.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.group_transfer_manager),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier =
                                Modifier.clickable(onClick = popBackStack),
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    }
                )
            }
        }, containerColor = background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
            ) {
                // The list holds a single item, made of a 16dp top gap followed by the read-only
                // email field.
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The field shows managerEmail as read-only text and passes its verify button
                    // tap straight to onVerifyClick.
                    XPhoneReadOnlyVerifyTextField(
                        query = managerEmail,
                        label = stringResource(R.string.common_email_address),
                        onVerifyClick = onVerifyClick,
                        labelColor = XPhoneTheme.colors.primary100
                    )

                }

            }

        })

}


/**
 * Uses an empty email and no-op callbacks, so the preview shows the layout with no address filled
 * in.
 */
@PreviewWithSystemUi
@Composable
fun TransferAuth2ScreenPreview() {
    XPhoneTheme {

        TransferAuth2Screen(
            managerEmail = "",
            onVerifyClick = {},
            popBackStack = {}
        )
    }
}
