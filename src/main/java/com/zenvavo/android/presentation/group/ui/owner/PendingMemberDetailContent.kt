/*
 * Adds the list rows for the detail screen of a pending group invitation when it is invoked with a
 * LazyListScope. The constructor takes the display strings and two click callbacks, and invoke
 * turns them into six items in a fixed order: contact, team and shared info, invitation date,
 * re-invite, cancel invitation and a bottom spacer. Nothing here holds state or triggers actions
 * itself. Taps on the re-invite and cancel rows only call the callbacks given by the caller.
 */
package com.zenvavo.android.presentation.group.ui.owner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as the content lambda
 * of a LazyColumn.
 */
class PendingMemberDetailContent(
    private val alias: String,
    private val targetEmail: String,
    private val teamName: String,
    private val sharedInfo: String,
    private val date: String,
    private val time: String,
    private val onReInviteClick: () -> Unit,
    private val onCancelClick: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Each call appends all six items again, so the instance should be invoked once per list
     * content block.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ContactDetailItem(alias, targetEmail)
        }
        lazyColumn.item {
            TeamAndSharedInfoItem(teamName = teamName, sharedInfo = sharedInfo)
        }
        lazyColumn.item {
            InvitationDateItem(date, time)
        }
        lazyColumn.item {
            ReInviteItem(onReInviteClick = onReInviteClick)
        }
        // Modifier order matters here. The first 16dp horizontal padding insets the background and
        // border from the list edges, and clickable comes after height so the whole 60dp box is
        // tappable. The trailing start padding only shifts the text inward.
        lazyColumn.item {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.backgroundElevated,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = XPhoneTheme.colors.divider,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .height(60.dp)
                    .clickable { onCancelClick() }
                    .padding(start = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(R.string.group_cancel_invitation),
                    color = XPhoneTheme.colors.accent100,
                    style = XPhoneTheme.typography.bodyXSmall
                )
            }
            // The Spacer sits inside the same item, so the 8dp gap below the cancel row scrolls
            // with it.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The final item reuses a prebuilt composable lambda instead of declaring its content
        // inline.
        lazyColumn.item(content = ComposableSingletons.PendingMemberDeatilRouteSamplesKt.bottomSpacerItem)
    }
}
