/*
 * Shows the user's blocked contacts in Compose, split into a route that talks to SettingViewModel
 * and a stateless screen that only draws what it is given. The route starts one fetch of the block
 * list when it enters composition, collects the view model's blockedList state and passes each new
 * value down, so the screen recomposes whenever that state changes. Tapping a row stores the
 * chosen entry on the view model and only then calls the navigation callback. The screen shows an
 * empty state when the response reports zero total items and otherwise draws the entries as one
 * grouped card whose first and last rows are rounded.
 */
package com.zenvavo.android.presentation.settings.account.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.organization.response.BlockListResponse
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Block
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.list.XPhoneBlockedListItem

/**
 * Connects the view model to BlockListScreen; navigation and back handling come in as callbacks,
 * and the only state held here is the collected flow.
 */
@Composable
fun BlockListRoute(
    paddingValues: PaddingValues,
    settingViewModel: SettingViewModel,
    navigateToDetail: () -> Unit,
    popBackStack: () -> Unit
) {
    // Read through the getValue delegate, so each new emission of blockedList recomposes this
    // route and the screen below it.
    val blockedList by settingViewModel.blockedList.collectAsState()
    // Keyed on Unit, so the fetch runs once each time the route enters composition, not on every
    // recomposition; the three nulls are passed straight through to getBlockContactList.
    LaunchedEffect(Unit) {
        settingViewModel.getBlockContactList(null, null, null)
    }

    // Restarts whenever blockedList changes to a value not equal to the previous one, logging each
    // new list.
    LaunchedEffect(blockedList) {
        Log.e("BlockListRoute 디버깅", "blockedList: $blockedList")
    }

    // The click handler sets the selected entry on the shared view model before navigating, so the
    // value is already in place when navigateToDetail runs.
    BlockListScreen(
        response = blockedList,
        onItemClick = {
            settingViewModel.setBlockedUserDetail(it)
            navigateToDetail()
                      },
        popBackStack = popBackStack
    )
}

/**
 * Draws only from the response it receives and reports row clicks and back presses through its
 * callbacks.
 */
@Composable
internal fun BlockListScreen(
    response: BlockListResponse?,
    onItemClick: (BlockListResponse.BlockList) -> Unit,
    popBackStack: () -> Unit
) {
    // Null when the response, its meta or totalItems is null, such as before the first fetch
    // returns. Only an exact 0 selects the empty state below; null goes to the list branch, which
    // draws no rows while the response is null.
    val blockedUserCount = response?.meta?.totalItems?.toInt()

    // Runs on every recomposition of the screen, not only when the count changes.
    Log.e("BlockListScreen 디버깅", "blockedUserCount: $blockedUserCount")

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Tapping the back arrow calls popBackStack directly; the icon has an empty
                // content description.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.block_list),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable(
                                onClick = { popBackStack() }
                            ),
                            tint = XPhoneTheme.colors.textSecondary
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        when (blockedUserCount == 0) {
            // Empty state: a block icon above the empty-list message, both centered in the area
            // inside the scaffold padding.
            true -> {
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(innerPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Icon(
                        imageVector = XphoneIcon.Block,
                        contentDescription = "Block Icon",
                        modifier = Modifier.size(104.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Text(
                        text = stringResource(R.string.account_block_list_empty),
                        color = XPhoneTheme.colors.textDisabled,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
            }

            false -> {
                // innerPadding keeps rows clear of the top bar, and the extra 16dp horizontal
                // padding matches the inset of the top bar column.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                        .padding(innerPadding)
                        .padding(horizontal = 16.dp),
                ) {

                    val list = response?.blockedList

                    // A null blockedList adds no items, leaving the column blank instead of
                    // showing the empty state.
                    if (list != null) {
                        itemsIndexed(list) { index, item ->
                            Log.e("BlockListScreen 디버깅", "$index alias: ${item.alias}")
                            Log.e("BlockListScreen 디버깅", "$index email: ${item.targetEmail}")
                            Log.e("BlockListScreen 디버깅", "$index profileUrl: ${item.profileUrl}")

                            // Only the first and last rows get rounded corners
                            val shape = when (index) {
                                // The first row always has rounded top corners, and also rounded
                                // bottom corners when it is the only row.
                                0 -> RoundedCornerShape(
                                    topStart = 6.dp, topEnd = 6.dp,
                                    bottomStart = if (list.size == 1) 6.dp else 0.dp,
                                    bottomEnd = if (list.size == 1) 6.dp else 0.dp
                                )

                                // With one item, index 0 matches the first branch, so that row
                                // gets all four corners. With three items, index 0 gets top
                                // corners, 1 gets none, and 2 gets bottom corners.
                                list.size - 1 -> RoundedCornerShape(
                                    bottomStart = 6.dp, bottomEnd = 6.dp
                                )

                                else -> RoundedCornerShape(0)
                            }

                            // Missing fields become empty strings, so the list item is always
                            // given non-null text.
                            val profileUrl = item.profileUrl ?: ""
                            val alias = item.alias ?: ""
                            val targetEmail = item.targetEmail ?: ""

                            // Clipping before the background makes the elevated background follow
                            // the row's shape, so the stacked rows form one card with rounded
                            // ends.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(shape)
                                    .background(XPhoneTheme.colors.backgroundElevated),
                                contentAlignment = Alignment.TopStart
                            ) {
                                XPhoneBlockedListItem(
                                    profileUrl = profileUrl,
                                    alias = alias,
                                    email = targetEmail,
                                    onClick = { onItemClick(item) },
                                )
                                if (index < list.size) {
                                    // Every row except the first gets a divider. Box places it at
                                    // TopStart over the item, so the divider runs along the row's
                                    // top edge and separates it from the row above.
                                    if (index != 0) {
                                        HorizontalDivider(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(1.dp)
                                                .padding(horizontal = 10.dp),
                                            color = XPhoneTheme.colors.divider
                                        )

                                        Spacer(
                                            modifier = Modifier
                                                .height(4.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}

@XPhonePreview
@Composable
fun BlockListScreenPreview() {
    XPhoneTheme {
    }
}
