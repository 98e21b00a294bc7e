/*
 * Holds reusable composable lambdas for the group call UI: one that draws nothing, an empty-state
 * item for a lazy list, and one that renders GroupCallScreen with fixed sample values. Because
 * they are vals in an object, each lambda is created once and shared by every caller rather than
 * rebuilt on recomposition. The sample screen gets a one-entry participant list by wrapping a
 * generated participant with toList, and its user from makeUserDummyData. It passes a no-op lambda
 * for each callback.
 */
package com.zenvavo.android.presentation.groupcall.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.makeGroupCallParticipantData
import com.zenvavo.android.presentation.utils.makeUserDummyData

// The sample participant list holds the one sample participant.
private fun GroupCallParticipant.toList() = listOf(this)

object ComposableSingletonsGroupCallRouteKt {
    // Emits no UI, so callers can pass it wherever a composable lambda is required but nothing
    // should appear.
    internal val emptyContent: @Composable () -> Unit = {
    }
    // Empty state shown when there are no participants
    internal val noParticipantsItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is 104 dp square and tinted with the theme's disabled icon color, matching
            // the disabled text color below.
            Icon(
                imageVector = XphoneIcon.member,
                contentDescription = "Member Icon",
                modifier = Modifier.size(104.dp),
                tint = XPhoneTheme.colors.iconDisabled
            )
            // stringResource resolves the message through the current composition's resources, so
            // this item can only run inside a composition.
            Text(
                text = stringResource(R.string.group_call_participant_empty),
                color = XPhoneTheme.colors.textDisabled,
                style = XPhoneTheme.typography.detailSmall
            )
        }
    }
    // The arguments are positional, so their order must match GroupCallScreen's parameters.
    // Reordering them there would still compile for same-typed strings or lambdas but would hand
    // each value to the wrong parameter.
    internal val groupCallScreenPreview: @Composable () -> Unit = {
        GroupCallScreen(
            "May Seminar",
            "host@company.example",
            "2023.10.19",
            "46:03",
            makeGroupCallParticipantData().toList(),
            true,
            true,
            emptyMap(),
            makeUserDummyData(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            "",
        )
    }
}
