/*
 * EditContactRoute observes both the status and the contact of the shared ContactViewModel. Three
 * local flags decide which of the failure, delete and block dialogs is drawn. One LaunchedEffect,
 * keyed on the status, turns a success into a snackbar plus navigation and a failure into the
 * failure dialog. EditContactScreen seeds its input holders from the values passed in and re-seeds
 * each one when that value changes. The internal row composables receive the screen's MutableState
 * holders and write typed text and open/closed flags straight into them, so Save sends whatever
 * they hold.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Remove
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.utils.isValidEmail

/**
 * Edits the contact held by the shared ContactViewModel, blocks or unblocks it and deletes it.
 * A save returns through navigateUpAction, a delete through navigateToPrevScreen; each is announced
 * by a snackbar, and a refused request opens the failed-to-save dialog.
 */
@Composable
fun EditContactRoute(
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    navigateToPrevScreen: () -> Unit,
    navigateUpAction: () -> Unit,
) {
    // Read by the effect below, which restarts on every status change.
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    // A separate flow. While it is null, only the dialogs can show and the form is not composed.
    val contact by contactViewModel.contact.collectAsState()
    // Both messages are resolved during composition because stringResource cannot be called inside
    // the effect.
    val savedMessage = stringResource(R.string.toast_success_save_contact)
    val deletedMessage = stringResource(R.string.toast_success_delete_contact)
    // These flags are local to the route, so dismissing a dialog does not touch the view model,
    // except for the failure dialog.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showBlockDialog by remember { mutableStateOf(false) }
    var showFailedDialog by remember { mutableStateOf(false) }

    // A status left in the shared view model would be acted on again on the next visit.
    DisposableEffect(Unit) { ContactResetDisposable(contactViewModel) }

    // A success for any other event leaves the user on this screen with no message. Error statuses
    // other than the three listed are ignored.
    LaunchedEffect(uiState.uiStatus) {
        when (uiState.uiStatus) {
            is UiStatus.Success -> when (uiState.event) {
                is ContactEvent.EditContactInfo -> {
                    // The shared state is reset before navigating up, in addition to the reset
                    // that runs when this route leaves composition.
                    contactViewModel.resetContainer()
                    showSnackbar(snackBarHostState, savedMessage)
                    navigateUpAction()
                }
                is ContactEvent.DeleteContactCheck -> {
                    // After a delete, the route leaves through navigateToPrevScreen rather than
                    // navigateUpAction.
                    contactViewModel.resetContainer()
                    showSnackbar(snackBarHostState, deletedMessage)
                    navigateToPrevScreen()
                }
                else -> Unit
            }
            is UiStatus.Failed, is UiStatus.InvalidTargetEmail, is UiStatus.ContactEditFailed -> showFailedDialog = true
            else -> Unit
        }
    }

    // Dismissing this dialog also resets the view model container, not just the local flag.
    if (showFailedDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_save_contact_title),
            description = stringResource(R.string.error_dialog_failed_to_save_contact_body),
            onBtnClick = {
                showFailedDialog = false
                contactViewModel.resetContainer()
            }
        )
    }
    if (showDeleteDialog) {
        // Yes deletes by the contact's sid. If the contact is null, the dialog still closes and no
        // request is made.
        ModalCustomDialog(
            title = stringResource(R.string.contact_dialog_confirm_delete_title),
            description = stringResource(R.string.contact_dialog_confirm_delete_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showDeleteDialog = false },
            onYesClick = {
                showDeleteDialog = false
                contact?.let { contactViewModel.deleteContact(it.sid) }
            }
        )
    }
    // A blocked contact is offered the unblock, any other the block.
    if (showBlockDialog) {
        // Read from the contact on every composition, and a null contact counts as not blocked.
        // Yes unblocks with the whole contact or blocks by its email; a contact without an email
        // closes the dialog and sends nothing.
        val blocked = contact?.blocked == true
        ModalCustomDialog(
            title = stringResource(if (blocked) R.string.dialog_contact_unblock_title else R.string.contact_dialog_confirm_block_title),
            description = stringResource(if (blocked) R.string.dialog_contact_unblock_body else R.string.contact_dialog_confirm_block_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showBlockDialog = false },
            onYesClick = {
                showBlockDialog = false
                contact?.let { if (blocked) contactViewModel.unblockContact(it) else it.targetEmail?.let(contactViewModel::blockContact) }
            }
        )
    }

    // The form is composed only once the contact is known.
    contact?.let {
        // Only a contact with no refContactId is editable. onClickEdit opens the block dialog, and
        // Save sends the sid with the edited values to editContact. The back icon calls
        // navigateUpAction directly and saves nothing.
        EditContactScreen(
            name = it.alias,
            email = it.targetEmail ?: "",
            phoneNumber = it.phoneNumber ?: "",
            memo = it.memo ?: "",
            isEditable = it.refContactId == null,
            onClickEdit = { showBlockDialog = true },
            onQueryContact = { alias, email, phoneNumber, memo ->
                contactViewModel.editContact(it.sid, alias, email, phoneNumber, null, memo)
            },
            onClickDelete = { showDeleteDialog = true },
            onBackClick = navigateUpAction,
        )
    }
}

/**
 * The edit form over the given values. onQueryContact gets name, email, phone number and memo when
 * Save is tapped (a valid email and a name are needed), onClickEdit the tap on the block row.
 * isEditable is false for a contact made from a group member: its email is shown read-only.
 */
