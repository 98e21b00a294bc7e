/*
 * Renders a free-versus-premium plan comparison screen with two tabs, and sends the bottom button
 * to one of two navigation callbacks. PremiumPlanRoute only forwards its callbacks to
 * PremiumPlanScreen. PremiumPlanScreen holds the one piece of state, the selected tab index (0 for
 * free, 1 for premium). It reads that index for colours, the price, the extra offer row and the
 * button's action. Each feature line of the comparison card comes from PremiumPlanGuide, which
 * gets the same index and picks between the two value lists passed for that row. Two previews wrap
 * the screen and one row in the app theme.
 */
package com.zenvavo.android.presentation.premiumPlan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.TopAppBar
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.components.icon.Call
import com.zenvavo.android.presentation.components.icon.CheckFill
import com.zenvavo.android.presentation.components.icon.Delete
import com.zenvavo.android.presentation.components.icon.Group
import com.zenvavo.android.presentation.components.icon.Lock
import com.zenvavo.android.presentation.components.icon.Person
import com.zenvavo.android.presentation.components.icon.Plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Thin entry point with no state or logic of its own: it passes the three navigation callbacks
 * unchanged to PremiumPlanScreen.
 */
@Composable
internal fun PremiumPlanRoute(
    navigateToCreateGroup: () -> Unit,
    navigateToPaymentScreen: () -> Unit,
    popBackStack: () -> Unit,
) {
    PremiumPlanScreen(
        navigateToCreateGroup = navigateToCreateGroup,
        navigateToPaymentScreen = navigateToPaymentScreen,
        popBackStack = popBackStack
    )
}

/**
 * Everything visible here follows from selectedTab. Switching tabs recomposes the labels, price,
 * offer row, every comparison row and the button together.
 */
