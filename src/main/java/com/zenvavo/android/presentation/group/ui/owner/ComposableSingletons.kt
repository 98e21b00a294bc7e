/*
 * Holds prebuilt composable lambdas that render owner-side group screens with fixed sample values
 * and empty callbacks, so they draw without a view model or navigation. Nested objects group the
 * lambdas by screen, and each screen lambda wraps its screen in an unstyled Column.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {

    // MARK: - Sample 1
    object PendingMemberDeatilRouteSamplesKt {
        /**
         * Typed with a LazyItemScope receiver, so it can be passed as item content inside a lazy
         * list, where it adds 100 dp of blank space at the end.
         */
        @JvmField
        val bottomSpacerItem: @Composable (LazyItemScope.() -> Unit) = { Spacer(Modifier.height(100.dp)) }

        @JvmField
        val pendingMemberDetailScreenPreview: @Composable () -> Unit = {
            Column(modifier = Modifier) {
                // Date and time are plain display strings passed through unchanged; all three
                // callbacks are empty, so taps do nothing.
                PendingMemberDetailScreen(
                    alias = "Sample Name",
                    targetEmail = "Sample Email",
                    teamName = "default team name",
                    sharedInfo = "default shared info",
                    date = "2025.05.22",
                    time = "PM 15:48",
                    onReInviteClick = {},
                    onCancelClick = {},
                    popBackStack = {}
                )
            }
        }
    }

    // MARK: - Sample 2
    object MemberManageRouteKt {
        @JvmField
        val memberManageScreenPreview: @Composable () -> Unit = {
            Column(modifier = Modifier) {
                // The member count of one is a fixed sample value.
                MemberManageScreen(
                    profileUrl = "",
                    groupName = "Demo Group",
                    groupSince = "2023-08-01",
                    numMember = 1,
                    onEditClick = {},
                    onMembersClick = {},
                    onRecordingFilesClick = {},
                    onDeleteClick = {},
                    popBackStack = {}
                )
            }
        }

        @JvmField
        val memberManageEditScreenPreview: @Composable () -> Unit = {
            Column(modifier = Modifier) {
                // Camera, manager, save and back actions are all empty lambdas, so the buttons
                // draw but change nothing.
                MemberManageEditScreen(
                    profileUrl = "",
                    groupName = "Demo Group",
                    profileImageFile = null,
                    onCameraClick = {},
                    onTransManagerClick = {},
                    onSaveClick = {},
                    popBackStack = {}
                )
            }
        }
    }
}
