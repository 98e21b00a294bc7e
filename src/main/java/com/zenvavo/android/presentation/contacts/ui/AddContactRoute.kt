/*
 * AddContactRoute observes the active account and the shared ContactViewModel state, and hands the
 * form to AddContactScreen. It reacts to each status change in one LaunchedEffect: a create
 * success shows a snackbar and navigates, and each refusal status maps to a pair of dialog string
 * ids. AddContactScreen owns the form fields as remembered MutableState holders. It passes those
 * same holders to ChevronBackIconContent, SaveAction and AddContactListContent, which read them
 * and write into them.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.isValidEmail

/**
 * Adds a contact typed in by hand. A saved contact is announced by a snackbar and opened
 * (navigateToContactScreenAction); a refusal opens the dialog that names its reason.
 */
@Composable
fun AddContactRoute(
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    navigateToContactScreenAction: () -> Unit,
    navigateUpAction: () -> Unit,
) {
    // The signed-in account, passed to the form as its contact parameter.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    // Each new state recomposes the route, and a changed uiStatus restarts the effect below.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    // Resolved during composition because stringResource cannot be called inside the
    // LaunchedEffect coroutine.
    val savedMessage = stringResource(R.string.toast_success_save_contact)
    // Title and body of the dialog shown for the latest refusal, null while none is shown.
    var dialog by remember { mutableStateOf<Pair<Int, Int>?>(null) }

    // A status left in the shared view model would be acted on again on the next visit.
    DisposableEffect(Unit) { ContactResetDisposable(contactViewModel) }

    // Keyed on the status alone, so it reruns when the status changes but not when only the event
    // changes. The event it reads is whichever one is current at that moment.
    LaunchedEffect(uiState.uiStatus) {
        // Each branch yields the new dialog value. The else branch keeps the current one, so
        // Loading or Idle does not close an open dialog.
        dialog = when (uiState.uiStatus) {
            is UiStatus.Success -> {
                // A success for any other event only closes the dialog; it does not announce or
                // navigate.
                if (uiState.event is ContactEvent.SuccessCreateContact) {
                    // showSnackbar launches in its own scope and returns at once, so the
                    // navigation runs immediately and the message outlives this route.
                    showSnackbar(snackBarHostState, savedMessage)
                    navigateToContactScreenAction()
                }
                // Null closes any dialog left open from an earlier refusal.
                null
            }
            is UiStatus.BlockedContactError -> R.string.error_dialog_blocked_contact_title to R.string.error_dialog_blocked_contact_body
            is UiStatus.ContactLimitExceededError -> R.string.error_dialog_exeed_contact_title to R.string.error_dialog_exeed_contact_body
            is UiStatus.AlreadyRegisteredContactError -> R.string.error_dialog_duplicate_contact_title to R.string.error_dialog_duplicate_contact_body
            is UiStatus.FailedMyEmailError -> R.string.error_dialog_my_contact_title to R.string.error_dialog_my_contact_body
            is UiStatus.FailedCreateContactError, is UiStatus.CreateFailedContact, is UiStatus.Failed ->
                R.string.error_dialog_failed_to_save_contact_title to R.string.error_dialog_failed_to_save_contact_body
            else -> dialog
        }
    }

    // Dismissing only clears the local value. The view model status stays as it is, so the same
    // refusal does not reopen the dialog unless the status changes again.
    dialog?.let { (title, body) ->
        PopUpDialog(title = stringResource(title), description = stringResource(body), onBtnClick = { dialog = null })
    }

    // The back path ignores the four typed values and only navigates up. Save passes name, email,
    // phone number and memo to createContact in that order.
    AddContactScreen(
        contact = activeAccount,
        onQueryContact = { _, _, _, _ -> navigateUpAction() },
        onClickAddContact = { alias, email, phoneNum, memo -> contactViewModel.createContact(alias, email, phoneNum, memo) },
    )
}

/**
 * The add-contact form of the signed-in user (contact). onClickAddContact gets name, email, phone
 * number and memo; Save is enabled once the email is valid and the name is not blank.
 * onQueryContact gets the same values when the user leaves by the back icon.
 */
@Composable
fun AddContactScreen(
    contact: User?,
    onQueryContact: (String, String, String, String) -> Unit,
    onClickAddContact: (String, String, String, String) -> Unit,
) {
    // All form fields use remember, not rememberSaveable, so typed text is lost if the activity is
    // recreated.
    val inputName = remember { mutableStateOf("") }
    val inputAddress = remember { mutableStateOf("") }
    // The phone number field starts hidden until its icon is tapped; the memo field below works
    // the same way.
    val isPhoneNumberAddClicked = remember { mutableStateOf(false) }
    val inputPhoneNumber = remember { mutableStateOf("") }
    val isMemoAddClicked = remember { mutableStateOf(false) }
    val inputMemo = remember { mutableStateOf("") }
    // Recomputed only when the name changes; a blank or whitespace-only name such as "  " gives
    // false. Email validity is computed separately on each recomposition and passed to SaveAction.
    val isSaveEnabled = remember { derivedStateOf { inputName.value.isNotBlank() } }
    // Passed to SaveAction together with the field holders.
    val focusManager = LocalFocusManager.current

    // The navigation-bar and keyboard insets keep the form and the top bar clear of both.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // ChevronBackIconContent and SaveAction return content that is invoked on the
                // spot; SaveAction's content runs with the actions RowScope as its receiver.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.add_contact),
                    navigationIcon = { ChevronBackIconContent(onQueryContact, inputName, inputAddress, inputPhoneNumber, inputMemo)() },
                    actions = {
                        SaveAction(
                            isValidEmail(inputAddress.value), isSaveEnabled, focusManager, onClickAddContact,
                            inputName, inputAddress, inputPhoneNumber, inputMemo,
                        )(this)
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
            content = AddContactListContent(inputName, inputAddress, isPhoneNumberAddClicked, inputPhoneNumber, isMemoAddClicked, inputMemo),
        )
    }
}