@Composable
internal fun PremiumPlanScreen(
    navigateToCreateGroup: () -> Unit,
    navigateToPaymentScreen: () -> Unit,
    popBackStack: () -> Unit,
) {
    // Only the two label clicks below change this, and they only write 0 or 1. Plain remember
    // keeps the value across recompositions but not across configuration changes, so a rotation
    // returns to the free tab.
    var selectedTab by remember { mutableIntStateOf(0) }

    // The 16dp horizontal padding sits on the Scaffold itself, so it insets the top bar as well as
    // the content. The back icon is paired with popBackStack for the bar's navigation action.
    Scaffold(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        containerColor = XPhoneTheme.colors.background,
        topBar = {
            TopAppBar(
                title = stringResource(R.string.premium_plan_title),
                navigationIcon = listOf(Back, popBackStack),
            )
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            Column {
                // Tab header: two equal-weight columns in a fixed 49dp row, each with a clickable
                // label and, when selected, a dot under it.
                Row(
                    modifier = Modifier
                        .height(49.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The click sets the tab with no ripple, because indication is null. The
                        // tappable area is only this 33dp-high label, not the whole half-width
                        // column.
                        Text(
                            text = stringResource(R.string.premium_plan_free),
                            modifier = Modifier
                                .height(33.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { selectedTab = 0 },
                            color = if (selectedTab == 0) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textDisabled,
                            style = XPhoneTheme.typography.titleMedium,
                        )
                        // RoundedCornerShape(50) means 50 percent corners, so the 8dp box draws as
                        // a circle. Because the column centres its content, the label shifts when
                        // the dot appears: without it, the 33dp label starts (49-33)/2 = 8dp from
                        // the top; with it, content is 41dp and starts 4dp down.
                        if (selectedTab == 0) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            )
                        }
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.premium_plan_premium),
                            modifier = Modifier
                                .height(33.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { selectedTab = 1 },
                            color = if (selectedTab == 1) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.textDisabled,
                            style = XPhoneTheme.typography.titleMedium,
                        )
                        if (selectedTab == 1) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(XPhoneTheme.colors.primary100, RoundedCornerShape(50))
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The comparison card has a fixed 500dp height, whichever tab is shown. On the
                // premium tab, the offer row adds 4 + 49 = 53dp of content inside that same
                // height.
                Box(
                    modifier = Modifier
                        .height(500.dp)
                        .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(8.dp))
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 21.5.dp)
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        // Bottom alignment lines up the small per-user caption with the bottom of
                        // the large 52sp price.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = stringResource(R.string.premium_plan_monthly_per_user),
                                color = XPhoneTheme.colors.textInfo,
                                style = XPhoneTheme.typography.detailMedium
                            )

                            // The prices are literal strings rather than resources: "$0" on the
                            // free tab and "$3.99" otherwise. The explicit fontSize and fontWeight
                            // override those in the typography style.
                            Text(
                                text = if (selectedTab == 0) "$0" else "$3.99",
                                color = XPhoneTheme.colors.textPrimary,
                                fontSize = 52.sp,
                                fontWeight = FontWeight.Bold,
                                style = XPhoneTheme.typography.detailLarge
                            )
                        }
                        // The offer row exists only on the premium tab: an introductory label on
                        // one side, and on the other a fixed "$1.99" with a sale-period caption
                        // under it.
                        if (selectedTab == 1) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(49.dp),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                Text(
                                    text = stringResource(R.string.premium_plan_first_experience),
                                    color = XPhoneTheme.colors.orange50,
                                    style = XPhoneTheme.typography.detailMedium
                                )
                                Column(
                                    horizontalAlignment = Alignment.End
                                ) {
                                    Text(
                                        text = "$1.99",
                                        modifier = Modifier
                                            .height(33.dp),
                                        color = XPhoneTheme.colors.orange50,
                                        style = XPhoneTheme.typography.titleMedium
                                    )
                                    Text(
                                        text = stringResource(R.string.premium_plan_sale_period),
                                        modifier = Modifier
                                            .height(16.dp),
                                        color = XPhoneTheme.colors.textInfo,
                                        style = XPhoneTheme.typography.detailSmall
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))

                        // The divider separates the price header from the feature rows below. Each
                        // row is followed by an 18dp spacer, except the last, which has a 58dp
                        // bottom gap.
                        Divider(color = XPhoneTheme.colors.divider)
                        Spacer(modifier = Modifier.height(24.dp))
                        // Each row passes two lists whose first element is the trailing icon and
                        // whose optional second element is that plan's limit. Passing primary100
                        // as freeColor tints the free-tab checkmark the same as the premium one.
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_group),
                            icon = Group,
                            free = listOf(CheckFill, "100"),
                            premium = listOf(CheckFill, "1,000"),
                            freeColor = XPhoneTheme.colors.primary100,
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_members),
                            icon = Person,
                            free = listOf(CheckFill, "100"),
                            premium = listOf(CheckFill, "100"),
                            freeColor = XPhoneTheme.colors.primary100,
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        // A one-element list means no limit text, and no icon is passed, so only
                        // the label and trailing icon show. Free shows Delete in the default
                        // iconDisabled tint, premium shows CheckFill in primary100.
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_no_ads),
                            free = listOf(Delete),
                            premium = listOf(CheckFill),
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_simultaneous_group_call),
                            icon = Call,
                            free = listOf(CheckFill, "1"),
                            premium = listOf(CheckFill, "100"),
                            freeColor = XPhoneTheme.colors.primary100,
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_recording_and_ai_reporting),
                            free = listOf(Delete),
                            premium = listOf(CheckFill),
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_primary_email),
                            free = listOf(Delete),
                            premium = listOf(CheckFill),
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_voice_group_call),
                            icon = Person,
                            free = listOf(CheckFill, "15"),
                            premium = listOf(CheckFill, "30"),
                            freeColor = XPhoneTheme.colors.primary100,
                            selectedTab = selectedTab,
                        )
                        Spacer(modifier = Modifier.height(18.dp))
                        // onlyPremium hides the Person icon and the limit text on the free tab.
                        // Tab 0 shows only the label and a grey Delete icon. Tab 1 adds the icon
                        // and the up-to text with "15", with CheckFill in primary100.
                        PremiumPlanGuide(
                            text = stringResource(R.string.premium_plan_video_group_call),
                            icon = Person,
                            free = listOf(Delete, ""),
                            premium = listOf(CheckFill, "15"),
                            selectedTab = selectedTab,
                            onlyPremium = true,
                        )
                        Spacer(modifier = Modifier.height(58.dp))
                    }
                }

                // The weighted spacer takes whatever vertical space the column has left, which
                // places the button under the card rather than directly after it.
                Spacer(modifier = Modifier.weight(1f))

                // The free tab's button creates a free group; the premium tab's button upgrades
                // through the payment screen. selectedTab also sets the colour, icon and label.
                Button(
                    onClick = if (selectedTab == 0) navigateToCreateGroup else navigateToPaymentScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (selectedTab == 0) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.gray20
                    ),
                    elevation = null
                ) {
                    // The icon and label inside the button also switch with the tab: Plus in white
                    // on the free tab, Lock in iconDisabled on the premium tab.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(
                            boxWidth = 32.dp,
                            boxHeight = 32.dp,
                            icon = if (selectedTab == 0) Plus else Lock,
                            color = if (selectedTab == 0) XPhoneTheme.colors.white else XPhoneTheme.colors.iconDisabled
                        )
                        Spacer(modifier = Modifier.width(4.dp))

                        Text(
                            text = stringResource(
                                if (selectedTab == 0) R.string.premium_plan_create_free_group else R.string.premium_plan_upgrade_to_premium
                            ),
                            color = if (selectedTab == 0) XPhoneTheme.colors.white else XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                    }
                }

                // Keeps a 34dp gap between the button and the bottom of the content area.
                Spacer(modifier = Modifier.height(34.dp))
            }

        }

    }
}

