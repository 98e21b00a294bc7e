/*
 * Lays out a bottom-sheet card for one contact: a drag handle, a title bar with the group_manager
 * string, a profile block, two equal-width action buttons, and a stack of detail rows each marked
 * by a circular icon. The class is itself the composable lambda, and all data arrives through its
 * constructor. A caller therefore builds one instance per set of values and passes it wherever
 * sheet content is expected. The phone and memo rows appear only for non-blank text. The group and
 * team rows are always shown, and the team row falls back to a generic label.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.team
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.XPhoneMediumButton
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneBlockListInfo
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

/**
 * Holds only immutable constructor values and no Compose state, so what it shows changes only when
 * a new instance is composed with different arguments; the two callbacks are handed to the buttons
 * unchanged.
 */
class XPhoneGroupManagerContent(
    private val profileImage: String?,
    private val alias: String,
    private val email: String,
    private val navigateToMessage: () -> Unit,
    private val onMailringCall: () -> Unit,
    private val phoneNumber: String?,
    private val memo: String?,
    private val groupAlias: String,
    private val showTeamAlias: String?,
) : @Composable () -> Unit {

    /**
     * Everything is emitted into one full-width column on the theme background, centred
     * horizontally and stacked from the top.
     */
    @Composable
    override fun invoke() {
        // Labels are resolved with stringResource during composition, so they follow the current
        // locale rather than being fixed when the object is built.
        val groupManagerTitle = stringResource(R.string.group_manager)
        val mailringCall = stringResource(R.string.mailring_call)
        val message = stringResource(R.string.message)

        Column(
            modifier = Modifier.fillMaxWidth().background(color = XPhoneTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The handle below is 51 by 6dp with a 10dp corner radius, more than half its height,
            // so both ends render fully rounded.
            Spacer(Modifier.height(15.dp))
            // Drag handle
            Box(
                Modifier
                    .width(51.dp)
                    .height(6.dp)
                    .background(XPhoneTheme.colors.iconDisabled, RoundedCornerShape(10.dp))
            )
            // The divider under the title is inset 16dp on each side, matching the horizontal
            // padding of every row below.
            XPhoneBottomSheetCenterTopAppBar(groupManagerTitle)
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(1.dp),
                color = XPhoneTheme.colors.divider
            )

            Spacer(Modifier.height(12.dp))
            // A null profileImage becomes an empty string because this block takes a non-null URL;
            // email and alias pass straight through.
            XPhoneBlockListInfo(
                modifier = Modifier,
                profileUrl = profileImage ?: "",
                targetEmail = email,
                alias = alias
            )
            Spacer(Modifier.height(36.dp))
            // Both buttons carry weight(1f), so they split what is left after the padding and the
            // middle gap; on a 360dp sheet that is 360 - 32 - 16 = 312dp, or 156dp per button.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                XPhoneMediumButton(
                    modifier = Modifier.weight(1f),
                    icon = XphoneIcon.chatbubble,
                    onClick = navigateToMessage,
                    text = message
                )
                // Horizontal padding on an empty Spacer adds 8dp on each side, making the gap
                // between the buttons 16dp.
                Spacer(Modifier.padding(horizontal = 8.dp))
                XPhoneMediumButton(
                    modifier = Modifier.weight(1f),
                    icon = XphoneIcon.MailringCall,
                    onClick = onMailringCall,
                    text = mailringCall
                )
            }
            // Each detail row is a 40dp icon badge, a 9dp gap and one line of bodyXSmall text.
            Column {
                Spacer(Modifier.height(24.dp))
                // The phone row and the 8dp gap under it exist only for a non-null, non-blank
                // number; the isNullOrBlank contract smart-casts phoneNumber to String for the
                // formatter.
                if (!phoneNumber.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 20dp radius is half of the 40dp size, which makes the badge a circle;
                        // the background is drawn first so the 1dp border sits on top of it.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(20.dp))
                                .border(1.dp,  XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 28dp icon is centred by contentAlignment and tinted with the
                            // disabled icon colour; no click handler is attached.
                            Icon(
                                XphoneIcon.phonecall,
                                contentDescription = "IconButton",
                                Modifier.size(28.dp),
                                XPhoneTheme.colors.iconDisabled
                            )
                        }
                        Spacer(Modifier.width(9.dp))
                        // The number is shown only in the form returned by
                        // formatPhoneNumberWithHyphens.
                        Text(
                            text = formatPhoneNumberWithHyphens(phoneNumber),
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                }
                // This row has no condition, so an empty groupAlias still produces a badge beside
                // blank text.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(20.dp))
                            .border(1.dp,  XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            XphoneIcon.member,
                            contentDescription = "IconButton",
                            Modifier.size(28.dp),
                            XPhoneTheme.colors.iconDisabled
                        )
                    }
                    Spacer(Modifier.width(9.dp))
                    Text(
                        text = groupAlias,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(20.dp))
                            .border(1.dp,  XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            XphoneIcon.team,
                            contentDescription = "IconButton",
                            Modifier.size(28.dp),
                            XPhoneTheme.colors.iconDisabled
                        )
                    }
                    Spacer(Modifier.width(9.dp))
                    // A null or blank showTeamAlias shows the others string, and any other value
                    // is shown as is; for example, null gives the localised others label, while
                    // "Sales" gives "Sales".
                    Text(
                        text = if (showTeamAlias.isNullOrBlank()) stringResource(R.string.others) else showTeamAlias,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                // This 8dp gap follows the team row whether or not a memo row comes next.
                Spacer(Modifier.height(8.dp))
                // The memo row appears only for a non-null, non-blank memo and, unlike the phone
                // row, adds no gap below itself.
                if (!memo.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(XPhoneTheme.colors.backgroundElevated, shape = RoundedCornerShape(20.dp))
                                .border(1.dp,  XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                XphoneIcon.info,
                                contentDescription = "IconButton",
                                Modifier.size(28.dp),
                                XPhoneTheme.colors.iconDisabled
                            )
                        }
                        Spacer(Modifier.width(9.dp))
                        // Here memo is smart-cast to String by the enclosing isNullOrBlank check.
                        Text(
                            text = memo,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.bodyXSmall,
                        )
                    }
                }
            }
            // A fixed 110dp of empty space closes the column below whichever row is last.
            Spacer(Modifier.height(110.dp))
        }
    }
}
