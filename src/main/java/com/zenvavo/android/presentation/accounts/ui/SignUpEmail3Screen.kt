/*
 * Splits the last sign-up step into a route and a form. The route watches SigningViewModel state.
 * A Success carrying a SignUp event raises the welcome popup and a snackbar, and any Failed status
 * opens the shared error dialog, whose confirm button navigates by error code. The form keeps its
 * own name and checkbox state and passes only the trimmed name upward. The route adds the email
 * and the code to it and owns all navigation.
 */
package com.zenvavo.android.presentation.accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.linkBaseUrl
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronForward
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.SigningTopBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.checkbox.CheckBoxWithDescription
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.utils.HandleError

/**
 * Last step of the email sign-up: the address and the code checked in step 2 arrive with the
 * route, the user adds a name and agrees to the terms. SigningViewModel.signUpByAuthCode signs up
 * and in; a welcome popup then leads home. An address that is already signed up leads to the email
 * sign-in, one signed up with a social account to the sign-in screen.
 */
@Composable
fun SignUpEmail3Route(
    viewModel: SigningViewModel = hiltViewModel(),
    email: String,
    authCode: String,
    onNavigateToLoginMail: () -> Unit,
    onNavigateToSignInScreen: () -> Unit,
    onNavigateToMainScreen: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onNavigateToWebView: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Every state emission recomposes the route, but only a change of uiStatus restarts the effect
    // below.
    val uiState by viewModel.container.stateFlow.collectAsState()
    // Once true, it stays true; the screen then keeps the welcome popup up until its button leads
    // home.
    var isSignedUp by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }
    // Copied out of the failure so the dialog keeps its values even if uiState moves on while it
    // is open.
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf(ErrorCode.UNKNOWN_ERROR) }
    // Read during composition because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val successMessage = stringResource(R.string.toast_success_sign_up)

    // Keyed on uiStatus, so an equal status emitted again does not show the snackbar or dialog a
    // second time.
    LaunchedEffect(uiState.uiStatus) {
        when (val status = uiState.uiStatus) {
            is UiStatus.Success -> if (uiState.event is SigningEvent.SignUp) {
                // A Success for any other event leaves the form as it is.
                isSignedUp = true
                showSnackbar(snackbarHostState, successMessage)
            }

            is UiStatus.Failed -> {
                // If e, apiError or errorCode is null, the status code is null and reaches
                // HandleError as 0, and the error code falls back to UNKNOWN_ERROR; for example, a
                // failure with no apiError gives 0 and UNKNOWN_ERROR.
                dialogStatusCode = status.e?.apiError?.errorCode?.statusCode
                dialogErrorCode = status.e?.apiError?.errorCode ?: ErrorCode.UNKNOWN_ERROR
                showDialog = true
            }

            else -> {}
        }
    }

    // The flag is cleared by both dismiss and confirm, so the dialog shows once per failure.
    if (showDialog) {
        HandleError(
            statusCode = dialogStatusCode ?: 0,
            errorCode = dialogErrorCode,
            onDismiss = { showDialog = false },
            onYesClick = { errorCode ->
                showDialog = false
                when (errorCode) {
                    // An address already used for email sign-up goes to the email sign-in, and one
                    // tied to a social account goes to the general sign-in. Any other code only
                    // closes the dialog.
                    ErrorCode.ALREADY_EXISTS_USER -> onNavigateToLoginMail()
                    ErrorCode.SIGNED_USER_VIA_SOCIAL -> onNavigateToSignInScreen()
                    else -> {}
                }
            },
        )
    }

    // The form only gets callbacks; the sign-up callback joins the typed name with the route's
    // email and auth code.
    ReSignUpEmail3Screen(
        email = email,
        isSignedUp = isSignedUp,
        onBack = onBack,
        onTermsClick = { onNavigateToWebView("$linkBaseUrl/policy/terms") },
        onHomeClick = onNavigateToMainScreen,
        onSignupClick = { name -> viewModel.signUpByAuthCode(email, authCode, name) },
        onLoginClick = onNavigateToLoginMail,
    )
}

/**
 * The name and terms form. Sign up asks for the required terms first; the name is sent trimmed.
 */
