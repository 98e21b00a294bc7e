/*
 * Builds the screen for creating a group call. The route reads the group state, active group and
 * active account from two view models and passes a create callback and a failure flag to a
 * stateless screen. The screen keeps the typed title and an in-flight flag locally. When the group
 * state reaches Success with a ParticipateGroupCall event, the route navigates onward. Leaving the
 * screen resets the group container.
 */
package com.zenvavo.android.presentation.group.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneLargeButton
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * Connects the view models to MakeGroupCallScreen and turns the group state into navigation.
 */
@Composable
fun MakeGroupCallRoute(
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    popBackStack: () -> Unit,
    onNavigateToGroupCall: () -> Unit,
) {
    // Each collected StateFlow triggers recomposition when it emits, so the failure flag and the
    // effect key below stay current.
    val groupUiStatus = groupViewModel.container.stateFlow.collectAsState()
    val currentOrg = homeViewModel.activeGroup.collectAsState()
    val activeAccount = homeViewModel.activeAccount.collectAsState()

    // The Unit key runs this once per entry into composition. Resetting on dispose means a later
    // visit does not start from a leftover Success or Failed status.
    DisposableEffect(Unit) {
        onDispose {
            groupViewModel.resetContainer()
        }
    }

    // A request is sent only when both an active account and an active group are present; if
    // either is null the tap does nothing.
    val onCreateClick: (String) -> Unit = { callTitle ->
        activeAccount.value?.let { account ->
            currentOrg.value?.let { orgId ->
                groupViewModel.createGroupCall(orgId.id.toLong(), callTitle, account)
            }
        }
    }

    // createFailed is true only while uiStatus is Failed; any other status passes false.
    MakeGroupCallScreen(
        onCreateClick = onCreateClick,
        popBackStack = { popBackStack() },
        createFailed = groupUiStatus.value.uiStatus is UiStatus.Failed
    )

    // Keyed on uiStatus, the effect runs again only when the status changes. Success with
    // ParticipateGroupCall navigates; Success with any other event, or any other status, does
    // nothing.
    LaunchedEffect(key1 = groupUiStatus.value.uiStatus) {
        Log.d("Group 디버깅", "groupUiStatus.uiStatus: ${groupUiStatus.value.uiStatus}, event: ${groupUiStatus.value.event} ")
        when (groupUiStatus.value.uiStatus) {
            is UiStatus.Success -> {
                if (groupUiStatus.value.event is GroupEvent.ParticipateGroupCall) {
                    onNavigateToGroupCall()
                }
            }
            else -> {}
        }
    }
}

@Composable
internal fun MakeGroupCallScreen(
    onCreateClick: (String) -> Unit,
    popBackStack: () -> Unit,
    createFailed: Boolean = false,
) {
    // Both values live in remember, so they survive recomposition but not leaving composition.
    var inputName by remember { mutableStateOf("") }
    var createGroup by remember { mutableStateOf(false) }
    // A failed request enables the button again, so the user can retry.
    LaunchedEffect(createFailed) {
        if (createFailed) createGroup = false
    }

    // A name passes when it is not blank and has at most 25 characters. For example, "   " fails
    // and "Team" passes.
    fun ValidTeamName(name: String): Boolean {
        return !name.isBlank() && name.length <= 25
    }

    val background = XPhoneTheme.colors.background
    Scaffold(modifier = Modifier
        .fillMaxSize(),
        topBar = {
            Row (
                Modifier
                    .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically){
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.group_call_make),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                )
            }
        },
        containerColor = background,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)) {
                item {
                    Spacer(Modifier.height(24.dp))
                    XPhoneTextField(
                        value = inputName,
                        onValueChange = { newQuery ->
                            if(newQuery.length <= 20) inputName = newQuery
                        },
                        placeholder = stringResource(R.string.group_call_title_place_holder),
                        modifier = Modifier.fillMaxWidth(1f),
                    )
                    Spacer(Modifier.height(24.dp))
                    Spacer(Modifier.height(24.dp))
                    // A tap calls onCreateClick with the current text; the button stays disabled
                    // until the request fails.
                    XPhoneLargeButton(
                        text = stringResource(id = R.string.create),
                        onClick = {
                            createGroup = true
                            onCreateClick(inputName)
                        },
                        enabled = ValidTeamName(inputName) && !createGroup
                    )
                }

            }
        })
}


/**
 * Uses the default createFailed of false, so the preview shows the idle state with no-op
 * callbacks.
 */
@Composable
@PreviewWithSystemUi
fun MakeGroupCallScreenPreview() {
    XPhoneTheme {
        MakeGroupCallScreen(
            onCreateClick = {},
            popBackStack = {}
        )
    }
}
