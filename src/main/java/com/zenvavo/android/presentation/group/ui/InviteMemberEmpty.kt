/*
 * Renders an empty-state card inside a lazy list: a rounded elevated box holding a centered column
 * with a highlighted title, an animated onboarding image, a secondary message and a full-width
 * invite button. The card keeps no state. Its only behavior is the button, which calls the
 * navigateToInviteMember callback supplied by the caller. All vertical spacing comes from fixed
 * spacers, so the visual order is exactly the order of the calls in the column.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.HighlightText
import com.zenvavo.android.presentation.utils.OnboardingGif

@Composable
fun LazyItemScope.InviteMemberEmpty(
    navigateToInviteMember: () -> Unit
) {
    // The Box fills the item width and rounds all four corners by 15dp, centering the column
    // inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(15.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The 21.5dp horizontal padding is the inset that keeps the full-width button short of the
        // card's edges.
        Column(
            modifier = Modifier.padding(horizontal = 21.5.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This 30dp spacer adds to the column's 15dp vertical padding, so the title starts
            // 45dp below the card's top edge.
            Spacer(modifier = Modifier.height(30.dp))
            // The fragment list mixes English and Korean literals rather than resources, so any
            // edit to the title string in either language should be checked against these
            // literals. Both styles are titleMedium, so highlighted fragments differ from the rest
            // only in color.
            HighlightText(
                text = stringResource(R.string.group_no_group_member_title),
                highlightTexts = listOf("Members", "your Groups!", "멤버", "그룹"),
                textStyle = XPhoneTheme.typography.titleMedium,
                highlightTextStyle = XPhoneTheme.typography.titleMedium,
                textColor = XPhoneTheme.colors.textPrimary,
                highlightTextColor = XPhoneTheme.colors.primary100,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The animated image sits between two 10dp spacers, separating it from the title and
            // the message.
            OnboardingGif(R.drawable.group_invite)
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.group_no_group_member_message),
                color = XPhoneTheme.colors.textSecondary,
                style = XPhoneTheme.typography.detailMedium
            )
            Spacer(Modifier.height(20.dp))
            // The button is 56dp tall, fills the padded width and is both clipped and shaped to
            // 8dp corners. Its container color is primary100, the same color used for the
            // highlighted title fragments.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary100),
                onClick = navigateToInviteMember,
            ) {
                // Besides the 6dp vertical padding, bodySmall is copied with a 20sp line height so
                // the label's height is set here, not by the theme.
                Text(
                    modifier = Modifier.padding(vertical = 6.dp),
                    text = stringResource(R.string.group_invite),
                    style = XPhoneTheme.typography.bodySmall.copy(lineHeight = 20.sp)
                )
            }
        }
    }
}
