/*
 * Produces a lazy-list item with an input field and a call button side by side, then a 12dp gap.
 * Typed text flows through InputTextChangeHandler into the shared inputTextDelegate state. The
 * button's handler reads that same state when tapped, so navigation receives whatever was last
 * typed. Both whether the button accepts taps and which colour it shows come from isEmailValid,
 * which the caller supplies.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField

// 이메일/전화번호 입력창 + 전화 발신 버튼 영역
internal fun EmailInputItemContent(
    isEmailValid: Boolean,
    navigateToDialing: (String) -> Unit,
    inputTextDelegate: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
    ) {
        // weight(1f) gives the field all the width left after the 4dp spacer and the fixed 52dp
        // button. The change handler is remembered, so a new lambda is not built on each
        // recomposition.
        EmailValidationCheckField(
            Modifier
                .weight(1f)
                .height(52.dp),
            stringResource(R.string.common_mailring_call_place_holder),
            true,
            onTextChange = remember { InputTextChangeHandler(inputTextDelegate) },
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Clicks are ignored while isEmailValid is false. The handler is rebuilt only when
        // navigateToDialing changes, and it reads inputTextDelegate at tap time rather than
        // holding a copy of the text.
        Icon(
            imageVector = XphoneIcon.MailringCall,
            contentDescription = "IconButton",
            modifier =
                Modifier
                    .clickable(
                        enabled = isEmailValid,
                        onClick = remember(navigateToDialing) { DialingClickHandler(navigateToDialing, inputTextDelegate) },
                    )
                    .size(52.dp)
                    .background(
                        color = if (isEmailValid) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled,
                        shape = RoundedCornerShape(10.dp),
                    ),
            tint = XPhoneTheme.colors.white,
        )
    }
    Spacer(modifier = Modifier.height(12.dp))
}
