/*
 * Hosts a reusable modal bottom sheet that opens and closes from a caller-owned `show` flag, and
 * two sheets built on it: a group notification card and a profile photo picker. BottomSheet keeps
 * the Material3 sheet state in step with `show`. One effect animates the sheet in or out whenever
 * `show` changes. The sheet stays in composition until its state settles at Hidden, so the hide
 * animation can finish. The wrapper reports dismissal through onDismissRequest and never changes
 * `show` itself, so the caller has to set it back to false. GroupNotificationBottomSheet picks its
 * title, message, detail line and buttons from the payload's inviteType and action strings.
 * ProfileEditBottomSheet offers three photo actions and a cancel button that goes through the same
 * onDismissRequest path.
 */
package com.zenvavo.android.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.GroupCallParticipant
import com.zenvavo.android.presentation.components.icon.Person
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.HighlightText
import com.zenvavo.android.presentation.utils.getTimeAgoFromTimestamp
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet, SheetValue and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismissRequest: () -> Unit,
    show: Boolean,
    content: @Composable () -> Unit
) {
    // The state is remembered across recompositions, so an animation started by one `show` change
    // keeps its progress while the composable recomposes.
    val sheetState = rememberModalBottomSheetState()
    // show() and hide() are suspend functions, so they are launched here. This scope lives as long
    // as the composable does, so the animation jobs are not tied to the restart of the effect that
    // launched them.
    val scope = rememberCoroutineScope()

    // This effect reruns each time the sheet settles in a new value. If the sheet settles fully
    // Expanded while `show` is false, for example after a drag opens it during a hide, the caller
    // is asked to dismiss again. A sheet that settles at PartiallyExpanded does not trigger this.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == SheetValue.Expanded && !show) {
            onDismissRequest()
        }
    }

    // This effect is keyed on `show` and also runs once on first composition. With an initial
    // false it calls hide() on a sheet that is already hidden. A true value animates the sheet up,
    // and a false value animates it down.
    LaunchedEffect(show) {
        if (show) {
            scope.launch {
                sheetState.show()
            }
        } else {
            scope.launch {
                sheetState.hide()
            }
        }
    }

    // Trace of a close: `show` goes from true to false, and hide() starts. currentValue stays
    // Expanded until the animation settles, so this condition stays true and the sheet keeps
    // rendering. Once currentValue reaches Hidden, the sheet leaves composition. On open, `show`
    // alone keeps the sheet composed, so show() has a sheet to animate.
    if (show || sheetState.currentValue != SheetValue.Hidden) {
        // The horizontal padding and the negative y offset lift the sheet off the screen edges so
        // it floats, and dragHandle null removes the handle. Scrim taps, swipe-downs and back
        // presses all go to onDismissRequest.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .offset(y = (-20).dp),
            sheetState = sheetState,
            shape = RoundedCornerShape(15.dp),
            containerColor = XPhoneTheme.colors.backgroundElevated,
            dragHandle = null,
        ) {
            // All sheet content is stacked in one centered column with a 16dp inset, so callers
            // pass only the rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}

/**
 * Shows one FCM invitation or group event. The inviteTypes "GROUPCALL" and "ORGANIZATION_MEMBER"
 * get Reject and Accept buttons. Every other type, including a null payload, gets a single Done
 * button. The participant list only feeds the joined/total counter for group calls.
 */
@Composable
fun GroupNotificationBottomSheet(
    onDismissRequest: () -> Unit,
    show: Boolean,
    notificationGson: FCMPayloadInvitation?,
    groupCallParticipantList: List<GroupCallParticipant>? = null,
    onAcceptClick: () -> Unit = {},
    onRejectClick: () -> Unit = {},
    onDoneClick: () -> Unit = {}
) {
    // Both values are null when notificationGson is null. In that case the title falls back to the
    // group event text and the message line is empty.
    val action = notificationGson?.action
    val type = notificationGson?.inviteType
    val dividerLineColor = XPhoneTheme.colors.divider

    // The counts are kept as strings for the counter text. Example: five participants with two
    // attending gives totalCount "5", joined "2" and the display "2/5". A null list gives "0/0".
    val totalCount = (groupCallParticipantList?.size ?: 0).toString()
    val joined = (groupCallParticipantList?.filter { it.isAttending }?.size ?: 0).toString()

    // Calls the BottomSheet wrapper defined above, through its fully qualified name.
    com.zenvavo.android.presentation.components.BottomSheet(
        onDismissRequest = onDismissRequest,
        show = show,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(12.5.dp))
                    // The title depends only on inviteType, and action is ignored here.
                    Text(
                        when (type) {
                            "GROUPCALL" -> stringResource(R.string.group_notification_bottom_sheet_invited_group_call_title)
                            "ORGANIZATION_MEMBER" -> stringResource(R.string.group_notification_bottom_sheet_invited_group_title)
                            else -> stringResource(R.string.group_notification_bottom_sheet_group_event_title)
                        },
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailMedium
                    )
                    Spacer(modifier = Modifier.height(12.5.dp))
                    // The color was read in composition at the top of this function and is
                    // captured by this draw lambda. strokeWidth 1f is in pixels, not dp, so the
                    // line stays one pixel thick on every density.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                // Divider along the top edge
                                drawLine(
                                    color = dividerLineColor,
                                    start = Offset(0f, 0f),
                                    end = Offset(size.width, 0f),
                                    strokeWidth = 1f
                                )
                            }
                    ) {
                        Column {
                            Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
                                // Each null link in the invitation → orgId chain falls back to an
                                // empty string, so the image and name still render without a
                                // group.
                                com.zenvavo.android.presentation.components.GroupProfileImage(
                                    groupProfileImageUrl = notificationGson?.invitation?.orgId?.profileUrl.orEmpty(),
                                    groupName = notificationGson?.invitation?.orgId?.name.orEmpty(),
                                    size = 80.dp
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                                Column {
                                    Text(
                                        text = notificationGson?.invitation?.orgId?.name.orEmpty(),
                                        modifier = Modifier.height(26.dp),
                                        color = XPhoneTheme.colors.textSecondary,
                                        textAlign = TextAlign.Center,
                                        style = XPhoneTheme.typography.detailSmall
                                    )
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // The branches are checked in order, type before action. A
                                    // GROUPCALL payload whose action is "DELETED_ORGANIZATION"
                                    // therefore shows the group call message. A combination with
                                    // no match yields an empty string, and the fixed 27dp height
                                    // keeps the layout from shifting.
                                    Text(
                                        text = when {
                                            type == "GROUPCALL" -> stringResource(R.string.group_notification_bottom_sheet_invited_group_call_message)
                                            type == "ORGANIZATION_MEMBER" -> {
                                                stringResource(R.string.group_notification_bottom_sheet_invited_group_message)
                                            }

                                            action == "DELETED_ORGANIZATION" -> {
                                                stringResource(R.string.group_notification_bottom_sheet_deleted_group_message)
                                            }

                                            action == "WITHDRAWAL_ORGANIZATION_MEMBER" -> {
                                                stringResource(R.string.group_notification_bottom_sheet_group_member_left_message)
                                            }

                                            action == "HANDOVER_ORGANIZATION" -> {
                                                stringResource(R.string.group_notification_bottom_sheet_manager_change_message)
                                            }

                                            action == "JOINED_ORGANIZATION" -> {
                                                stringResource(R.string.group_notification_bottom_sheet_joined_group_message)
                                            }

                                            action == "INVITATION_REJECT" -> stringResource(R.string.group_notification_bottom_sheet_invitation_rejected_message)
                                            else -> ""
                                        },
                                        modifier = Modifier.height(27.dp),
                                        color = XPhoneTheme.colors.textSecondary,
                                        style = XPhoneTheme.typography.detailSmall
                                    )
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // For the two invitation types, `type` can only match when
                                    // notificationGson is non-null, so the first !! holds. These
                                    // types also expect `invitation` to be present.
                                    Text(
                                        if (type == "GROUPCALL") {
                                            stringResource(R.string.components_host) + ": " + notificationGson!!.invitation!!.alias
                                        } else if (type == "ORGANIZATION_MEMBER") {
                                            stringResource(R.string.components_manager) + ": " + notificationGson!!.invitation!!.alias
                                        } else {
                                            // Builds "alias (email)" when targetEmail is set, and
                                            // just the alias when it is not. When both are missing
                                            // the line is empty.
                                            notificationGson?.invitation?.alias.orEmpty() + notificationGson?.invitation?.targetEmail?.let { " ($it)" }.orEmpty()
                                        },
                                        modifier = Modifier.height(26.dp),
                                        color = XPhoneTheme.colors.textSecondary,
                                        textAlign = TextAlign.Center,
                                        style = XPhoneTheme.typography.detailSmall
                                    )
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // The participant counter row is shown only for group calls,
                                    // together with its trailing spacer.
                                    if (type == "GROUPCALL") {
                                        Row(
                                            modifier = Modifier.height(21.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            com.zenvavo.android.presentation.components.IconButton(
                                                21.dp,
                                                21.dp,
                                                icon = Person,
                                                color = XPhoneTheme.colors.primary100
                                            )
                                            // The counter text is "joined/total", and totalCount
                                            // is passed as the only entry of the list argument.
                                            HighlightText(
                                                "$joined/$totalCount",
                                                Modifier.height(21.dp),
                                                listOf(totalCount),
                                                XPhoneTheme.typography.labelLarge,
                                                XPhoneTheme.typography.labelLarge,
                                                XPhoneTheme.colors.textInfo,
                                                XPhoneTheme.colors.primary100
                                            )
                                        }
                                        Spacer(modifier = Modifier.height(4.dp))
                                    }
                                    // A missing issuedAt is passed as an empty string, and the
                                    // displayed text is whatever getTimeAgoFromTimestamp returns
                                    // for it.
                                    Text(
                                        text = getTimeAgoFromTimestamp(notificationGson?.issuedAt.orEmpty()),
                                        modifier = Modifier.height(21.dp),
                                        color = XPhoneTheme.colors.textInfo,
                                        textAlign = TextAlign.Center,
                                        style = XPhoneTheme.typography.labelLarge
                                    )
                                }
                            }
                            // This condition mirrors the invitation branches above. Both
                            // invitation types get paired Reject and Accept buttons, and every
                            // other case gets one full-width Done button.
                            if (type != "GROUPCALL" && type != "ORGANIZATION_MEMBER") {
                                // The clip and the button shape use the same 8dp radius, so the
                                // press area matches the drawn corners. elevation null removes the
                                // shadow.
                                Button(
                                    onClick = onDoneClick,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(51.dp)
                                        .clip(RoundedCornerShape(8.dp)),
                                    shape = RoundedCornerShape(8.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary100),
                                    elevation = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) {
                                    Text(
                                        text = stringResource(R.string.group_notification_bottom_sheet_done_button),
                                        style = XPhoneTheme.typography.labelLarge
                                    )
                                }
                            } else {
                                // The two buttons share the row width equally through weight(1f),
                                // with a 10dp gap between them.
                                Row {
                                    // The border is drawn before the clip with the same shape, so
                                    // it outlines the light primary10 fill of the reject button.
                                    Button(
                                        onClick = onRejectClick,
                                        modifier = Modifier
                                            .height(51.dp)
                                            .weight(1f)
                                            .border(1.dp, XPhoneTheme.colors.gray20, RoundedCornerShape(8.dp))
                                            .clip(RoundedCornerShape(8.dp)),
                                        shape = RoundedCornerShape(8.dp),
                                        colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary10),
                                        elevation = null,
                                        interactionSource = remember { MutableInteractionSource() }
                                    ) {
                                        Text(
                                            text = stringResource(R.string.group_notification_bottom_sheet_reject_button),
                                            style = XPhoneTheme.typography.labelLarge
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(10.dp))
                                    // The accept button uses the filled primary color and no
                                    // border, which sets it apart from the reject button beside
                                    // it.
                                    Button(
                                        onClick = onAcceptClick,
                                        modifier = Modifier
                                            .height(51.dp)
                                            .weight(1f)
                                            .clip(RoundedCornerShape(8.dp)),
                                        shape = RoundedCornerShape(8.dp),
                                        colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary100),
                                        elevation = null,
                                        interactionSource = remember { MutableInteractionSource() }
                                    ) {
                                        Text(
                                            text = stringResource(R.string.group_notification_bottom_sheet_accept_button),
                                            style = XPhoneTheme.typography.labelLarge
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Leaves space below the action buttons inside the sheet.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    )
}

/**
 * Shows a photo action menu made of a title, three tappable text rows each with a top divider, and
 * a Cancel button. Cancel calls onDismissRequest, the same callback the sheet uses for scrim taps
 * and swipes.
 */
@Composable
fun ProfileEditBottomSheet(
    onDismissRequest: () -> Unit,
    show: Boolean,
    onTakePhoto: () -> Unit,
    onChoosePhoto: () -> Unit,
    onDefaultImage: () -> Unit,
) {
    // Read once and captured by the three divider lambdas below.
    val dividerLineColor = XPhoneTheme.colors.divider

    com.zenvavo.android.presentation.components.BottomSheet(
        onDismissRequest = onDismissRequest,
        show = show,
        content = {
            Box(
                modifier = Modifier.height(45.dp)
            ) {
                Text(
                    stringResource(R.string.account_edit_bottom_sheet_title),
                    color = XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailMedium
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .drawBehind {
                        drawLine(
                            color = dividerLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 1f
                        )
                    },
            ) {
                // Only the text itself is clickable, not the whole 56dp row, and indication null
                // turns off the ripple. Taps on the empty part of the row do nothing.
                Text(
                    stringResource(R.string.account_edit_bottom_sheet_take_phote),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onTakePhoto
                    ),
                    color = XPhoneTheme.colors.primary100,
                    style = XPhoneTheme.typography.detailLarge
                )
            }

            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(56.dp)
                    .drawBehind {
                        drawLine(
                            color = dividerLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 1f
                        )
                    },
            ) {
                // Uses the same text-only click area and no ripple as the row above, and calls
                // onChoosePhoto.
                Text(
                    stringResource(R.string.account_edit_bottom_sheet_choose_photo),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onChoosePhoto
                    ),
                    color = XPhoneTheme.colors.primary100,
                    style = XPhoneTheme.typography.detailLarge
                )
            }

            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(56.dp)
                    .drawBehind {
                        drawLine(
                            color = dividerLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 1f
                        )
                    },
            ) {
                // Uses the same text-only click area as the other rows, and calls onDefaultImage.
                Text(
                    stringResource(R.string.account_edit_bottom_sheet_defalt_image),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDefaultImage
                    ),
                    color = XPhoneTheme.colors.primary100,
                    style = XPhoneTheme.typography.detailLarge
                )
            }
            Button(
                onClick = onDismissRequest,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = XPhoneTheme.colors.primary100),
                interactionSource = remember { MutableInteractionSource() }
            ) {
                // This Cancel button has no onClick of its own. It calls onDismissRequest
                // directly, so the caller closes the sheet just as it would for an outside tap.
                Text(
                    text = stringResource(R.string.components_cancel),
                    style = XPhoneTheme.typography.detailLarge
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
        }
    )
}
