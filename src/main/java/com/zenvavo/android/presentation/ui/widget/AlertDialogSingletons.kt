/*
 * Holds prebuilt composable content for the widget dialogs. It contains a check-circle badge and
 * preview lambdas that render PopUpDialog, PopUpNonActionDialog, CheckDialog, ModalCustomDialog
 * and GroupFeaturesDialog with sample text and empty callbacks. Each lambda is a stored value that
 * callers must invoke inside a composition. Those that call stringResource or read
 * XPhoneTheme.colors rely on composition locals, so they work only there.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Each field is one composable lambda created once and reused. 
 */
internal object AlertDialogSingletons {
    /**
     * The 100dp tile fills its background with the elevated colour inside 12dp rounded corners and
     * centres its content. The 80dp icon inside leaves a 10dp margin on each side.
     */
    val checkCircleBox: @Composable () -> Unit = {
        Box(
            Modifier
                .size(100.dp)
                .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(12.dp))
                .padding(0.dp),
            Alignment.Center
        ) {
            Column {
                // Arguments are positional: image vector, content description, modifier, tint.
                Icon(
                    XphoneIcon.CheckCircle,
                    "CheckCircle",
                    Modifier
                        .size(80.dp)
                        .align(Alignment.CenterHorizontally),
                    XPhoneTheme.colors.iconSecondary
                )
            }
        }
    }

    val popUpDialogPreview: @Composable () -> Unit = {
        // No onBtnClick is passed, so PopUpDialog's default applies.
        PopUpDialog("Dialog Title", "dialog description", "Okay")
    }

    /**
     * The strings are resolved at composition, so they follow the device locale, and the empty
     * onBtnClick makes the button do nothing.
     */
    val groupCreatedDialogPreview: @Composable () -> Unit = {
        PopUpDialog(
            stringResource(R.string.group_dialog_complete_making_group_title),
            stringResource(R.string.group_dialog_complete_making_group_body),
            stringResource(R.string.ok),
            onBtnClick = {}
        )
    }

    val popUpNonActionDialogPreview: @Composable () -> Unit = {
        PopUpNonActionDialog("Verification is complete!")
    }

    val checkDialogPreview: @Composable () -> Unit = {
        CheckDialog(onDismissRequest = {})
    }

    /**
     * "No" fills noBtnText and "Yes" fills yesBtnText, and the button colour keeps its default.
     */
    val modalCustomDialogPreview: @Composable () -> Unit = {
        ModalCustomDialog("Modal Title", "detail modal descriptions?", "No", "Yes")
    }

    val groupFeaturesDialogPreview: @Composable () -> Unit = {
        GroupFeaturesDialog(onStartBtnClick = {})
    }

    /**
     * Renders two ModalCustomDialogs in one composition: the leave-group confirmation and the
     * login-cancel confirmation. The named call below shows the positional order is title,
     * description, noBtnText, yesBtnText, yesBtnColor. So the "positive" values set the No button
     * text, while the accent colour goes to Yes.
     */
    val leaveGroupDialogPreview: @Composable () -> Unit = {
        val title = stringResource(R.string.group_confirm_leave_group_title)
        val description = stringResource(R.string.group_confirm_leave_group_body)
        val positiveText = "No"
        val negativeText = "Yes"
        val positiveColor = XPhoneTheme.colors.accent100
        ModalCustomDialog(title, description, positiveText, negativeText, positiveColor)

        val titleCancelDialog = stringResource(R.string.login_cancel_dialog_title)
        val descriptionCancelDialog = stringResource(R.string.login_cancel_dialog_body)
        val positiveTextCancelDialog = "No"
        val negativeTextCancelDialog = "Yes"
        val positiveColorCancelDialog = XPhoneTheme.colors.accent100
        ModalCustomDialog(
            title = titleCancelDialog,
            description = descriptionCancelDialog,
            noBtnText = positiveTextCancelDialog,
            yesBtnText = negativeTextCancelDialog,
            yesBtnColor = positiveColorCancelDialog
        )
    }

    val leftGroupDialogPreview: @Composable () -> Unit = {
        PopUpDialog(
            stringResource(R.string.group_left_group_title),
            stringResource(R.string.group_left_group_body),
            stringResource(R.string.ok),
            onBtnClick = {}
        )
    }
}
