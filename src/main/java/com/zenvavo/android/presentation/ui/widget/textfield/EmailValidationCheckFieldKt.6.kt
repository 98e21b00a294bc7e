package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.runtime.Composable
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Preview of the field after it has been edited but not yet verified, with no error shown; every
 * callback is a no-op.
 */
@Composable
@XPhonePreview
fun XPhoneVerifyTextFieldPreview() {
    XPhoneTheme {
        XPhoneVerifyTextField(
            labelTitle = "Text",
            text = "Text",
            hint = "Hint",
            hasError = false,
            isTextFieldModified = true,
            isVerified = false,
            errorString = R.string.text_invalid_text_error,
            onValueChange = { _ -> },
            onTextFieldModifiedChange = { _ -> },
            onVerificationButtonClick = {}
        )
    }
}
