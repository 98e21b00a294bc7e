/*
 * Builds the screen for adding a call-me entry: a caller name field, a time row that opens a
 * time-picker bottom sheet, and a save action. AddCallMeRoute connects the screen to the view
 * models and owns the dialogs; CallMeScreen holds the input state and reports save and back
 * actions upward. A save first checks the chosen time for duplicates, then creates the entry and
 * stores the name as the call-me title. The screen closes after the view model reports success for
 * a create event. A limit error from the view model opens a popup instead.
 */
package com.zenvavo.android.presentation.callme.ui

import android.annotation.SuppressLint
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.presentation.callme.viewmodel.CallMeEvent
import com.zenvavo.android.presentation.callme.viewmodel.CallMeViewModel
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneBottomSheetCallMeSetTime
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import com.zenvavo.android.presentation.utils.getFormattedTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Collects state from both view models and turns it into dialog flags and navigation. On save it
 * calls validateDuplicatedCallMe, then createCallMe, then setCallMeTitle, in that order.
 */
@Composable
fun AddCallMeRoute(
    paddingValues: PaddingValues,
    callMeViewModel: CallMeViewModel,
    settingViewModel: SettingViewModel,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit
) {
    // uiState carries both uiStatus and the event that produced it. The effect below needs both to
    // tell a finished create apart from other successful actions.
    val uiState by callMeViewModel.container.stateFlow.collectAsState()
    val callmeTitle by settingViewModel.callmeTitle.collectAsState()

    // Each flag is set by an effect or callback and cleared by its dialog's button, so at most one
    // recomposition pass renders each dialog while its flag is true.
    var showDuplicateFakeCallDialog by remember { mutableStateOf(false) }
    var showExceededFakeCallPopup by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    // 콜미 저장 취소 팝업
    var showSaveCancelDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once on first composition and logs only the title value at that
    // moment.
    LaunchedEffect(Unit) {
        Log.e("콜미 디버깅", "callmeTitle: $callmeTitle")
    }

    // Re-runs only when uiStatus changes. A Success whose event is not CreateCallMe leaves the
    // screen open, and any status other than the two checked is ignored here.
    LaunchedEffect(uiState.uiStatus) {
        if (uiState.uiStatus is UiStatus.Success) {
            if (uiState.event is CallMeEvent.CreateCallMe) {
                popBackStack()
            }
        } else if (uiState.uiStatus is UiStatus.ExceededFakeCallLimitError) {
            val exception = (uiState.uiStatus as UiStatus.ExceededFakeCallLimitError).e
            // Every step is null-safe. If the error carries no exception or apiError, errorCode
            // and statusCode are null, but the popup is still shown.
            val errorCode = exception?.apiError?.errorCode
            val statusCode = errorCode?.statusCode
            val errorMessage = exception?.apiError?.errorMessage

            Log.e("에러처리 디버깅", "errorCode: $errorCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

            // These values are kept in state alongside the popup flag.
            dialogStatusCode = statusCode
            dialogErrorCode = errorCode
            // error 다이얼로그 show
            showExceededFakeCallPopup = true
        }
    }

    // Shown when validateDuplicatedCallMe rejects the chosen time. Dismissing it only hides the
    // dialog, and the inputs are kept.
    if (showDuplicateFakeCallDialog) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_create_call_me_time_title),
            description = stringResource(R.string.error_dialog_failed_to_create_call_me_time_body),
            buttonText = stringResource(R.string.ok),
            onBtnClick = {
                showDuplicateFakeCallDialog = false
            }
        )
    }

    // Raised by the ExceededFakeCallLimitError branch above. OK only hides it and does not
    // navigate.
    if (showExceededFakeCallPopup) {
        PopUpDialog(
            title = stringResource(R.string.error_dialog_failed_to_create_call_me_exceed_title),
            description = stringResource(R.string.error_dialog_failed_to_create_call_me_exceed_body),
            buttonText = stringResource(R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = {
                showExceededFakeCallPopup = false
            }
        )
    }

    // Asks for confirmation before leaving with a typed name. "Yes" hides the dialog and then pops
    // the back stack; "No" keeps the user on the screen.
    if (showSaveCancelDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.utility_cancel_dialog_register_call_me_title),
            description = stringResource(R.string.utility_cancel_dialog_register_call_me_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = {
                showSaveCancelDialog = false
            },
            onYesClick = {
                showSaveCancelDialog = false
                popBackStack()
            },
        )
    }

    // The title from settingViewModel becomes the initial caller name. onSetTimeClick is empty, so
    // opening the time sheet is handled entirely inside CallMeScreen.
    CallMeScreen(
        snackBarHostState = snackBarHostState,
        title = callmeTitle,
        onSetTimeClick = {

        },
        onSaveClick = { inputName, inputTime ->
            val isValidDuplicatedCallMe = callMeViewModel.validateDuplicatedCallMe(inputTime)
            if (isValidDuplicatedCallMe) {
                // 콜미 생성
                callMeViewModel.createCallMe(
                    alias = inputName,
                    time = inputTime
                )
                // Logs the stored title before and after setCallMeTitle, which brackets the write
                // with two reads.
                settingViewModel.getCallMeTitle().also {
                    Log.e("콜미 타이틀 디버깅", it.toString())
                }

                // 콜미 title 저장
                settingViewModel.setCallMeTitle(inputName)

                settingViewModel.getCallMeTitle().also {
                    Log.e("콜미 타이틀 디버깅", it.toString())
                }
            } else {
                // dialog show
                showDuplicateFakeCallDialog = true
            }
        },
        popBackStack = {
            if (it.isNotEmpty()) {
                // Uses isNotEmpty while saving uses isNotBlank. For example, a name of three
                // spaces triggers this confirmation dialog even though the save action is disabled
                // for it.
                showSaveCancelDialog = true
            } else {
                // input name 비었을 때
                popBackStack()
            }
        }
    )
}

