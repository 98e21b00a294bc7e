/*
 * Runs the first step of account deletion: the user ticks any number of reasons from a fixed list
 * and may add a memo, which is required once the last reason in the list is ticked. The screen
 * keeps the ticked set and the memo in its own remembered state, and reports nothing until Next is
 * tapped. The route then stores the set and the memo in the shared SettingViewModel and navigates
 * to step 2, in that order. The route also collects the view model's stored values, but only to
 * log them.
 */
package com.zenvavo.android.presentation.profile

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxSelect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxUnselect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

/**
 * Connects the screen to SettingViewModel; onNextBtn is the only screen callback here that changes
 * any state.
 */
@Composable
fun DeleteAccountStep1Route(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    navigateToDeleteAccountStep2: () -> Unit,
    popBackStack: () -> Unit,
) {
    // These collected values go only to the logging effects below and are never passed to the
    // screen, so the checklist always opens empty whatever the view model holds.
    val withDrawlItem by settingViewModel.withDrawlItem.collectAsState() // set<String>
    val withDrawlReason by settingViewModel.withDrawlReason.collectAsState()

    // Keyed on the value, so the effect restarts and logs once each time the collected value
    // changes.
    LaunchedEffect(withDrawlReason){
        Log.e("탈퇴 디버깅", "withDrawlReason: ${withDrawlReason}")
    }

    LaunchedEffect(withDrawlItem){
        Log.e("탈퇴 디버깅", "withDrawlItem: ${withDrawlItem}")
    }

    // Both values are written to the view model before navigation is triggered, so they are in
    // place by the time step 2 is opened.
    DeleteAccountScreen(
        onNextBtn = {item, reason ->
            settingViewModel.storeDrawItem(item)
            settingViewModel.storeDrawReason(reason)
            Log.e("탈퇴 디버깅", "item: $item, reason: $reason")
            navigateToDeleteAccountStep2() },
        onReasonSelected = {_,_ ->  },
        popBackStack = popBackStack
    )
}

/**
 * Keeps the selection and the memo locally and only reads them out through onNextBtn.
 */
@Composable
internal fun DeleteAccountScreen(
    onNextBtn: (selectedItem: Set<String>, memo: String?) -> Unit,
    onReasonSelected: (selectedItem: Set<String>, memo: String?) -> Unit,
    popBackStack: () -> Unit,
) {

    // Each label's text is its selection key, so the last label marks the reason that needs a
    // memo. Two identical labels would share one checkbox state.
    val regions = listOf(
    stringResource(id = R.string.account_deletion_reason_difficult),
    stringResource(id = R.string.account_deletion_reason_missing_feature),
    stringResource(id = R.string.account_deletion_reason_rarely_use),
    stringResource(id = R.string.account_deletion_reason_tech_issue),
    stringResource(id = R.string.account_deletion_reason_etc))

    // Always a non-null String, so onNextBtn never receives a null memo from here. It is not
    // cleared when the last reason is unticked, so text typed earlier is still passed on.
    var inputReason by remember { mutableStateOf("") }

    // Each toggle assigns a new immutable set rather than changing this one, which is how the
    // state change triggers recomposition.
    var selectedRegions by remember { mutableStateOf<Set<String>>(setOf()) }

    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Back arrow calls popBackStack; the action slot holds the Next label.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.account_deletion),
                    caption = stringResource(R.string.account_deletion_desc),
                    navigationIcon = {
                        Icon(
                            XphoneIcon.ChevronBack,
                            "",
                            modifier = Modifier
                                .clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    },
                    actions = {
                        // The last reason ("etc") requires a memo before continuing
                        Text(
                            text = stringResource(R.string.next),
                            modifier = Modifier
                                .clickable(
                                    enabled = !selectedRegions.isEmpty() && (!selectedRegions.any { it == regions.last() } || inputReason.isNotEmpty())
                                ) {
                                    // Reached only when the enabled condition holds. With
                                    // {rarely_use} and memo "", Next works. With {etc} and "", it
                                    // is disabled. With {etc} and "a", it sends ({etc}, "a"). The
                                    // text colour repeats the same condition, so the two
                                    // expressions must be changed together.
                                    onNextBtn(selectedRegions, inputReason)
                                }
                                .padding(end = 3.dp),
                            color = if (!selectedRegions.isEmpty() && (!selectedRegions.any { it == regions.last() } || inputReason.isNotEmpty()))
                                XPhoneTheme.colors.primary100
                            else XPhoneTheme.colors.textDisabled,
                            style = XPhoneTheme.typography.detailMedium
                        )
                    }
                )
                // Gap between the top bar block and the list.
                Spacer(Modifier.height(24.dp))
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
        ) {
            // idx picks the row's clipping shape and whether a divider follows. With five labels,
            // row 0 gets the top corners, row 4 the bottom corners, and rows 1 to 3 square
            // corners, matching the rounded list background.
            itemsIndexed(regions) { idx, lang ->

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            if (idx == 0) {
                                RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                            } else if (idx == regions.size - 1) {
                                RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
                            } else {
                                RoundedCornerShape(0.dp)
                            }
                        )
                        .background(XPhoneTheme.colors.backgroundElevated)
                        .clickable {
                            // Tapping a ticked label removes it, otherwise it is added. Because
                            // this is a Set, it can never hold a label twice.
                            selectedRegions = if (selectedRegions.contains(lang)) {
                                selectedRegions - lang
                            } else {
                                selectedRegions + lang
                            }
                        }
                        .padding(horizontal = 13.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(

                        text = regions[idx],
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                    // Takes up the free width so the checkbox sits at the row's end.
                    Spacer(Modifier.weight(1f))
                    // The icon and its tint are both worked out from membership in the same set,
                    // so they always agree.
                    Icon(
                        imageVector = if (selectedRegions.contains(lang)) XphoneIcon.CheckboxSelect else XphoneIcon.CheckboxUnselect,
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp),
                        tint = if (selectedRegions.contains(lang)) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.gray20
                    )
                }
                // Placed after every row except the last, so five rows get four dividers, each
                // followed by 4dp of space.
                if(idx < regions.size-1 ) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(horizontal = 10.dp),
                        color = XPhoneTheme.colors.divider
                    )
                    Spacer(Modifier.height(4.dp))
                }
            }
            // This trailing item always exists, but it stays empty unless the last reason is
            // ticked, so the memo field appears and disappears with that checkbox.
            item {
                if (selectedRegions.contains(regions.last())) {
                    Spacer(
                        Modifier
                            .height(24.dp)
                            .background(XPhoneTheme.colors.background)
                    )

                    // Clearing the memo here disables Next again as long as the last reason stays
                    // ticked.
                    XPhoneTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = "MEMO",
                        value = inputReason,
                        backgroundColor = XPhoneTheme.colors.backgroundElevated,
                        onValueChange = {
                            if(it.length<=120) {
                                // An edit is accepted only if the result is 120 characters or
                                // fewer. A paste that would reach 121 is dropped completely, not
                                // cut short, and the previous text stays.
                                inputReason = it
                            }

                        },
                        placeholder = stringResource(id = R.string.account_deletion_reason_place_holder),
                    )
                }
            }


        }

    }
}

/**
 * Wrapped in XPhoneTheme because the screen reads its colours and typography; the callbacks do
 * nothing.
 */
@XPhonePreview
@Composable
fun DeleteAccountScreenPreview() {
    XPhoneTheme {
        DeleteAccountScreen(
            onNextBtn = {_, _ -> },
            onReasonSelected = {_,_ ->  },
            popBackStack = {}
        )
    }
}