@Composable
fun EditContactScreen(
    name: String,
    email: String,
    phoneNumber: String,
    memo: String,
    onClickEdit: () -> Unit,
    onQueryContact: (String, String, String, String) -> Unit,
    onClickDelete: () -> Unit,
    onBackClick: () -> Unit,
    isEditable: Boolean = true,
) {
    // Each holder is keyed on its incoming value. When the contact flow delivers a new value, for
    // example a memo changing from "a" to "b", that field resets to the new value and discards
    // what was typed in it.
    val inputName = remember(name) { mutableStateOf(name) }
    val inputEmail = remember(email) { mutableStateOf(email) }
    val inputPhoneNumber = remember(phoneNumber) { mutableStateOf(phoneNumber) }
    val inputMemo = remember(memo) { mutableStateOf(memo) }
    // A field that already has a non-blank value starts open; a blank one starts closed.
    val isPhoneNumberAddClicked = remember(phoneNumber) { mutableStateOf(phoneNumber.isNotBlank()) }
    val isMemoAddClicked = remember(memo) { mutableStateOf(memo.isNotBlank()) }
    // Only a non-blank name enables Save here; email validity is passed to SaveAction as a
    // separate argument.
    val isSaveEnabled = remember { derivedStateOf { inputName.value.isNotBlank() } }
    val focusManager = LocalFocusManager.current

    // The same inset handling as the add form, so the keyboard does not cover the fields.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The back icon and Save content are built and invoked on the spot; SaveAction's
                // content runs on the actions RowScope.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.edit_contact),
                    navigationIcon = { NavigationIcon(onBackClick)() },
                    actions = {
                        SaveAction(
                            isValidEmail(inputEmail.value), isSaveEnabled, focusManager, onQueryContact,
                            inputName, inputEmail, inputPhoneNumber, inputMemo,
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
            content = EditContactLazyContent(
                inputName, isEditable, inputEmail, isPhoneNumberAddClicked, inputPhoneNumber,
                isMemoAddClicked, inputMemo, onClickEdit, onClickDelete,
            ),
        )
    }
}

/** The phone number row: the icon opens the field (and clears it when closing), digits only. */
@Composable
internal fun LazyItemScope.ContactPhoneItem(isPhoneNumberAddClicked: MutableState<Boolean>, inputPhoneNumber: MutableState<String>) {
    // The toggle handler is built once through remember and receives both holders, so closing the
    // row can also reach the number.
    ContactToggleRow(isPhoneNumberAddClicked, R.string.phone_number, remember { PhoneNumberAddClick(isPhoneNumberAddClicked, inputPhoneNumber) })
    // The text field is composed only while the row is open.
    if (isPhoneNumberAddClicked.value) {
        // Each edit passes through PhoneNumberFilter, which writes the result into
        // inputPhoneNumber.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            type = "NUM",
            value = inputPhoneNumber.value,
            onValueChange = remember { PhoneNumberFilter(inputPhoneNumber) },
            placeholder = stringResource(R.string.enter_phonenumber_placeholder),
        )
    }
    // The 8dp gap follows the row whether it is open or closed.
    Spacer(modifier = Modifier.height(8.dp))
}

/** The memo row: the icon opens or closes the field, up to 120 characters. */
@Composable
internal fun LazyItemScope.ContactMemoItem(isMemoAddClicked: MutableState<Boolean>, inputMemo: MutableState<String>) {
    // The handler receives only the open flag, so it cannot change inputMemo: the memo text stays
    // and is still sent on Save after the row closes.
    ContactToggleRow(isMemoAddClicked, R.string.memo, remember { ToggleMemoAddClicked(isMemoAddClicked) })
    if (isMemoAddClicked.value) {
        // Each edit passes through MemoLengthLimit before it is stored in inputMemo.
        XPhoneTextField(
            modifier = Modifier.fillMaxWidth(),
            type = "MEMO",
            value = inputMemo.value,
            onValueChange = remember { MemoLengthLimit(inputMemo) },
            placeholder = stringResource(R.string.common_memo_place_holder),
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
}

/** The block row, offered for a contact of one's own only (isEditable). */
@Composable
internal fun LazyItemScope.ContactBlockItem(isEditable: Boolean, onClick: () -> Unit) {
    // Returns before any layout, so a non-editable contact gets neither the row nor its spacer.
    if (!isEditable) return
    // The clickable modifier comes first, so the whole 60dp row, padding included, responds to the
    // tap.
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
            .height(60.dp)
            .padding(start = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = stringResource(R.string.block), color = XPhoneTheme.colors.textPrimary, style = XPhoneTheme.typography.bodyXSmall)
    }
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Draws a header row for an optional field. When open, it has a transparent background, no
 * horizontal padding and the accent-tinted Remove icon. When closed, it is an elevated rounded
 * card with the AddCircle icon. Only the icon is clickable, not the whole row.
 */
@Composable
private fun ContactToggleRow(isOpen: MutableState<Boolean>, label: Int, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isOpen.value) Color.Transparent else XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
            .height(60.dp)
            .padding(horizontal = if (isOpen.value) 0.dp else 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has an empty content description, and its clickable modifier is the only tap
        // target for toggling.
        Icon(
            imageVector = if (isOpen.value) XphoneIcon.Remove else XphoneIcon.AddCircle,
            contentDescription = "",
            modifier = Modifier.clickable(onClick = onToggle),
            tint = if (isOpen.value) XPhoneTheme.colors.accent100 else XPhoneTheme.colors.textSecondary,
        )
        // An 8dp gap separates the icon from the label.
        Spacer(modifier = Modifier.width(8.dp))
        Text(stringResource(label), color = XPhoneTheme.colors.textSecondary, style = XPhoneTheme.typography.detailSmall)
    }
}
