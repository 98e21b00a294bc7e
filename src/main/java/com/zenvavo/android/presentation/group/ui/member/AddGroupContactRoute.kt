/*
 * Shows an organization member's details and lets the user save that member as a group contact
 * after confirming. The route reads the member from GroupViewModel and the create status from
 * ContactViewModel, then passes only the member and two callbacks to a stateless screen. Tapping
 * save opens a yes/no dialog, and only "yes" with a loaded member starts creation. When the
 * contact container reports Success for a CreateGroupContact event, a snackbar is shown and the
 * app navigates to the contact detail. The container is reset when the route leaves composition.
 */
package com.zenvavo.android.presentation.group.ui.member

import android.util.Log

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon

/**
 * Holds the dialog flag and all view-model wiring, so AddGroupContactScreen stays stateless and
 * previewable.
 */
@Composable
fun AddGroupContactRoute(
    groupViewModel: GroupViewModel,
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    onNavigateToContactDetail: () -> Unit,
    popBackStack: () -> Unit,
) {
    val uiState by contactViewModel.container.stateFlow.collectAsState()
    val contact by contactViewModel.contact.collectAsState()

    // The message is resolved here because stringResource can only be called during composition,
    // not inside the LaunchedEffect coroutine.
    val snackBarSuccessSaveMessage = stringResource(R.string.toast_success_save_contact)
    // Null until the group view model supplies a member; the screen and the dialog's yes action
    // both handle that case.
    val orgMember by groupViewModel.orgMember.collectAsState()

    // The dialog flag is kept only with remember, not rememberSaveable, so an open dialog is not
    // restored after the activity is recreated.
    var showAddGroupContactDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the effect starts once per entry into composition and its onDispose runs
    // once when the route leaves.
    DisposableEffect(Unit) {
        Log.d("echo", "AddContactRoute +++++++")
        // Without this reset, a container still holding Success with a CreateGroupContact event
        // would make the effect below fire at once on the next visit.
        onDispose {
            contactViewModel.resetContainer()
        }
    }

    // Restarts only when uiStatus changes, so the branch runs after a status transition and not on
    // every recomposition.
    LaunchedEffect(uiState.uiStatus) {
        if(uiState.uiStatus is UiStatus.Success) {
            // Success from other contact events is ignored, so only a completed group-contact
            // creation triggers the snackbar and navigation.
            if (uiState.event is ContactEvent.CreateGroupContact) {
                showSnackbar(snackBarHostState, snackBarSuccessSaveMessage)
                onNavigateToContactDetail()
            }
        }
    }

    // The string lookups sit inside this branch, so they are resolved only while the dialog is
    // shown.
    if(showAddGroupContactDialog) {
        val title = stringResource(R.string.contacts_group_add)
        val desc = stringResource(R.string.contacts_group_add_desc)
        val no = stringResource(R.string.no)
        val yes = stringResource(R.string.yes)

        // Both buttons clear the flag first, so the dialog closes whether or not creation is
        // started.
        ModalCustomDialog(
            title = title,
            description = desc,
            noBtnText = no,
            yesBtnText = yes,
            yesBtnColor = XPhoneTheme.colors.primary,
            onNoClick = {
                showAddGroupContactDialog = false
            },
            onYesClick = {
                showAddGroupContactDialog = false
                orgMember?.let {
                    //그룹연락처 생성
                    contactViewModel.isRefGroupContactCheckChange()
                    // This runs only when orgMember is non-null and right after
                    // isRefGroupContactCheckChange; with a null member, "yes" just closes the
                    // dialog.
                    contactViewModel.createGroupContact(it.id)
                }
            }
        )
    }
    // Save only opens the confirmation dialog; it does not create anything by itself.
    AddGroupContactScreen(
        member = orgMember,
        onSaveClick = {
            Log.e("AddGroupContactRout 디버깅", "그룹 연락처 저장 ${orgMember.toString()}")
            showAddGroupContactDialog = true
        },
        popBackStack = popBackStack,
    )
}

/**
 * Renders the member as a column of text fields and reports back clicks and save clicks through
 * callbacks; it holds no state of its own.
 */
@Composable
fun AddGroupContactScreen(
    member: OrgMember?,
    onSaveClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Back goes through the clickable icon in the navigation slot, and save is a
                // clickable text in the actions slot.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.contacts_group_add),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.iconDefault,
                        )
                    },
                    actions = {
                        Text(
                            text = stringResource(R.string.save),
                            modifier = Modifier.clickable { onSaveClick() },
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailMedium,
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.contacts_group_add_desc),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = XPhoneTheme.colors.textInfo,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The value comes only from member and onValueChange drops input, so typed text never
            // changes what is shown.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = member?.alias ?: "",
                label = stringResource(R.string.common_name),
                onValueChange = { },
            )
            Spacer(modifier = Modifier.height(12.dp))
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = member?.targetEmail ?: "",
                label = stringResource(R.string.common_email_address),
                onValueChange = { },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Falls back to the "others" string when either the member or its team is null.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = member?.teamId?.alias ?: stringResource(R.string.others),
                label = stringResource(R.string.group_team),
                onValueChange = { },
            )
            // Phone and memo rows appear only when the value is non-null and not blank. The spacer
            // sits inside the check, so a phoneNumber of "  " leaves neither a row nor an extra
            // 12.dp gap.
            member?.phoneNumber?.let {
                if(it.isNotBlank()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = it,
                        label = stringResource(R.string.common_phone_number),
                        onValueChange = { },
                    )
                }
            }
            // Uses the same non-null, non-blank rule as the phone row above.
            member?.memo?.let {
                if(it.isNotBlank()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = it,
                        label = stringResource(R.string.group_member_information),
                        onValueChange = { },
                    )
                }
            }

        }
    }
}


/**
 * With a null member, the preview shows an empty name and email, "others" as the team, and no
 * phone or memo rows.
 */
@PreviewWithSystemUi
@Composable
fun AddGroupContactScreenPreview(
) {
    XPhoneTheme {
        AddGroupContactScreen(
            member = null,
            onSaveClick = { },
            popBackStack = { },
        )
    }
}
