/*
 * Renders a member's contact details as a padded column of icon-and-text rows: an optional
 * tappable phone number, the organization name, the team name and optional member info. All inputs
 * are held as constructor values, and the composable invoke reads them directly, so a caller
 * builds an instance and calls it inside a composition. The organization row gets its label by
 * matching the member's org id against the active account's organization list. Only the phone row
 * reacts to taps, and it passes the raw, unformatted number to the callback.
 */
package com.zenvavo.android.presentation.group.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.info
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.team
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

/**
 * Holds the display inputs for one member; each row's content and visibility is decided from these
 * fields at composition time, so showing new values means building a new instance.
 */
internal class MemberContactDetailItemContent(
    private val phoneNumber: String?,
    private val onPhoneNumberClick: (String) -> Unit,
    private val memberInfo: String?,
    private val groupName: String?,
    private val activeAccount: User?,
    private val orgMember: OrgMember?,
    private val teamName: String?
) {
    /**
     * Composes the rows top to bottom in a fixed order; optional rows drop out together with their
     * own trailing spacers, so the remaining rows close up without gaps.
     */
    @Composable
    operator fun invoke() {
        // 상세 정보 리스트
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Top gap separating this block from whatever precedes it.
            Spacer(Modifier.height(32.dp))
            // Shown only for a non-null, non-empty number; a value of only spaces such as " "
            // still passes here, unlike the blank check on memberInfo below. The check also
            // smart-casts phoneNumber to String for the click callback and the formatter.
            if (!phoneNumber.isNullOrEmpty()) {
                // The whole full-width row is the tap target, and the callback receives the raw
                // number rather than the hyphenated display text.
                Row(
                    modifier = Modifier
                        .clickable { onPhoneNumberClick(phoneNumber) }
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 40dp box with a 20dp corner radius forms a circle; the same circular badge
                    // is repeated in every row below.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                XPhoneTheme.colors.backgroundElevated,
                                RoundedCornerShape(20.dp)
                            )
                            .border(
                                1.dp,
                                XPhoneTheme.colors.divider,
                                RoundedCornerShape(20.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = XphoneIcon.phonecall,
                            contentDescription = "IconButton",
                            modifier = Modifier.size(28.dp),
                            tint = XPhoneTheme.colors.iconDisabled
                        )
                    }
                    Spacer(Modifier.width(9.dp))
                    Text(
                        text = formatPhoneNumberWithHyphens(phoneNumber),
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )
                }
                // Part of the phone block, so this gap disappears along with the row when there is
                // no number.
                Spacer(Modifier.height(8.dp))
            }

            // Organization row, always shown even when its label resolves to empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            XPhoneTheme.colors.backgroundElevated,
                            RoundedCornerShape(20.dp)
                        )
                        .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = XphoneIcon.member,
                        contentDescription = "IconButton",
                        modifier = Modifier.size(28.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                }
                Spacer(Modifier.width(9.dp))

                android.util.Log.e("groupName 디버깅!!!", "groupName: $groupName")

                Text(
                    text = activeAccount?.orgIds?.firstOrNull { it.id.toLong() == orgMember?.orgId }?.name ?: "",
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall,
                )
            }

            Spacer(Modifier.height(8.dp))

            // Team row, always shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            XPhoneTheme.colors.backgroundElevated,
                            RoundedCornerShape(20.dp)
                        )
                        .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = XphoneIcon.team,
                        contentDescription = "IconButton",
                        modifier = Modifier.size(28.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                }
                Spacer(Modifier.width(9.dp))

                // Only null falls back to the localized others string; an empty teamName is shown
                // as empty text.
                Text(
                    text = teamName ?: stringResource(R.string.others),
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall,
                )

                Spacer(Modifier.height(8.dp))
            }

            // Always emitted, so the gap after the team row stays even when the info row is
            // hidden.
            Spacer(Modifier.height(8.dp))
            // Hidden for null, empty or whitespace-only text; inside the branch memberInfo is
            // smart-cast to String for the Text.
            if (!memberInfo.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(
                                XPhoneTheme.colors.backgroundElevated,
                                RoundedCornerShape(20.dp)
                            )
                            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = XphoneIcon.info,
                            contentDescription = "IconButton",
                            modifier = Modifier.size(28.dp),
                            tint = XPhoneTheme.colors.iconDisabled
                        )
                    }
                    Spacer(Modifier.width(9.dp))

                    Text(
                        text = memberInfo,
                        color = XPhoneTheme.colors.textPrimary,
                        style = XPhoneTheme.typography.bodyXSmall,
                    )

                    Spacer(Modifier.height(8.dp))
                }

                // Trailing gap that exists only together with the info row.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
