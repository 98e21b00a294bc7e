/*
 * Collects the name for a sign-up that starts from a Google ID token and sends it to the signing
 * view model. SignUpGoogleRoute decodes the token once to fill a read-only email field, then
 * renders SignUpSocialLogin. That form keeps its own name text and two consent flags, and hands
 * only the typed name back through onDoneClick. The route forwards that name with the untouched
 * token to signUpSocial, then watches the view model's state flow. A success status with a sign-up
 * event navigates home, while a logged-in-on-another-device status raises an error dialog through
 * HandleError.
 */
package com.zenvavo.android.presentation.accounts.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.user.common.GoogleTokenPayload
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningEvent
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.checkbox.CheckBoxWithDescription
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.utils.decodeJWT
import com.google.gson.Gson

@Composable
fun SignUpGoogleRoute(
    viewModel: SigningViewModel = hiltViewModel(),
    idToken: String,
    navigateToHomeScreen: () -> Unit,
    popBackStack: () -> Unit,
) {
    // Collecting the container's state flow as Compose state recomposes the route on every
    // emission, which in turn re-keys the effect that is keyed on the whole uiState.
    val uiState by viewModel.container.stateFlow.collectAsState()
    // These values live in remember, so they survive recomposition; showDialog alone decides
    // whether the error dialog is composed.
    var signUpEmail by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    var dialogErrorCode by remember { mutableStateOf(ErrorCode.UNKNOWN_ERROR) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }


    // Keyed on Unit, so the token is decoded once when the route enters composition; a later
    // recomposition does not parse it again.
    LaunchedEffect(Unit) {
        val gson = Gson()
        // decodeJWT returns text that Gson maps onto GoogleTokenPayload, and only its email is
        // kept, to fill the disabled email field.
        val googleTokenData = gson.fromJson(
            decodeJWT(idToken),
            GoogleTokenPayload::class.java
        )
        signUpEmail = googleTokenData.email
    }

    // Keyed on uiStatus only, so the check runs when the status changes; both tests must pass, so
    // a success that belongs to a different signing event does not navigate home.
    LaunchedEffect(uiState.uiStatus) {
        if (uiState.uiStatus is UiStatus.Success && (uiState.event is SigningEvent.SignUp)) {
            Log.e("구글 Sign Up event 디버깅", "event: ${uiState.event}")
            navigateToHomeScreen()
        }
    }

    // Keyed on the whole uiState, so any new state re-runs the check, not only a change of status.
    LaunchedEffect(key1 = uiState) {
        if (uiState.uiStatus is UiStatus.LoggedInOnAnotherDevice) {
            // The cast is repeated for each value because uiState is a delegated property, so
            // Kotlin cannot smart-cast it after the is check.
            val errorCode =
                (uiState.uiStatus as UiStatus.LoggedInOnAnotherDevice).e?.apiError?.errorCode
            val statusCode =
                (uiState.uiStatus as UiStatus.LoggedInOnAnotherDevice).e?.apiError?.errorCode?.statusCode
            val errorMessage =
                (uiState.uiStatus as UiStatus.LoggedInOnAnotherDevice).e?.apiError?.errorMessage

            Log.e("에러처리 디버깅", "errorCode: $errorCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errorMessage")
            dialogStatusCode = statusCode
            // A missing error code falls back to UNKNOWN_ERROR, so the dialog always receives a
            // non-null code; a missing status code is mapped to 0 where HandleError is called.
            dialogErrorCode = errorCode ?: ErrorCode.UNKNOWN_ERROR
            showDialog = true
        }
    }

    if (showDialog) {
        // Both dismiss callbacks only clear showDialog; the dialog reappears only when the status
        // effect runs again and sets it back to true.
        HandleError(
            dialogStatusCode ?: 0,
            dialogErrorCode,
            { showDialog = false },
            { showDialog = false },
            { errorCode ->
                when (errorCode) {
                    ErrorCode.INVALID_OAUTH_TOKEN,
                    ErrorCode.RESERVED_EMAIL,
                    ErrorCode.PENDING_DELETED_USER,
                    ErrorCode.RESTRICTED_USER_BY_ADMIN,
                    ErrorCode.ILLEGAL_LOGIN_WITH_MAIN_EMAIL -> {}
                    else -> {}
                }
                Log.e("어느 에러 발생인지 디버깅", "errorCode: $errorCode")
                Log.e("SignInMailRoute 디버깅", "navigateToSignUpEmail1")
            },
        )
    }

    // The form only reports the typed name; the route adds idToken, so the view model receives
    // both the token and the name from one tap.
    SignUpSocialLogin(
        signUpEmail = signUpEmail,
        title = stringResource(R.string.common_sign_up),
        caption = stringResource(R.string.sign_up_desc),
        navigationIcon = {
            Icon(
                modifier = Modifier.clickable { popBackStack() },
                imageVector = XphoneIcon.ChevronBack,
                contentDescription = "",
                tint = XPhoneTheme.colors.textSecondary
            )
        },
        onDoneClick = {
            viewModel.signUpSocial(socialToken = idToken, name = it)
        }
    )
}

