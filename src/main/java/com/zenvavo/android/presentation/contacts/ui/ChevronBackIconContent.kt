package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

internal class ChevronBackIconContent(
    private val popBackStack: (String, String, String, String) -> Unit,
    private val inputNameDelegate: MutableState<String>,
    private val inputAddressDelegate: MutableState<String>,
    private val inputPhoneNumberDelegate: MutableState<String>,
    private val inputMemoDelegate: MutableState<String>,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = XphoneIcon.ChevronBack,
            contentDescription = "",
            modifier =
                Modifier
                    .clickable {
                        // The field values are read inside the click handler, so the back callback
                        // receives the current text of all four fields in name, address, phone
                        // number and memo order.
                        popBackStack(
                            inputNameDelegate.value,
                            inputAddressDelegate.value,
                            inputPhoneNumberDelegate.value,
                            inputMemoDelegate.value,
                        )
                    },
            tint = XPhoneTheme.colors.iconDefault,
        )
    }
}
