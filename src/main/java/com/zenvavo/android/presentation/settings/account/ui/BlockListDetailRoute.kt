/*
 * Shows the detail page for one blocked contact and lets the user unblock it after a confirmation
 * dialog. The route collects the blocked user and the settings UI state from SettingViewModel,
 * keeps the dialog flag locally, and hands plain strings and callbacks to the stateless screen.
 * Tapping the unblock row opens the dialog, and confirming calls unblockContact. When the state
 * reaches Success with a SuccessUnblock event, the route shows a snackbar and navigates back.
 * Leaving the composition resets the view model's container.
 */
package com.zenvavo.android.presentation.settings.account.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.settings.viewmodel.SettingEvent
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneBlockListInfo

@Composable
fun BlockListDetailRoute(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // blockedUser may be null, so every field read from it below falls back to an empty string and
    // the screen still renders.
    val blockedUser by settingViewModel.blockedUser.collectAsState()
    val settingUiState by settingViewModel.container.stateFlow.collectAsState()
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine below.
    val snackbarSuccessUnblockMessage = stringResource(R.string.toast_success_unblock)
    // remember keeps the flag across recompositions only; it is not rememberSaveable, so it is not
    // restored after the activity is recreated.
    var showUnblockDialog by remember { mutableStateOf(false) }

    // The Unit key makes this effect start once on entry, so resetContainer runs only when the
    // route leaves the composition, not on each recomposition.
    DisposableEffect(Unit) {
        onDispose {
            settingViewModel.resetContainer()
        }
    }

    // The block restarts whenever uiStatus changes, and both checks must pass, so a Success
    // carrying any other event does nothing here. Because the key is the status alone, a new event
    // arriving while the status stays Success does not re-run it.
    LaunchedEffect(settingUiState.uiStatus) {
        Log.d("echo", "contact view changed ui state: ${settingUiState.uiStatus}")
        if (settingUiState.uiStatus is UiStatus.Success) {
            if (settingUiState.event is SettingEvent.SuccessUnblock) {
                showSnackbar(snackBarHostState, snackbarSuccessUnblockMessage)
                popBackStack()
            }
        }
    }

    if (showUnblockDialog) {
        ModalCustomDialog(
            stringResource(R.string.account_confirm_unblock_title),
            stringResource(R.string.account_confirm_unblock_body),
            stringResource(R.string.no),
            stringResource(R.string.yes),
            XPhoneTheme.colors.background,
            {
                // The first callback only closes the dialog and sends no request.
                showUnblockDialog = false
            },
            {
                // The dialog is closed before the request is sent. The outcome comes back later
                // through settingUiState and the LaunchedEffect above, not through this callback.
                showUnblockDialog = false
                settingViewModel.unblockContact(
                    ContactBlockReq(blockedUser?.targetEmail ?: "")
                )
            }
        )
    }



    // Arguments are positional: profile URL, alias and email, then the unblock callback and the
    // back callback.
    BlockListDetailScreen(
        blockedUser?.profileUrl ?: "",
        blockedUser?.alias ?: "",
        blockedUser?.targetEmail ?: "",
        {
            showUnblockDialog = true
        },
        popBackStack
    )
}

/**
 * This composable is stateless and shows only the values passed to it. alias and email default to
 * empty strings, while profileUrl and both callbacks must be supplied.
 */
@Composable
internal fun BlockListDetailScreen(
    profileUrl: String,
    alias: String = "",
    email: String = "",
    onUnblockClick: () -> Unit,
    popBackStack: () -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.block_list),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The LazyColumn holds a single item, so all of the content lays out as one block
            // rather than as separate lazy rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                item {
                    Spacer(
                        modifier = Modifier.height(36.dp)
                    )
                    XPhoneBlockListInfo(Modifier, alias, email, profileUrl)
                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )
                    // clickable comes before height in the modifier chain, so the touch target
                    // covers the whole 60dp row and not just the text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onUnblockClick()
                            }
                            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                            .height(60.dp)
                            .padding(horizontal = 16.dp),
                    ) {
                        Text(
                            modifier = Modifier.padding(vertical = 12.dp),
                            text = stringResource(R.string.unblock),
                            style = XPhoneTheme.typography.bodyXSmall,
                            color = XPhoneTheme.colors.textPrimary
                        )
                    }
                }
            }
        }
    }
}


@XPhonePreview
@Composable
fun BlockListDetailScreenPreview() {
    XPhoneTheme {
        // The first argument is named and the rest follow positionally, so they map to alias,
        // email, onUnblockClick and popBackStack in that order.
        BlockListDetailScreen(
            profileUrl = "",
            "Sample User",
            "sample.user@mail.example",
            {},
            {}
        )
    }
}
