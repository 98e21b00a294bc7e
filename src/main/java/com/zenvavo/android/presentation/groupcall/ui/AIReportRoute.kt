/*
 * Shows a user's group call recording files and downloads one when it is tapped. AIReportRoute is
 * the stateful entry: it collects the recording list and the view model's container state, asks
 * the view model for the list when it first enters composition, and shows a snackbar when a
 * download succeeds. It hands the list and a download callback to AIReportRouteScreen. That screen
 * holds no state: it draws a top bar with a back icon, then either a lazy list of recordings or an
 * empty placeholder, and reports taps only through its callbacks.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.GroupCallRecordingItem
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.presentation.common.showSnackbar as showToastSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Record2
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupCallAISeminarItem
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDayAmPm

@Composable
fun AIReportRoute(
    paddingValues: PaddingValues,
    snackBarHostState: SnackbarHostState,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    popBackStack: () -> Unit,
) {
    // The recording list and the container state are two separate flows, and each one triggers a
    // recomposition when it emits a new value.
    val recordingList by groupViewModel.groupCallRecordingList.collectAsState()
    val state by groupViewModel.container.stateFlow.collectAsState()

    // This block runs again each time uiStatus changes to a different value. The event check
    // inside means a success for any other GroupEvent shows nothing; only a recording download
    // success shows the message.
    LaunchedEffect(state.uiStatus) {
        if (state.uiStatus is UiStatus.Success) {
            when (state.event) {
                is GroupEvent.SuccessGroupCallRecordingDownload -> {
                    // The text comes from the application's resources because stringResource is a
                    // composable function and cannot be called inside this coroutine block.
                    showToastSnackbar(
                        snackBarHostState, MailringXApplication.getInstance().resources.getString(R.string.toast_success_download_group_call)
                    )
                }
                else -> {}
            }

        }
    }

    // Keyed on Unit, so the fetch runs once each time the route enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        groupViewModel.fetchGroupCallRecordingList()
    }
    // The screen only receives a lambda, so downloading and saving the file stay inside
    // GroupViewModel and the screen never touches the view model.
    AIReportRouteScreen(
        recordingList = recordingList,
        onDownloadClick = { recording -> groupViewModel.downloadCallRecAndSaveFile(recording) },
        popBackStack = popBackStack
    )
}

/**
 * Takes only plain data and callbacks, which lets previews render it without view models.
 * popBackStack defaults to doing nothing.
 */
@Composable
internal fun AIReportRouteScreen(
    recordingList: List<GroupCallRecordingItem>,
    onDownloadClick: (recording: GroupCallRecordingItem) -> Unit,
    popBackStack: () -> Unit = {  },
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The caption under the title describes the recording files. The back chevron is
                // made clickable directly through its modifier, so it is the only tap target in
                // the bar.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_call_recording_files),
                    caption = stringResource(R.string.group_call_recording_files_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        if (recordingList.isNotEmpty()) {
            // innerPadding from the Scaffold keeps the first item below the top bar, and the
            // second padding adds 16dp on both sides.
            LazyColumn(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
            ) {
                // Each row passes an empty title and formats createdAt to local time for the date.
                // Tapping a row hands that exact recording to onDownloadClick.
                items(recordingList) { recording ->

                    XPhoneGroupCallAISeminarItem(
                        modifier = Modifier
                            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp)),
                        title = "",
                        fileName = recording.fileName,
                        date = adjustToLocalTimeWithYearsMonthDayAmPm(recording.createdAt),
                        onClick = {
                            onDownloadClick(recording)
                        }
                    )
                    // This spacer follows every item, the last one included, which leaves 8dp
                    // between rows and 8dp after the final row.
                    Spacer(Modifier.height(8.dp))
                }
            }
        } else {
            // Empty Recording Files
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // Shown only when the list is empty. This also happens before the first fetch
                // returns, if the list flow starts out empty.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector =  XphoneIcon.Record2,
                        contentDescription = "Record Icon",
                        modifier = Modifier.size(104.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.group_call_record_files_empty),
                        color = XPhoneTheme.colors.textDisabled,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailSmall,
                    )
                }
            }
        }
    }
}

@XPhonePreview
@Composable
fun AIReportRouteScreenPreview() {
    XPhoneTheme {
        // The empty list makes the preview draw the placeholder branch, and the no-op callbacks
        // keep it free of navigation and downloads.
        AIReportRouteScreen(
            recordingList = listOf(),
            onDownloadClick = {},
            popBackStack = {},
        )
    }
}
