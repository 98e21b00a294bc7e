/*
 * Shows the stored call-me requests from CallMeViewModel state and runs deletions through a
 * confirm dialog. Tapping a row's delete icon stores the row as deleteTarget, which opens the
 * dialog. Yes sends the row's id to deleteCallMe. The result comes back as a uiStatus and event
 * pair, which the effect turns into a snackbar or a failure popup. The list itself is fetched once
 * when the route enters composition.
 */
package com.zenvavo.android.presentation.callme.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.setting.response.FakeCallResponse
import com.zenvavo.android.presentation.callme.viewmodel.CallMeEvent
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.convertUtcToDeviceTime

/**
 * The user's "Call me" requests: caller name and ringing time of each, with delete after a
 * confirmation; the add action opens AddCallMeRoute. The list is read each time the screen opens.
 */
@Composable
fun CallMeRoute(
    paddingValues: PaddingValues,
    callMeViewModel: CallMeViewModel,
    snackBarHostState: SnackbarHostState,
    onBackAction: () -> Unit,
    onAddAction: () -> Unit,
) {
    val uiState by callMeViewModel.container.stateFlow.collectAsState()
    // Non-null while the confirm dialog is open; it holds the whole row, so the Yes click still
    // has its id.
    var deleteTarget by remember { mutableStateOf<FakeCallResponse?>(null) }
    // Set only by a failed deletion and cleared by the popup's button.
    var showDeleteFailed by remember { mutableStateOf(false) }
    // Read during composition because the effect's coroutine cannot call stringResource.
    val registeredMessage = stringResource(R.string.toast_success_register_call_me)
    val deletedMessage = stringResource(R.string.toast_success_delete_call_me)

    // Declared before the list request, so a request just added on AddCallMeRoute is announced first.
    LaunchedEffect(uiState.uiStatus, uiState.event) {
        // The cases are checked in order, and any other pair, such as a failed CreateCallMe or a
        // list load, does nothing here. For example, Success with DeleteCallMe shows the deleted
        // snackbar.
        when {
            uiState.uiStatus is UiStatus.Success && uiState.event is CallMeEvent.CreateCallMe -> showSnackbar(snackBarHostState, registeredMessage)
            uiState.uiStatus is UiStatus.Success && uiState.event is CallMeEvent.DeleteCallMe -> showSnackbar(snackBarHostState, deletedMessage)
            uiState.uiStatus is UiStatus.Failed && uiState.event is CallMeEvent.DeleteCallMe -> showDeleteFailed = true
        }
    }
    // The Unit key makes this run once while the route stays in composition, not on every state
    // change.
    LaunchedEffect(Unit) { callMeViewModel.getCallMeList() }

    // The target is cleared before deleteCallMe, so the dialog closes whatever the result; No only
    // clears it.
    deleteTarget?.let { target ->
        ModalCustomDialog(
            title = stringResource(R.string.utility_call_me_dialog_confirm_deletion_title),
            description = stringResource(R.string.utility_call_me_dialog_confirm_deletion_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.accent100,
            onNoClick = { deleteTarget = null },
            onYesClick = {
                deleteTarget = null
                callMeViewModel.deleteCallMe(target.id)
            },
        )
    }
    if (showDeleteFailed) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_delete_call_me_title),
            description = stringResource(R.string.error_dialog_failed_to_delete_call_me_body),
            onBtnClick = { showDeleteFailed = false },
        )
    }

    // The scaffold's padding is applied first and the 16 dp side margin inside it, so both add up.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(XPhoneTheme.colors.background)
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
    ) {
        XPhoneCenterTopAppBar(
            title = stringResource(R.string.utility_call_me),
            caption = stringResource(R.string.utility_call_me_desc),
            navigationIcon = {
                Icon(XphoneIcon.ChevronBack, "", Modifier.clickable { onBackAction() }, tint = XPhoneTheme.colors.textSecondary)
            },
            actions = {
                Icon(XphoneIcon.plus, stringResource(R.string.utility_call_me_registration_desc), Modifier.clickable { onAddAction() }, tint = XPhoneTheme.colors.textPrimary)
            },
        )
        Spacer(Modifier.height(24.dp))
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are keyed by id, so rows keep their identity when a deletion removes an item;
            // LazyColumn fails on duplicate keys, so ids must be unique.
            items(uiState.callMeList, key = { it.id }) { callMe ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                        .height(60.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = callMe.callerAlias, color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodyXSmall)
                    Spacer(Modifier.weight(1f))
                    // The stored ringing time is in UTC and is shown in the device's time zone.
                    Text(text = convertUtcToDeviceTime(callMe.callingDate), color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailMedium)
                    // This only picks the target; nothing is deleted until Yes in the dialog.
                    Icon(XphoneIcon.Delete, "delete ${callMe.callerAlias}", Modifier.padding(start = 12.dp).clickable { deleteTarget = callMe }, tint = XPhoneTheme.colors.iconDefault)
                }
                // Gives an 8 dp gap under each row, the last one included.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
