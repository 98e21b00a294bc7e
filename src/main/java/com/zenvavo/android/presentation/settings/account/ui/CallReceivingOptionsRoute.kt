/*
 * Shows a settings screen where the user picks whether incoming calls come from everyone or only
 * from known users. The route collects the current option string from SettingViewModel as Compose
 * state, asks that view model once to load the stored option, and hands the string to a stateless
 * screen. Each row tap stores a fixed option string through SettingViewModel and sends the
 * matching IncomingCallPolicy to HomeViewModel.editMyInfo. The screen decides where the check mark
 * goes only by comparing the string with "Receive All", so the stored strings and that literal
 * must stay in agreement.
 */
package com.zenvavo.android.presentation.settings.account.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Check
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar

/**
 * Connects the view models to the stateless screen, turning row taps into a stored option plus a
 * profile policy edit.
 */
@Composable
fun CallReceivingOptionsRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    settingViewModel: SettingViewModel,
    popBackStack: () -> Unit,
) {
    // The delegate recomposes the route whenever the flow emits; until loading finishes it holds
    // whatever value the flow starts with.
    val callReceivingOption by settingViewModel.callReceivingOption.collectAsState()
    // Keyed on Unit, so the load runs once when the route enters composition and not on every
    // recomposition; the logged value is the state before that load.
    LaunchedEffect(Unit) {
        Log.e("call option 디버깅", "초기 값: $callReceivingOption")
        settingViewModel.getCallReceivingOption()
    }

    // Keyed on the option itself, so it runs again after every change of the collected value and
    // logs the new value.
    LaunchedEffect(callReceivingOption) {
        Log.e("call option 디버깅", "변경 값: $callReceivingOption")
    }

    // Each click makes two separate calls: the string saved here must equal the "Receive All"
    // literal the screen checks, otherwise the check marks disagree with the policy sent to
    // editMyInfo.
    CallReceivingOptionsScreen(
        callReceivingOption = callReceivingOption,
        onAllUserClick = {
            Log.e("디버깅", "모두")
            settingViewModel.setCallReceivingOption("Receive All") // 저장
            homeViewModel.editMyInfo(
                callPolicy = IncomingCallPolicy.EVERY_ONE,
            )
        },
        onKnownUserClick = {
            Log.e("디버깅", "내가 아는")
            settingViewModel.setCallReceivingOption("Receive from Known Users Only") // 저장
            homeViewModel.editMyInfo(
                callPolicy = IncomingCallPolicy.FRIENDS,
            )
        },
        popBackStack = { popBackStack() },
    )
}

// 여기서부터 컴포즈용 객체
@Composable
internal fun CallReceivingOptionsScreen(
    callReceivingOption: String,
    onAllUserClick: () -> Unit = {},
    onKnownUserClick: () -> Unit = {},
    popBackStack: () -> Unit = {},
) {
    // Read once per composition and reused as the Scaffold container colour.
    val background = XPhoneTheme.colors.background

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // The back chevron is the only way out offered by this screen and simply calls
                // popBackStack.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.account_call_receiving_options),
                    caption = stringResource(R.string.account_call_receiving_options_desc),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier
                                .clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary,
                        )
                    },
                )
                // Adds fixed space between the title block and the options card below.
                Spacer(Modifier.height(24.dp))
            }
        },
        containerColor = background,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
        ) {
            // The lazy list holds a single item, one rounded card that contains both option rows.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = XPhoneTheme.colors.backgroundElevated,
                            shape = RoundedCornerShape(6.dp),
                        ),
                ) {
                    // 모든 유저
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onAllUserClick() }
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.account_call_receiving_options_all),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                        // The weighted spacer takes the leftover width, pushing the check icon to
                        // the row's end.
                        Spacer(Modifier.weight(1f))
                        // The icon is always laid out and is only made transparent when
                        // unselected, so both rows keep the same 32dp height whichever option is
                        // active.
                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = null,
                            tint = if(callReceivingOption == "Receive All") XPhoneTheme.colors.primary100 else Color.Transparent,
                            modifier = Modifier.size(32.dp),
                        )
                    }
                    // Inset divider drawn between the two rows inside the card.
                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = XPhoneTheme.colors.divider,
                        thickness = 1.dp,
                    )
                    // 아는 유저
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onKnownUserClick() }
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.account_call_receiving_options_contacts_only),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                        Spacer(Modifier.weight(1f))
                        // This is the inverse test, so any value other than "Receive All" checks
                        // this row, including an empty or unexpected stored string. In every case
                        // exactly one of the two rows shows the check.
                        Icon(
                            imageVector = XphoneIcon.Check,
                            contentDescription = null,
                            tint = if(callReceivingOption != "Receive All") XPhoneTheme.colors.primary100 else Color.Transparent,
                            modifier = Modifier.size(32.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with "Receive All", so the first row shows the check and the second stays transparent.
 */
@XPhonePreview
@Composable
fun CallReceivingOptionsScreenPreview() {
    // Wraps the screen in the app theme so the XPhoneTheme colours and typography it reads resolve
    // in the preview.
    XPhoneTheme {
        CallReceivingOptionsScreen(callReceivingOption = "Receive All")
    }
}
