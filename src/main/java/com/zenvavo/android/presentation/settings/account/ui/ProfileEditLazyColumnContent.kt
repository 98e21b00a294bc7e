/*
 * Builds the profile edit list by adding five items to a LazyListScope in a fixed order: profile
 * image, email, name, status message, and a phone field followed by a spacer. Field state lives in
 * the MutableState holders passed in, so typing updates them directly and the caller reads them
 * back. Each item builds a helper object when it composes and invokes it at once.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField
import java.io.File

/**
 * The constructor only stores values, and nothing is drawn until invoke receives a scope.
 */
class ProfileEditLazyColumnContent(
    private val profileImageFile: File?,
    private val profileUrl: String,
    private val onCameraClick: () -> Unit,
    private val isEditable: Boolean,

    private val inputEmailDelegate: MutableState<String?>,
    private val inputNameDelegate: MutableState<String>,
    private val inputStatusMsgDelegate: MutableState<String>,
    private val inputPhoneNumberDelegate: MutableState<String>

) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls sets the display order, and the phone field and spacer share the
     * last item.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                //Subcomposition 내부이므로 Composable 호출 가능(ProfileImageItem)
                ProfileImageContent(
                    profileImageFile,
                    profileUrl,
                    onCameraClick
                ).run { invoke() }
            }

            item {
                // isEditable goes to the email item only.
                EmailFieldItem(isEditable, inputEmailDelegate).run { invoke() }
            }

            item {
                NameFieldItem(inputNameDelegate).run { invoke() }
            }

            item {
                StatusMessageFieldItem(inputStatusMsgDelegate).run { invoke() }
            }

            item{
                XPhoneTextField(
                    modifier = Modifier.fillMaxWidth(1f),
                    type = "NUM",
                    label = stringResource(R.string.phone_number),
                    value = inputPhoneNumberDelegate.value,
                    placeholder = stringResource(R.string.enter_phonenumber_placeholder),
                    onValueChange = { newText ->
                        //숫자만 남기고, 15자리 이하일 때만 반영
                        val filteredText = newText.filter { it.isDigit() }
                        if (filteredText.length <= 15) {
                            // Non-digits are stripped, and a result longer than 15 digits is
                            // dropped entirely, so the old value stays: typing "010-1234" stores
                            // "0101234", while a 16-digit paste changes nothing.
                            inputPhoneNumberDelegate.value = filteredText
                        }
                    }
                )

                // A 24 dp spacer after the phone field pads the end of the list.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}
