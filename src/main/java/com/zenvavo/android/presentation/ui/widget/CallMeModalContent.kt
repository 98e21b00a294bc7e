/*
 * Builds a call-me prompt as a centered column: a small rounded bar, a title, an image, a
 * description, then a yes button above a no button. The two incoming lambdas are not passed to the
 * buttons directly. Each is wrapped in CallMeYesClick or CallMeNoClick, remembered per lambda, and
 * handed to CallMeBottomButton as its onClick. The composable keeps no other state, so the same
 * onYes and onNo always produce the same layout.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.btn.CallMeBottomButton

@Composable
internal fun CallMeModalContent(
    onYes: () -> Unit,
    onNo: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(15.dp))
        // A 51 by 6 dp box in the disabled icon color with 10 dp rounded corners draws a
        // handle-like bar. No input modifier is attached, so it is purely visual.
        Box(
            Modifier
                .width(51.dp)
                .height(6.dp)
                .background(XPhoneTheme.colors.iconDisabled, RoundedCornerShape(10.dp))
        )
        Spacer(Modifier.height(12.dp))
        // fillMaxWidth lets TextAlign.Center center the title across the whole column, not just
        // within the text's own width.
        Text(
            text = stringResource(R.string.test_call_me_dialog),
            modifier = Modifier.fillMaxWidth(),
            color = XPhoneTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = XPhoneTheme.typography.titleMedium
        )
        // This spacing is reused after the image, so changing it affects both gaps.
        val spacing = 4.dp
        Spacer(Modifier.height(spacing))
        // The full-width box centers the image horizontally, since Image itself carries no size or
        // alignment modifier.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.callmetest), "CallMe Test Image")
        }
        Spacer(Modifier.height(spacing))
        // Without fillMaxWidth, this text is placed by the column's CenterHorizontally alignment,
        // and TextAlign.Center only affects its wrapped lines.
        Text(
            text = stringResource(R.string.contact_try_call_desc),
            color = XPhoneTheme.colors.textInfo,
            textAlign = TextAlign.Center,
            style = XPhoneTheme.typography.detailMedium
        )
        Spacer(Modifier.height(17.dp))
        // The callbacks are rebuilt only when onYes or onNo change, so the buttons see stable
        // callbacks.
        val yesAction = remember(onYes) { CallMeYesClick(onYes) }
        // With the flag true the label goes in yesBtnText. The no button below passes false and
        // puts its label in noBtnText.
        CallMeBottomButton(isYesBtn = true, yesBtnText = stringResource(R.string.contact_get_mailring_call), onClick = yesAction)
        // The vertical gaps run 15, 12, 4, 4 and 17 dp, then 8 dp between the two buttons.
        Spacer(Modifier.height(8.dp))
        val noAction = remember(onNo) { CallMeNoClick(onNo) }
        CallMeBottomButton(isYesBtn = false, noBtnText = stringResource(R.string.contact_no_thanks), onClick = noAction)
    }
}
