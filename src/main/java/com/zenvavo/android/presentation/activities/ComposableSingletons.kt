/*
 * Holds composable lambdas kept as single shared instances, including a preview of
 * ActivitiesScreen with no notifications and do-nothing callbacks, which shows the screen's empty
 * state without any data.
 */
package com.zenvavo.android.presentation.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object ComposableSingletons {
    object ActivitiesRouteSamplesKt {
        /**
         * Renders nothing; usable wherever a composable slot must be filled.
         */
        val emptyContent: @Composable () -> Unit = {}

        /**
         * Shows ActivitiesScreen with no notifications and callbacks that do nothing.
         */
        val activitiesScreenPreview: @Composable () -> Unit = {
            Column {
                ActivitiesScreen(
                    notificationList = emptyList(),
                    onAcceptClick = { _, _ -> },
                    onRejectClick = { _, _ -> },
                    onJoinClick = {},
                    acceptedInvitation = false,
                    onDeleteClick = {},
                    popBackStack = {}
                )
            }
        }
    }
}
