/*
 * Shows a list of the user's groups, marks the active one, lets the user switch to another and
 * offers a button to the premium plan. MyGroupRoute collects the active account, active group and
 * group list from HomeViewModel as Compose state and passes them to the stateless MyGroupScreen,
 * so each new emission recomposes the screen. GroupButton draws each row. A tap sends the account
 * email and the tapped group up through changeActiveGroup to the view model's
 * changeSelectedGroupInfo. Back and premium navigation are lambdas supplied by the caller.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.components.GroupProfileImage
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.TopAppBar
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.components.icon.Check
import com.zenvavo.android.presentation.components.icon.Membership
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@Composable
fun MyGroupRoute(
    homeViewModel: HomeViewModel,
    navigateToPremiumPlan: () -> Unit,
    popBackStack: () -> Unit
) {
    // collectAsState keeps a subscription only while this composable is in composition. Each of
    // the three values is read separately, so an update to any one of them recomposes
    // MyGroupScreen with fresh arguments.
    val activeAccount by homeViewModel.activeAccount.collectAsState()
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val allGroup by homeViewModel.allGroup.collectAsState()

    // Wraps changeSelectedGroupInfo in a two-argument lambda, so MyGroupScreen depends only on
    // plain values and callbacks and never on the view model.
    MyGroupScreen(
        account = activeAccount,
        activeGroup = activeGroup,
        allGroup = allGroup,
        navigateToPremiumPlan = navigateToPremiumPlan,
        changeActiveGroup = { accountEmail: String, group: OrgId ->
            homeViewModel.changeSelectedGroupInfo(
                accountEmail,
                group
            )
        },
        popBackStack = popBackStack,
    )
}

/**
 * Selecting a row only reports through changeActiveGroup. The highlight moves only after the
 * caller passes back a new activeGroup.
 */
@Composable
fun MyGroupScreen(
    account: User?,
    activeGroup: OrgId?,
    allGroup: List<OrgId>,
    navigateToPremiumPlan: () -> Unit,
    changeActiveGroup: (String, OrgId) -> Unit,
    popBackStack: () -> Unit
) {
    // The 16 dp horizontal padding sits on the Scaffold itself, so the top bar, the rows and the
    // premium button share the same inset.
    Scaffold(
        containerColor = XPhoneTheme.colors.background,
        modifier = Modifier.padding(horizontal = 16.dp),
        topBar = {
            TopAppBar(
                title = stringResource(R.string.my_group_title),
                navigationIcon = listOf(Back, popBackStack)
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                LazyColumn {
                    // Each entry in allGroup becomes one GroupButton. A row counts as active when
                    // its id matches activeGroup's id, not when the objects are equal, so a copy
                    // with other changed fields still shows as selected. A null activeGroup leaves
                    // every row unselected.
                    itemsIndexed(allGroup) { _, item ->
                        GroupButton(
                            isActiveGroup = activeGroup != null && activeGroup.id == item.id,
                            onclick = {
                                // Without an active account the group is switched for an empty email.
                                val userEmail = account?.let { it.email }.orEmpty()
                                changeActiveGroup(userEmail, item)
                            },
                            group = item
                        )
                    }
                }

                // The button is clipped with the same shape it draws with, so the pressed ripple
                // keeps the 8 dp rounded corners.
                val shape = RoundedCornerShape(8.dp)
                Button(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(56.dp)
                        .clip(shape),
                    onClick = navigateToPremiumPlan,
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = XPhoneTheme.colors.primary100,
                        disabledContainerColor = XPhoneTheme.colors.gray30
                    ),
                    elevation = null
                ) {
                    Text(
                        "프리미엄 구독하러 가기",
                        style = XPhoneTheme.typography.bodyMedium
                    )
                }

                // Leaves 34 dp below the premium button at the bottom of the column.
                Spacer(modifier = Modifier.height(34.dp))

            }
        }
    }
}

/**
 * Draws one 64 dp card. When isActiveGroup is true, the border and the name turn primary100 and a
 * trailing check icon appears. When it is false, the border takes the card's background color, so
 * it is hidden but the card keeps the same size in both states. The click has no indication, so
 * taps show no ripple. remember keeps one interaction source across recompositions.
 */
@Composable
fun GroupButton(
    isActiveGroup: Boolean,
    onclick: () -> Unit,
    group: OrgId
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(64.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .border(
                2.dp,
                if (isActiveGroup) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.backgroundElevated,
                RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onclick
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image parameter is a non-null String, so a null profileUrl is passed as an empty
            // string.
            GroupProfileImage(group.profileUrl ?: "", group.name, size = 40.dp)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = group.name,
                color = if (isActiveGroup) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.textPrimary,
                style = XPhoneTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.width(4.dp))
            IconButton(
                boxWidth = 24.dp,
                boxHeight = 24.dp,
                icon = Membership,
                color = XPhoneTheme.colors.primary100
            )
            // The weighted spacer takes the remaining row width and pushes the check icon to the
            // end edge.
            Spacer(modifier = Modifier.weight(1f))
            if (isActiveGroup) {
                IconButton(
                    icon = Check,
                    color = XPhoneTheme.colors.primary100
                )
            }
        }
    }
    // This spacer is emitted after the Box, in the caller's layout, so it adds an 8 dp gap below
    // each row inside its LazyColumn item.
    Spacer(modifier = Modifier.height(8.dp))
}