@Composable
fun ReSignUpEmail3Screen(
    email: String = "",
    isSignedUp: Boolean = false,
    onBack: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onHomeClick: () -> Unit,
    onSignupClick: (String) -> Unit,
    onLoginClick: () -> Unit,
) {
    // Form state lives here and survives recomposition, but not the screen leaving composition.
    var name by remember { mutableStateOf("") }
    var termsChecked by remember { mutableStateOf(false) }
    // The email consent never gates sign-up; it only feeds the agree-all box.
    var emailChecked by remember { mutableStateOf(false) }
    var showAgreeDialog by remember { mutableStateOf(false) }

    // SpaceBetween pushes the consents and buttons to the bottom, and imePadding keeps them above
    // the keyboard.
    Column(
        modifier = Modifier
            .background(color = XPhoneTheme.colors.background)
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            SigningTopBar(
                title = stringResource(R.string.common_sign_up),
                subtitle = stringResource(R.string.sign_up_desc),
                popBackStack = onBack
            )
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(modifier = Modifier.height(24.dp))
                // Disabled, because the address was already fixed and checked in the earlier
                // steps.
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    value = email,
                    label = stringResource(R.string.common_email_address),
                    onValueChange = {},
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Longer names are refused whole, as on the social sign-up.
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = name,
                    label = stringResource(R.string.common_name) + "(*)",
                    onValueChange = { if (it.length <= 20) name = it },
                    placeholder = stringResource(R.string.common_name_place_holder),
                )
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // It shows as checked only when both boxes are, and a tap sets both to the same value.
            // For example, with terms on and email off it shows unchecked, and tapping it turns
            // both on.
            CheckBoxWithDescription(
                modifier = Modifier,
                isChecked = termsChecked && emailChecked,
                fullText = stringResource(R.string.sign_up_agree_all),
                onCheckedChange = { termsChecked = it; emailChecked = it },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                CheckBoxWithDescription(
                    modifier = Modifier.weight(1f),
                    isChecked = termsChecked,
                    fullText = stringResource(R.string.sign_up_agree_terms_policy),
                    highLightText = stringResource(R.string.sign_up_agree_terms_policy_highlight),
                    highLightTextColor = XPhoneTheme.colors.primary100,
                    onCheckedChange = { termsChecked = it },
                )
                // Opens the terms page through onTermsClick; the box next to it still has to be
                // checked by hand.
                Icon(
                    modifier = Modifier.clickable { onTermsClick() },
                    imageVector = XphoneIcon.ChevronForward,
                    contentDescription = stringResource(R.string.terms_policy),
                    tint = XPhoneTheme.colors.textSecondary
                )
            }
            CheckBoxWithDescription(
                modifier = Modifier,
                isChecked = emailChecked,
                fullText = stringResource(R.string.sign_up_agree_receive_email),
                onCheckedChange = { emailChecked = it },
            )
            Spacer(Modifier.height(16.dp))
            // Enabled for any non-blank name. A tap without the terms box opens the agreement
            // popup instead of signing up, and a name like "  Ann " is sent as "Ann".
            XPhoneLargeButton(
                text = stringResource(R.string.common_sign_up),
                enabled = name.isNotBlank(),
                onClick = { if (termsChecked) onSignupClick(name.trim()) else showAgreeDialog = true }
            )
            // Goes to the email sign-in without sending anything.
            Text(
                text = stringResource(R.string.common_log_in),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .clickable { onLoginClick() },
                color = XPhoneTheme.colors.textSecondary,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }

    // Closed only by its own button.
    if (showAgreeDialog) {
        PopUpDialog(
            title = stringResource(R.string.terms_policy),
            description = stringResource(R.string.dialog_needed_agree_check),
            onBtnClick = { showAgreeDialog = false }
        )
    }

    // Its button calls onHomeClick; nothing in this file clears isSignedUp.
    if (isSignedUp) {
        PopUpDialog(
            title = stringResource(R.string.dialog_signuptitle_success),
            description = stringResource(R.string.dialog_signup_success),
            buttonText = stringResource(R.string.common_home),
            onBtnClick = onHomeClick
        )
    }
}

@PreviewWithSystemUi
@Composable
private fun ReSignUpEmail3ScreenPreview() {
    // Preview of the form, wrapped in the app theme.
    XPhoneTheme {
        ComposableSingletonsSignUpEmail3ScreenKt.reSignUpEmail3ScreenPreview()
    }
}
