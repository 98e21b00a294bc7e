/*
 * Shows a profile editing screen that keeps local, editable copies of the name, email, phone
 * number and status message, seeded from the parameters on first composition. The top bar has a
 * back icon and a save action; save is enabled only while the name is not blank, and it hands the
 * current inputs to onSaveClick after clearing focus. The email is typed into a validating field
 * only when no email was supplied; otherwise it is shown read-only. Every text input enforces a
 * length cap, and the phone input also drops non-digits. The profile image prefers a local file
 * over a URL, and an account deletion action sits below the scrolling list.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ext.clickableSingle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImage
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImageFile
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import java.io.File

/**
 * All state lives here and every action is passed out through callbacks, so the caller decides
 * what saving, deleting, picking a photo or going back does. onSaveClick gets its arguments in the
 * order name, email (nullable), phone number, status message.
 */
@Composable
fun empty(
    name: String?,
    email: String?,
    profileUrl: String?,
    phoneNumber: String?,
    statusMessage: String?,
    profileImageFile: File?,
    onSaveClick: (String, String?, String, String) -> Unit,
    onDeleteClick: () -> Unit,
    onCameraClick: () -> Unit,
    popBackStack: () -> Unit
) {
    // remember has no keys, so these values come from the parameters only on first composition;
    // later parameter changes do not reset what the user typed. inputEmail stays nullable and is
    // still null on save if none was given and nothing was typed.
    var inputEmail by remember { mutableStateOf(email) }
    var inputName by remember { mutableStateOf(name ?: "") }
    var inputStatusMsg by remember { mutableStateOf(statusMessage ?: "") }
    var inputPhoneNumber by remember { mutableStateOf(phoneNumber ?: "") }
    val isEditableAccount = remember { email.isNullOrEmpty() }
    val focusManager = LocalFocusManager.current
    // Keyed on inputName, so the derived value is rebuilt on each name change. For example, "   "
    // is blank and disables saving, while " a" enables it.
    val isSaveButtonEnable by remember(inputName) {
        // 名前が空でない場合のみ保存可能
        derivedStateOf { !inputName.isBlank() }
    }
    // The colour is read once at the top so the Scaffold container and the theme stay in step.
    val backgroundColor = XPhoneTheme.colors.background
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.profile),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // 前の画面へ戻る
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    },
                    // 保存ボタン
                    actions = {
                        val textColor = if (isSaveButtonEnable) {
                            // アクティブ
                            XPhoneTheme.colors.textInfo
                        } else {
                            // 非アクティブ
                            XPhoneTheme.colors.textDisabled
                        }
                        Text(
                            text = stringResource(R.string.save),
                            modifier = Modifier.clickableSingle(enabled = isSaveButtonEnable) {
                                // Clearing focus first closes the keyboard and ends editing before
                                // the inputs are handed over.
                                focusManager.clearFocus()
                                // The argument order must match the callback type; swapping the
                                // two trailing strings would still compile, because both are
                                // String.
                                onSaveClick(inputName,inputEmail,inputPhoneNumber,inputStatusMsg)
                            },
                            color = textColor,
                            style = XPhoneTheme.typography.detailMedium
                        )
                    }
                )
            }
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // weight(1f) lets the list take all remaining height, which keeps the deletion action
            // pinned below it instead of scrolling with the fields.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp
                    )
            ) {
                // profleImage area
                item {
                    // When a file is passed in, it wins even if profileUrl is also set. Both
                    // branches route the camera tap to the same callback.
                    if (profileImageFile != null) {
                        XPhoneProfileImageFile(
                            modifier = Modifier,
                            isEditable = true,
                            profileImage = profileImageFile,
                            onCameraClick = onCameraClick
                        )
                    } else {
                        // A null URL is turned into "" before it reaches the image widget.
                        XPhoneProfileImage(
                            modifier = Modifier,
                            profileImageUrl = profileUrl ?: "",
                            isEditable = true,
                            onCameraClick = onCameraClick
                        )
                    }
                }
                // email area
                item {
                    // Because isEditableAccount is remembered, this branch cannot switch while the
                    // screen stays composed.
                    if (isEditableAccount) {
                        // メールcheck付き
                        Text(
                            text = stringResource(R.string.common_email_address),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.detailSmall
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        EmailValidationCheckField(
                            modifier = Modifier.height(52.dp),
                            placeholder = stringResource(R.string.common_mailring_call_place_holder),
                            isError = false,
                            onTextChange = {
                                if (it.length <= 64) {
                                    // Input longer than 64 characters is rejected as a whole
                                    // rather than truncated, so inputEmail keeps its last accepted
                                    // value.
                                    inputEmail = it
                                }
                            }
                        )
                    } else {
                        // 変更不可のメールtextField
                        XPhoneTextField(
                            Modifier.fillMaxWidth(),
                            false,
                            value = inputEmail.toString(),
                            label = stringResource(R.string.common_email_address),
                            onValueChange = {

                            }
                        )
                    }
                    // The 24dp gap after each field gives the list even vertical spacing between
                    // sections.
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // name area
                item {
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = inputName,
                        label = stringResource(R.string.common_name) + "(*)",
                        onValueChange = {
                            if (it.length <= 20) {
                                // The cap is 20 characters. A 21-character paste is ignored
                                // entirely, and the field shows its previous text.
                                inputName = it
                            }
                        },
                        placeholder = stringResource(R.string.common_name_place_holder)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // statusmessage area
                item {
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = inputStatusMsg,
                        label = stringResource(R.string.status_message),
                        onValueChange = {
                            if (it.length <= 45) {
                                // Same reject-not-truncate rule as the name, with a 45-character
                                // cap.
                                inputStatusMsg = it
                            }
                        },
                        placeholder = stringResource(R.string.account_status_message_place_holder)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // phonenumber area
                item {
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = inputPhoneNumber,
                        label = stringResource(R.string.phone_number),
                        onValueChange = { rawInput ->
                            val sb = StringBuilder()
                            for (it in rawInput) {
                                // Everything except digits is dropped, so "+81 90-1234" becomes
                                // "81901234". Char.isDigit also accepts non-ASCII Unicode decimal
                                // digits.
                                if (it.isDigit()) {
                                    sb.append(it)
                                }
                            }
                            val filtered = sb.toString()

                            // 最大15桁
                            if (filtered.length <= 15) {
                                // The cap applies after filtering. For example, "+1 (555)
                                // 123-4567" reduces to 11 digits and is accepted. A result over 15
                                // digits is rejected whole and the previous number stays.
                                inputPhoneNumber = filtered
                            }
                        },
                        placeholder = stringResource(R.string.enter_phonenumber_placeholder),
                        type = "NUM"
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            // exit area
            // アカウント削除ボタン
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The whole row is tappable, not only the text, because the clickable sits on the
                // full-width box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The tap goes straight to the callback with no confirmation step
                            // here.
                            onDeleteClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The label uses the info colour, the same one the enabled save action uses.
                    Text(
                        text = stringResource(R.string.account_deletion),
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
            }
        }
    }
}
