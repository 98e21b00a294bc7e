package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.components.snackBar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.contacts.viewmodel.ContactEvent
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * The preview renders only the themed background, not the edit screen.
 */
@PreviewWithSystemUi
@Composable
fun AddGroupContactScreenPreview() {
    XPhoneTheme {
        XPhoneTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(XPhoneTheme.colors.background)

            ) {
            }
        }
    }
}

@Composable
fun EditGroupContactRoute(
    contactViewModel: ContactViewModel,
    snackBarHostState: SnackbarHostState,
    navigateToHome:()-> Unit,
    popBackStack: () -> Unit,
) {

    val uiState by contactViewModel.container.stateFlow.collectAsState()

    val contact by contactViewModel.contact.collectAsState()
    // May be null before loading. The screen then shows empty name and email and the "others" team
    // label.
    val refGroupMember by contactViewModel.refOrgMemberContact.collectAsState()

    var showDeleteDialog by remember { mutableStateOf(false) }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val snackBarSuccessDeleteMessage = stringResource(R.string.toast_success_delete_contact)

    // Restarts only when uiStatus changes, so a repeated Success keeps the running effect. It acts
    // only on a successful DeleteContactCheck and ignores every other event and status.
    LaunchedEffect(uiState.uiStatus) {
        when (uiState.uiStatus) {
            is UiStatus.Success -> {
                when(uiState.event) {
                    is ContactEvent.DeleteContactCheck -> {
                        // If the Success/DeleteContactCheck state were left in the container,
                        // composing this route again would rerun this branch and jump home at
                        // once. So the container is reset before the snackbar and navigation.
                        contactViewModel.resetContainer()
                        snackBar(snackBarHostState, snackBarSuccessDeleteMessage)
                        navigateToHome()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }


    // The dialog lives in the route, so the screen itself only reports a delete tap and never
    // deletes directly.
    if(showDeleteDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.contact_dialog_confirm_delete_title),
            description = stringResource(R.string.contact_dialog_confirm_delete_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.background,
            onNoClick = {
                showDeleteDialog = false
            },
            onYesClick = {
                showDeleteDialog = false
                contact?.let {
                    // Deletion is keyed by the sid of contact, not by the org member shown on
                    // screen. If contact is still null, confirming only closes the dialog.
                    contactViewModel.deleteContact(it.sid)
                }
            }
        )
    }

    // The screen receives only the org member to display. The contact used for deletion stays in
    // this route.
    EditGroupContactScreen(
        orgMember = refGroupMember,
        onDeleteClick = { showDeleteDialog = true },
        popBackStack = { popBackStack() }
    )


}

@Composable
fun EditGroupContactScreen(
    orgMember:OrgMember?,
    onDeleteClick:()-> Unit,
    popBackStack: () -> Unit
) {

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.edit_contact),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    },
                    actions = {}
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),

        ) {


            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = "Adding a group contact to personal contacts restricts editing and treats calls as group cantact calls.",
                color = XPhoneTheme.colors.textInfo,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall
            )


            Spacer(modifier = Modifier.height(
                24.dp
            ))

            // The fields are display-only. onValueChange drops the input, so each value always
            // mirrors orgMember.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = orgMember?.alias?: "",
                label = stringResource(R.string.common_name),
                onValueChange = {

                },
                isError = false
            )

            Spacer(modifier = Modifier.height(
                12.dp
            ))

            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = orgMember?.targetEmail?: "",
                label = stringResource(R.string.common_email_address),
                onValueChange = {

                },
                isError = false
            )

            Spacer(modifier = Modifier.height(
                12.dp
            ))

            // A member without a team, or no member at all, shows the "others" label instead of an
            // empty field.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = orgMember?.teamId?.alias ?: stringResource(R.string.others),
                label = stringResource(R.string.group_team),
                onValueChange = {

                },
                isError = false
            )

            // The phone row and its spacer appear only for a non-blank number. A null orgMember
            // makes the safe call yield null, which counts as blank, so the row is hidden.
            if(!orgMember?.phoneNumber.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(
                    12.dp
                ))

                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = orgMember?.phoneNumber ?: "",
                    label = stringResource(R.string.common_phone_number),
                    onValueChange = {

                    },
                    isError = false
                )
            }

            // Same rule as the phone row: memo and its spacer are hidden when the memo is null,
            // empty or whitespace.
            if(!orgMember?.memo.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(
                    12.dp
                ))

                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = orgMember?.memo ?: "",
                    label = stringResource(R.string.group_member_information),
                    onValueChange = {

                    },
                    isError = false
                )
            }



            Spacer(modifier = Modifier.height(
                24.dp
            ))

            // The whole 60dp row is the tap target. A tap only asks the route to show the
            // confirmation dialog.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onDeleteClick()
                    }
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(
                            6.dp
                        )
                    )
                    .height(60.dp)
                    .padding(start = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(id = R.string.contacts_delete),
                    color = XPhoneTheme.colors.accent100,
                    style = XPhoneTheme.typography.bodyXSmall,
                )
            }

            Spacer(modifier = Modifier.height(
                20.dp
            ))

        }

    }
}