/**
 * The theme wrapper has no content, so the preview renders nothing from this screen.
 */
@PreviewWithSystemUi
@Composable
fun AddCallMeScreenPreview() {
    XPhoneTheme {
    }
}

/**
 * Owns the name, time and bottom-sheet state. It reports only two things upward: onSaveClick with
 * the name and time, and popBackStack with the current name.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun CallMeScreen(
    snackBarHostState: SnackbarHostState,
    title: String,
    onSetTimeClick: () -> Unit,
    onSaveClick: (String, Int) -> Unit,
    popBackStack: (String) -> Unit
) {
    // 콜미 제목
    var inputName by remember { mutableStateOf(title) }

    // 콜미 시간 bottom sheet
    val bottomSheetFlag = remember { MutableStateFlow(false) }
    // The remembered MutableStateFlow is the single switch for the bottom sheet. Writing true or
    // false to bottomSheetFlag reaches the sheet through this collected value.
    val bottomSheetShowFlag by bottomSheetFlag.asStateFlow().collectAsState()

    // 콜미 시간
    var inputTime by remember { mutableStateOf(1) }

    val configuration = LocalConfiguration.current
    // Only the first locale in the configuration's list is used to format the time label.
    val locale = configuration.locales[0]

    val focusManager = LocalFocusManager.current

    // 저장 버튼 클릭 비활성화
    var clickCount by remember { mutableStateOf(0) }

    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda that shows the snackbar.
    val snackbarLoadingSaveMessage = stringResource(R.string.toast_loading_save_callme)

    // Text(time) composable 에 보이게 할 field
    // bottom sheet 에서 picker 값이 바뀌면 바인딩
    val time by derivedStateOf {
        // Recomputed from inputTime and locale. With the default inputTime of 1, the label shows
        // getFormattedTime(1, locale) until the sheet returns another value.
        getFormattedTime(inputTime, locale)
    }

    // Android 기본 뒤로 가기 할 때도 title 유지
    BackHandler {
        // Sends the system back gesture through the same name-dependent check as the toolbar
        // chevron, so both routes show the cancel dialog for a non-empty name.
        popBackStack(inputName)
    }

    // Re-enables saving whenever the name or time changes. For example, after a duplicate-time
    // dialog, clickCount stays 1 until the user edits the name or picks a new time, which resets
    // it to 0.
    LaunchedEffect(inputName, inputTime) {
        clickCount = 0
    }

    val scaffoldContainerColor: Color = XPhoneTheme.colors.background

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.utility_call_me),
                    caption = stringResource(R.string.utility_call_me_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack(inputName)
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        val saveString = stringResource(R.string.save)
                        val style = XPhoneTheme.typography.detailMedium
                        val textColor = if (inputName.isBlank()) {
                            // Matches the clickable's enabled flag below, so the save text looks
                            // disabled exactly when tapping it does nothing.
                            XPhoneTheme.colors.textDisabled
                        } else {
                            XPhoneTheme.colors.textPrimary
                        }

                        Text(
                            text = saveString,
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .clickable(enabled = inputName.isNotBlank()) {
                                    // Only the first tap after an edit calls onSaveClick. Later
                                    // taps only show the saving-in-progress snackbar, which keeps
                                    // the same name and time from being submitted twice.
                                    if (clickCount == 0) {
                                        focusManager.clearFocus()
                                        // Focus is cleared first so the keyboard closes before the
                                        // route validates and creates the entry.
                                        onSaveClick(inputName, inputTime)

                                        clickCount++
                                    } else {
                                        // 저장 중 메시지 show
                                        showSnackbar(
                                            snackBarHostState,
                                            snackbarLoadingSaveMessage
                                        )
                                    }
                                },
                            color = textColor,
                            style = style
                        )
                    },
                )
            }
        },
        containerColor = scaffoldContainerColor
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            item {
                Spacer(modifier = Modifier.height(24.dp))
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputName,
                    label = stringResource(R.string.utility_call_me_set_caller_name),
                    onValueChange = {
                        if (it.length <= 20) {
                            // Any change that would exceed 20 characters is dropped whole. For
                            // example, pasting text that makes the name 25 characters long leaves
                            // the previous value unchanged rather than truncating it.
                            inputName = it
                        }
                    },
                    placeholder = stringResource(R.string.common_name_place_holder)
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
                        .height(60.dp)
                        .padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.utility_call_me_set_time),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = time,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable {
                                focusManager.clearFocus()
                                // Opens the sheet by setting the flag. The sheet's own callbacks
                                // are the only place that set it back to false.
                                bottomSheetFlag.value = true
                                onSetTimeClick()
                            }
                            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(6.dp))
                            .padding(10.dp),
                        color = XPhoneTheme.colors.textPrimary,
                        textAlign = TextAlign.End,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                }
            }
        }
    }

    // Sits outside the Scaffold and is driven only by actionFlag. Selecting a time updates
    // inputTime, which refreshes the label and resets clickCount, then closes the sheet;
    // dismissing closes it and keeps the previous time.
    XPhoneBottomSheetCallMeSetTime(
        actionFlag = bottomSheetShowFlag,
        onTimeSelect = { selectedTime ->
            inputTime = selectedTime
            bottomSheetFlag.value = false
        },
        onDismissRequest = {
            bottomSheetFlag.value = false
        }
    )
}
