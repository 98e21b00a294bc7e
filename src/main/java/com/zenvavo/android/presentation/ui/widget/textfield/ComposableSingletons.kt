/*
 * Holds composable lambdas as properties of one object, so each lambda is built once and the same
 * instance is reused wherever it is referenced. Some are previews that show a text field widget of
 * this package with local state. Others are slot contents: a "verify" label, an upload icon, a
 * delete icon and an empty block. The previews keep their input text in remembered state and pass
 * it back through each field's change callback.
 */
package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.Delete
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.upload
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/** Shared composable content used by the text field widgets of this package. */
object ComposableSingletonsEmailValidationCheckFieldKt {
    /**
     * Both fields sit in one Column, so they stack vertically and can be compared on one screen.
     */
    internal val textFieldsPreview: @Composable () -> Unit = {
        Column {
            // remember keeps the typed text across recompositions, and it starts as an empty
            // string.
            var query by remember { mutableStateOf("") }
            XPhoneTextField(
                value = query,
                modifier = Modifier.fillMaxWidth(),
                label = "Name(*)",
                onValueChange = { newQuery -> query = newQuery },
                placeholder = "email@mail.example",
            )
            // This field reads and writes the same query as the one above it, so typing in either
            // field updates both; it also passes isError explicitly as false.
            XPhoneTextField(
                value = query,
                modifier = Modifier.fillMaxWidth(),
                isError = false,
                label = "Name(*)",
                onValueChange = { newQuery -> query = newQuery },
                placeholder = "email@mail.example",
            )
        }
    }

    /**
     * The RowScope receiver means this label can only be invoked inside a Row, such as a button's
     * content slot; it shows the localized verify string in white.
     */
    internal val `lambda_2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.verify),
            color = XPhoneTheme.colors.white,
            style = XPhoneTheme.typography.detailSmall,
        )
    }

    /**
     * Supplies a composable slot that must be given but should draw nothing.
     */
    internal val emptyContent: @Composable () -> Unit = { }

    /**
     * It has the same label body as lambda_2 but is a separate instance.
     */
    internal val `lambda_4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.verify),
            color = XPhoneTheme.colors.white,
            style = XPhoneTheme.typography.detailSmall,
        )
    }

    /**
     * It is a third separate instance of the same verify label.
     */
    internal val `lambda_5`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.verify),
            color = XPhoneTheme.colors.white,
            style = XPhoneTheme.typography.detailSmall,
        )
    }

    /**
     * onVerifyClick is a no-op, so verifying has no effect in this setup.
     */
    internal val verifyTextFieldPreview: @Composable () -> Unit = {
        var query by remember { mutableStateOf("") }
        XPhoneVerifyTextField(
            modifier = Modifier.fillMaxWidth(),
            value = query,
            label = "Email Address",
            onValueChange = { newQuery -> query = newQuery },
            placeholder = "email@mail.example",
            onVerifyClick = {},
        )
    }

    /**
     * No setter is passed, so email keeps its initial address on every recomposition; the trailing
     * lambda is an empty callback.
     */
    internal val readOnlyVerifyTextFieldPreview: @Composable () -> Unit = {
        var email by remember { mutableStateOf("email@mail.example") }
        XPhoneReadOnlyVerifyTextField(email, "Email Address") {}
    }

    /**
     * Draws the upload icon at 32 dp, tinted white, for a Row-based slot.
     */
    internal val uploadIcon: @Composable RowScope.() -> Unit = {
        Icon(XphoneIcon.upload, "Upload", Modifier.size(32.dp), XPhoneTheme.colors.white)
    }

    internal val emailValidationCheckFieldPreview: @Composable () -> Unit = {
        var query by remember { mutableStateOf("") }
        EmailValidationCheckField(
            Modifier.fillMaxWidth(),
            "Enter email address to call",
            onTextChange = {},
        )
    }

    /**
     * The arguments are positional; the third and fourth wire the remembered query in and out, and
     * the last two are empty callbacks.
     */
    internal val messageTextFieldPreview: @Composable () -> Unit = {
        var query by remember { mutableStateOf("") }
        MessageTextField(
            Modifier.fillMaxWidth(),
            true,
            query,
            { newQuery -> query = newQuery },
            stringResource(R.string.message_type_message),
            {},
            {},
        )
    }

    /**
     * Every callback passed here is empty, so the field renders only from the fixed values given.
     */
    internal val translateFieldPreview: @Composable () -> Unit = {
        var query by remember { mutableStateOf("") }
        TranslateField(Modifier, 3000L, false, AudioState.EARPIECE, {}, {}, {})
    }

    /**
     * The AnimatedVisibilityScope receiver limits this icon to AnimatedVisibility content; the end
     * padding keeps 8 dp after it.
     */
    internal val deleteIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            XphoneIcon.Delete,
            "",
            Modifier.padding(end = 8.dp),
            XPhoneTheme.colors.iconDefault,
        )
    }
}
