package com.zenvavo.android.presentation.ui.widget.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview

/**
 * Shows a fixed value with a verify button beside it. The field never edits query; the only action
 * reported to the caller is onVerifyClick.
 */
@Composable
fun XPhoneReadOnlyVerifyTextField(
    query: String,
    label: String,
    labelColor: Color = XPhoneTheme.colors.textSecondary,
    onVerifyClick: () -> Unit,
) {
    // Controls whether the verify button can be pressed
    var isVerifyEnabled by remember { mutableStateOf(true) }

    Column {
        Text(
            text = label,
            color = labelColor,
            style = XPhoneTheme.typography.detailSmall,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The text field takes all width left over after the 72dp button and the 8dp gap.
        Row(modifier = Modifier.fillMaxWidth()) {
            // Disabled field: shows the query, cannot be edited
            OutlinedTextField(
                value = query,
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(XPhoneTheme.colors.textFieldDisabled),
                enabled = false,
                textStyle = XPhoneTheme.typography.bodyXSmall,
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = XPhoneTheme.colors.textPrimary,
                    cursorColor = XPhoneTheme.colors.textPrimary,
                    focusedBorderColor = XPhoneTheme.colors.primary100,
                    disabledBorderColor = Color.Transparent,
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // When disabled, the label is drawn transparent, so only the textFieldBtnBase
            // container shows. Height 56dp matches the outlined field's default minimum height, so
            // the two line up in the row. Zero content padding lets the label fit inside the fixed
            // 72dp width.
            Button(
                onClick = { onVerifyClick() },
                modifier = Modifier
                    .height(56.dp)
                    .width(72.dp),
                enabled = isVerifyEnabled,
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = XPhoneTheme.colors.primary100,
                    disabledContainerColor = XPhoneTheme.colors.textFieldBtnBase,
                    disabledContentColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // This label is fixed, so callers can change only the field label, not the button
                // text.
                Text(text = "Doğrula")
            }
        }
    }
}

@XPhonePreview
@Composable
fun XPhoneReadOnlyVerifyTextFieldPreview() {
    XPhoneTheme {
        Column(modifier = Modifier.padding(24.dp)) {
            XPhoneReadOnlyVerifyTextField(
                query = "ornek@mail.example",
                label = "E-posta Adresi",
                onVerifyClick = { },
            )
        }
    }
}
