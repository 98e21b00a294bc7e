/*
 * Step two of account deletion: the route reads the active account's email, asks the auth view
 * model for an authentication code for it, and reacts to the view model's state. A success with
 * the code event moves on to step three with that email. A failure or an AlreadyLoggedIn status
 * opens an error dialog. The screen composable itself holds no deletion logic and only reports the
 * verify tap and the back tap upward. Leaving the route clears the view model's container.
 */
package com.zenvavo.android.presentation.profile

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthEvent
import com.zenvavo.android.presentation.accounts.viewmodel.auth.AuthViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneDeleteVerifyTextField
import com.zenvavo.android.presentation.utils.HandleError
import kotlinx.coroutines.launch

/**
 * The auth view model defaults to a Hilt instance, while the home view model is passed in by the
 * caller and supplies the active account; both the shown email and the step-three argument come
 * from that account.
 */
@Composable
fun DeleteAccountStep2Route(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    viewModel: AuthViewModel = hiltViewModel(),
    navigateToDeleteAccountStep3: (String) -> Unit,
    popBackStack: () -> Unit
) {
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val uiState by viewModel.container.stateFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val userEmail by viewModel.userEmail.collectAsStateWithLifecycle()
    // The dialog flag and the two codes are remembered so they survive recomposition; they keep
    // their last values after the dialog closes until the next failure overwrites them.
    var showErrorDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }

    // Runs resetContainer only when the route leaves composition, so the container is cleared on
    // exit rather than on entry.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.resetContainer() // DeleteAccountStep2Screen 화면을 벗어날 때 호출
        }
    }
    // Keyed on the status alone: the block reruns only when uiStatus changes, so a new event
    // arriving under an unchanged status is not handled here.
    LaunchedEffect(uiState.uiStatus) {
        Log.e("Screen1 status 디버깅", "status: " + uiState.uiStatus)
        Log.e("Screen1 event 디버깅", "event: " + uiState.event)
        when (uiState.uiStatus) {
            is UiStatus.Success -> {
                Log.e("dev 디버깅", "status: " + uiState.uiStatus)
                Log.e("dev 디버깅", "event: " + uiState.event)
                // Only GetAuthenticationCode triggers navigation; a success carrying any other
                // event is ignored.
                when (uiState.event) {
                    is AuthEvent.GetAuthenticationCode -> {
                        // Pass the email of the user to the next screen
                        val userEmail = activeAccount?.email ?: ""
                        navigateToDeleteAccountStep3(userEmail)
                    }

                    // Handle other events if necessary
                    else -> { /* No action needed for this event */
                    }
                }
            }

            is UiStatus.AlreadyLoggedIn -> {
                // The explicit casts are needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast after the is check.
                val errorCode = (uiState.uiStatus as UiStatus.AlreadyLoggedIn).e?.apiError?.errorCode
                val statusCode = errorCode?.statusCode
                val errorMessage = (uiState.uiStatus as UiStatus.AlreadyLoggedIn).e?.apiError?.errorMessage
                Log.e(
                    "에러처리 디버깅",
                    "errorCode: " + errorCode + "에러처리 디버깅" + "statusCode: " + statusCode + "errorMessage: " + errorMessage + "에러처리 디버깅"
                )
                // AlreadyLoggedIn is handled as an error here; a missing apiError leaves both
                // codes null.
                dialogStatusCode = statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            is UiStatus.Failed -> {
                // Same extraction as above without logging; a null errorCode later shows as status
                // 0 with UNKNOWN_ERROR.
                val errorCode = (uiState.uiStatus as UiStatus.Failed).e?.apiError?.errorCode
                dialogStatusCode = errorCode?.statusCode
                dialogErrorCode = errorCode
                showErrorDialog = true
            }

            else -> {}
        }
    }
    // Both dismiss and yes only hide the dialog; the code values behind it are not cleared.
    if (showErrorDialog) {
        HandleError(
            statusCode = dialogStatusCode ?: 0,
            errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR,
            onDismiss = { showErrorDialog = false },
            onYesClick = { showErrorDialog = false }
        )
    }
    //Get the user's email from the user object
    val email = activeAccount?.email ?: ""
    // The verify tap starts a coroutine in the route's remembered scope, which is cancelled if the
    // route leaves composition.
    DeleteAccountStep2Screen(
        onVerifyClick = { email ->
            coroutineScope.launch {
                Log.e("dev 1", "email: " + email)
                // The result is not returned here; it arrives through the container's state, where
                // the LaunchedEffect above picks it up.
                viewModel.getAuthenticationCode(
                    email = email,
                    retry = false,
                )

                Log.e(
                    "Screen1 useremail 디버깅",
                    "저장된 이메일 :" + userEmail,
                )


                Log.e("Screen 콜백 Verify 버튼 디버깅", "Verify Button Click " + email)
            }
        },
        email = email,
        popBackStack = popBackStack
    )
}

/**
 * Takes the email and two callbacks; its only local state is the modal flag.
 */
@Composable
internal fun DeleteAccountStep2Screen(
    onVerifyClick: (String) -> Unit,

    email: String = "",

    popBackStack: () -> Unit

) {
    var showModal by remember { mutableStateOf(false) }

    val backgroundColor = XPhoneTheme.colors.background

    // The back chevron in the top bar pops the back stack directly, without asking for
    // confirmation.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor,
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.account_deletion),
                    caption = stringResource(R.string.account_deletion_need_auth_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            tint = XPhoneTheme.colors.iconDefault,
                            modifier = Modifier.clickable { popBackStack() }
                        )
                    }
                )
            }
        }
    ) { innerPadding ->
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)) {
            // The list holds a single item: a 24 dp spacer followed by the verify field.
            item {
                Spacer(modifier = Modifier.height(24.dp))
                // The field's query is the passed-in email, so it shows the account's address. An
                // empty account email leaves it showing the placeholder.
                XPhoneDeleteVerifyTextField(
                    modifier = Modifier.fillMaxWidth(),
                    query = email,
                    label = stringResource(R.string.common_email_address),
                    // The account's email is verified, whatever the field passes back
                    onVerifyClick = { onVerifyClick(email) },
                    placeholderText = "email@mailbox.example"
                )
            }

        }
    }

    // In the confirmation modal, yes closes it and then pops the back stack; no only closes it.
    if (showModal) {
        ModalCustomDialog(
            title = stringResource(id = R.string.sign_up_cancel_dialog_title),
            description = stringResource(id = R.string.sign_up_cancel_dialog_body),
            noBtnText = stringResource(id = R.string.no),
            yesBtnText = stringResource(id = R.string.yes),
            onNoClick = {
                showModal = false
            },
            onYesClick = {
                showModal = false
                popBackStack()
            },
        )
    }
}

/**
 * The preview renders the theme wrapper with no screen content inside it.
 */
@PreviewWithSystemUi
@Composable
fun DeleteAccountStep2ScreenPreview() {
    XPhoneTheme {
    }
}
