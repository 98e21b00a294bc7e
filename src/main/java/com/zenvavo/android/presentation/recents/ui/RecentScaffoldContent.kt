/*
 * Builds the scaffold body for the recents screen as a lambda that, given the scaffold's inner
 * padding, lays out one lazy column: an ad banner row, a call-type toggle, then either an
 * empty-state row or one card per call-history group, and finally a bottom spacer. Each element of
 * the outer list is a group; its first entry supplies the shown photo, name, email, time and call
 * type, while the group size becomes the count. Clicks and long presses hand the whole group to
 * the navigation and delete callbacks.
 */
package com.zenvavo.android.presentation.recents.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.model.enumerator.recents.CallType
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.list.XPhoneRecentsContactListItem
import com.zenvavo.android.presentation.utils.adjustToLocalTimeForCallHistory
import io.bridenex.sdk.types.PublicTypes

/**
 * Returns a composable lambda instead of composing directly, so the caller can pass it as scaffold
 * content; every argument is captured and read when that lambda runs.
 */
internal fun RecentScaffoldContent(
    recentCallHistoryList: List<List<CallHistory>>,
    turnOnGoogleAdmob: Boolean,
    screenWidth: Float,
    onHistoryTypeToggleClick: (String) -> Unit,
    selectedType: MutableState<String>,
    navigateToRecentDetail: (List<CallHistory>) -> Unit,
    onLongClickForDelete: (List<CallHistory>) -> Unit
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding)
    ) {

        /** 상단부분 */
        item {
            // The banner factory returns a function that is then applied to this item's
            // LazyItemScope receiver.
            RecentScreenAdBannerItem(turnOnGoogleAdmob, screenWidth)(this)
        }

        /** 열람 방식 버튼 토글 */
        item {
            CallTypeToggleButton(
                selectedType = selectedType.value,
                onTypeSelect = remember(onHistoryTypeToggleClick) {
                    // The handler is rebuilt only when the callback instance changes; selectedType
                    // is not a key, so a different state object passed later is not picked up
                    // until the callback also changes.
                    RecentScreenHistoryTypeToggle(onHistoryTypeToggleClick, selectedType)
                },
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }

        // An empty outer list shows the empty-state item instead of cards.
        if (recentCallHistoryList.isEmpty()) {
            item(content = noRecentCallsItem)
        } else {

            // Each inner list must be non-empty, because first() throws on an empty group.
            itemsIndexed(recentCallHistoryList) { index, callHistories ->
                val history = callHistories.first()
                val isLast = index == recentCallHistoryList.size - 1
                val backgroundColor = XPhoneTheme.colors.backgroundElevated // ✅ 한 번만 계산
                // For three groups, index 0 gets top corners, index 1 is square and index 2 gets
                // bottom corners; a single group is checked first so it gets all four corners.
                val shape = when {
                    index == 0 && recentCallHistoryList.size == 1 -> RoundedCornerShape(
                        6.dp
                    ) // 하나도만 있으면 전부 둥근 모서리

                    index == 0 -> RoundedCornerShape(
                        topStart = 6.dp,
                        topEnd = 6.dp
                    ) // 첫 번째: 위쪽만 둥근 모서리

                    index == recentCallHistoryList.size - 1 -> RoundedCornerShape(
                        bottomStart = 6.dp,
                        bottomEnd = 6.dp
                    ) // 마지막: 아래쪽만 둥근 모서리

                    else -> RoundedCornerShape(0)    // 가운데: 전체 직선
                }

                // Received calls show the caller's details, and all other calls show the callee's;
                // missing URL and alias become "", missing unknown-flag becomes false, and email
                // stays nullable.
                val isReceived = history.received
                val profileUrl = if (isReceived) history.callerProfileUrl ?: ""
                else history.calleeProfileUrl ?: ""
                val isUnknown = if (isReceived) history.callerIsUnknown ?: false
                else history.calleeIsUnknown ?: false
                val alias = if (isReceived) history.callerAlias ?: ""
                else history.calleeAlias ?: ""
                val email = if (isReceived) history.callerEmail
                else history.calleeEmail

                // Holds a CallType, not a boolean, and the order of checks matters: outgoing is
                // decided first so any response code on a sent call is ignored, a received call
                // with no code counts as incoming, and a received call with BUSY_HERE, for
                // example, becomes MISSED.
                val isMissed = when {
                    !history.received -> CallType.OUTGOING
                    history.responseCode == null -> CallType.INCOMING
                    history.responseCode == PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code ||
                            history.responseCode == PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED.code ||
                            history.responseCode == PublicTypes.RESPONSE_CODE.BUSY_HERE.code ||
                            history.responseCode == PublicTypes.RESPONSE_CODE.UNWANTED.code -> CallType.MISSED

                    else -> CallType.INCOMING
                }

                // A group of three entries gives 3, while a single entry gives null.
                val callCount = if (callHistories.size > 1) callHistories.size else null

                // Padding is applied before background, so the coloured, shaped card is drawn
                // inset 12dp from each side.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp) // ✅ 좌우 여백
                        .background(backgroundColor, shape), // ✅ 배경 + 모서리
                ) {
                    // A missing createdAt is passed as 0 to the local-time conversion.
                    XPhoneRecentsContactListItem(
                        modifier = Modifier,
                        profilePicUrl = profileUrl,
                        isMarked = isUnknown,
                        callUserType = isMissed,
                        title = alias,
                        email = email,
                        callTime = adjustToLocalTimeForCallHistory(history.createdAt ?: 0L),
                        onClick = {
                            Log.d("디버깅", "최근 통화 목록 선택: $callHistories")
                            navigateToRecentDetail(callHistories)
                        },
                        onLongClick = {
                            onLongClickForDelete(callHistories)
                        },
                        wholeHistoryCount = callCount,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The divider and its trailing spacer go only between cards, so the last card
                    // ends with a single 4dp spacer.
                    if (!isLast) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(horizontal = 10.dp),
                            color = XPhoneTheme.colors.divider
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }

                }
            }
        }
        // This spacer always ends the list, in both the empty and filled cases.
        item {
            Spacer(modifier = Modifier.height(90.dp))
        }
    }
}