/**
 * One row of the plan comparison. [free] and [premium] hold the icon to show first and,
 * optionally, the limit of that plan as second element.
 */
@Composable
fun PremiumPlanGuide(
    text: String,
    icon: ImageVector? = null,
    free: List<Any>? = null,
    premium: List<Any>? = null,
    freeColor: Color = XPhoneTheme.colors.iconDisabled,
    selectedTab: Int,
    onlyPremium: Boolean = false,
) {

    // The row height matches iconSize, so the 24dp icons set the row's height exactly.
    Row(
        modifier = Modifier
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shared by the leading and trailing icons so that both always match the 24dp row height.
        val iconSize = 24.dp
        Text(
            text = text,
            color = XPhoneTheme.colors.textPrimary,
            style = XPhoneTheme.typography.detailMedium
        )
        // The leading icon appears only when one is passed. For onlyPremium rows it is shown only
        // while the premium tab (1) is selected.
        if (icon != null) {
            if (!onlyPremium) {
                Spacer(modifier = Modifier.width(4.dp))
                IconButton(
                    boxWidth = iconSize,
                    boxHeight = iconSize,
                    icon = icon,
                    color = XPhoneTheme.colors.textInfo
                )
            } else {
                if (selectedTab == 1) {
                    Spacer(modifier = Modifier.width(4.dp))
                    IconButton(
                        boxWidth = iconSize,
                        boxHeight = iconSize,
                        icon = icon,
                        color = XPhoneTheme.colors.textInfo
                    )
                }
            }

        }
        // Both lists must be non-null. If either is null, nothing after the label and leading icon
        // is drawn, including the trailing icon.
        if (free != null && premium != null) {
            // The limit text depends on free having exactly two elements. premium[1] is also read
            // in this branch, so premium is expected to carry a second element as well.
            if (free.size == 2) {
                if (!onlyPremium) {
                    // Builds the up_to string, a space, then the selected plan's limit. Only the
                    // free branch appends a fixed suffix character. For the group row, tab 0 gives
                    // up_to + " 100" + suffix and tab 1 gives up_to + " 1,000".
                    Text(
                        if (selectedTab == 1) stringResource(R.string.premium_plan_up_to) + " " + premium[1].toString() else stringResource(
                            R.string.premium_plan_up_to
                        ) + " " + free[1].toString() + "\uba85",
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )

                } else {
                    // For onlyPremium rows the free tab shows no limit text at all. The premium
                    // tab shows up_to, a space and premium[1], with no suffix.
                    if (selectedTab == 1) {
                        Text(
                            stringResource(R.string.premium_plan_up_to) + " " + premium[1].toString(),
                            color = XPhoneTheme.colors.textInfo,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                }
            }
            // The weighted spacer pushes the trailing icon to the far end of the row, so the icons
            // of all rows line up in one column.
            Spacer(modifier = Modifier.weight(1f))
            // The first element of each list is cast to ImageVector, so it must be an icon or the
            // cast throws. The premium tab always uses primary100; the free tab uses freeColor,
            // which defaults to iconDisabled.
            IconButton(
                boxWidth = iconSize,
                boxHeight = iconSize,
                icon = if (selectedTab == 1) premium[0] as ImageVector else free[0] as ImageVector,
                color = if (selectedTab == 1) XPhoneTheme.colors.primary100 else freeColor
            )
        }

    }
}

/**
 * Preview of the whole screen with no-op callbacks. It starts on the free tab because of the
 * remembered initial value 0.
 */
@XPhonePreview
@Composable
fun PremiumPlanScreenPreview() {
    XPhoneTheme {
        // The callbacks are empty lambdas, so in the preview the back action and the bottom button
        // do nothing.
        PremiumPlanScreen(
            navigateToCreateGroup = {},
            navigateToPaymentScreen = {},
            popBackStack = {}
        )
    }
}

/**
 * Preview of a single comparison row on the premium tab. With onlyPremium false, it shows the
 * Group icon, up_to followed by " 1,000", and CheckFill tinted primary100.
 */
@XPhonePreview
@Composable
fun PremiumPlanGuidePreview() {
    XPhoneTheme {
        PremiumPlanGuide(
            text = stringResource(R.string.premium_plan_group),
            icon = Group,
            free = listOf(CheckFill, "100"),
            premium = listOf(CheckFill, "1,000"),
            freeColor = XPhoneTheme.colors.primary100,
            selectedTab = 1,
            onlyPremium = false
        )
    }
}