/**
 * Lays out a top bar, an optional caption, a locked email field, a name field, two consent
 * checkboxes and a sign-up button. The button calls onDoneClick with the current name. The
 * modifier parameter is applied only to the caption text; the outer column builds its own
 * Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpSocialLogin(
    modifier: Modifier = Modifier,
    title: String,
    signUpEmail: String,
    colorBackground: Boolean = false,
    caption: String = "",
    navigationIcon: @Composable (() -> Unit) = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    onDoneClick: (String) -> Unit,
) {
    val xPhoneTheme = XPhoneTheme
    // text is the name typed by the user, and isTextFilled mirrors whether it is non-blank, so a
    // name of only spaces still counts as empty.
    var text by remember { mutableStateOf("") }
    var termsChecked by remember { mutableStateOf(false) }
    var emailChecked by remember { mutableStateOf(false) }
    var isTextFilled by remember { mutableStateOf(false) }

    // SpaceBetween pins the checkboxes and button to the bottom, while imePadding keeps them above
    // the soft keyboard when the name field has focus.
    Column(
        modifier = Modifier
            .background(color = xPhoneTheme.colors.background)
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = xPhoneTheme.typography.titleMedium,
                        color = xPhoneTheme.colors.textPrimary
                    )
                },
                modifier = Modifier.background(color = xPhoneTheme.colors.background),
                navigationIcon = navigationIcon,
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = xPhoneTheme.colors.background)
            )
            // A blank caption is skipped entirely, so the default empty string adds no text row.
            if (caption.isNotBlank()) {
                Text(
                    modifier = modifier.fillMaxWidth().wrapContentHeight(),
                    text = caption,
                    style = xPhoneTheme.typography.detailSmall,
                    color = xPhoneTheme.colors.textInfo
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Shows the email taken from the token; enabled = false means the user cannot edit it.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = signUpEmail,
                label = stringResource(R.string.common_email_address) + "(*)",
                onValueChange = {
                    if (it.length <= 64) {
                        text = it
                        isTextFilled = it.isNotBlank()
                    }
                },
                placeholder = "e.g. email@mail.example",
                enabled = false,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Input longer than 20 characters is rejected as a whole, so the field keeps its
            // previous value; for example, pasting 25 characters leaves the old name unchanged.
            XPhoneTextField(
                modifier = Modifier.fillMaxWidth(),
                value = text,
                label = stringResource(R.string.common_name) + "(*)",
                onValueChange = {
                    if (it.length <= 20) {
                        text = it
                        isTextFilled = it.isNotBlank()
                    }
                },
                placeholder = stringResource(R.string.common_name_place_holder),
            )
        }
        Column {
            Column(modifier = Modifier.padding(start = 28.dp)) {
                CheckBoxWithDescription(
                    modifier = Modifier,
                    isChecked = termsChecked,
                    fullText = stringResource(R.string.sign_up_accept_terms_and_privacy) + "(*)",
                    highLightText = stringResource(R.string.sign_up_accept_terms_and_privacy_highlight),
                    onCheckedChange = { termsChecked = it },
                    highLightTextColor = xPhoneTheme.colors.primary100
                )
                CheckBoxWithDescription(
                    modifier = Modifier,
                    isChecked = emailChecked,
                    fullText = stringResource(R.string.sign_up_accept_emails) + "(*)",
                    onCheckedChange = { emailChecked = it },
                    highLightTextColor = xPhoneTheme.colors.primary100
                )
            }
            Spacer(Modifier.height(16.dp))
            // The button is enabled only when all three conditions hold; for example, a name "abc"
            // with only the terms box ticked leaves it disabled until the email box is ticked too.
            XPhoneLargeButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.common_sign_up),
                enabled = termsChecked && emailChecked && isTextFilled,
                onClick = {
                    onDoneClick(text)
                }
            )
        }
    }
}

/**
 * Renders the form with a fixed sample email and a no-op callback, so it needs no view model or
 * token.
 */
@PreviewWithSystemUi
@Composable
private fun SignUpSocialLoginPreview() {
    XPhoneTheme {
        SignUpSocialLogin(
            title = stringResource(R.string.common_sign_up),
            signUpEmail = "user@mail.example",
            onDoneClick = {}
        )
    }
}
