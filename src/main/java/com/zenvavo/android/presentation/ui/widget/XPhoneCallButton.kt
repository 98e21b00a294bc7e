/*
 * Draws a round 73 dp call button whose look follows isAnswerCallButton: true gives a primary100
 * fill with the phone-call icon, false gives an accent100 fill with the end-call icon, both tinted
 * white. It keeps no state and passes clicks straight to onClick. A preview wraps an empty
 * XPhoneTheme.
 */
package com.zenvavo.android.presentation.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Endcall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

@XPhonePreview
@Composable
private fun XPhoneActiveCallProfilePreview() {
    XPhoneTheme {
    }
}

@Composable
fun XPhoneCallButton(
    modifier: Modifier = Modifier,
    isAnswerCallButton: Boolean,
    onClick: () -> Unit
) {
    // RoundedCornerShape(50) is a percent of the side, so on the 73 dp square the corners meet
    // into a circle; zero content padding leaves room to center the 35 dp icon.
    Button(
        onClick = onClick,
        modifier = modifier.size(73.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isAnswerCallButton) {
                XPhoneTheme.colors.primary100
            } else {
                XPhoneTheme.colors.accent100
            },
            contentColor = XPhoneTheme.colors.white
        ),
        shape = RoundedCornerShape(50),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            imageVector = if (isAnswerCallButton) XphoneIcon.phonecall else XphoneIcon.Endcall,
            contentDescription = "Call",
            modifier = Modifier.size(35.dp)
        )
    }
}
