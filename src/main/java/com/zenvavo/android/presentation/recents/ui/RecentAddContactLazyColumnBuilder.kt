/*
 * Acts as the content lambda of the add-contact LazyColumn, adding a name item and then the form
 * item; both receive the caller's MutableState holders, so edits land where the caller reads them.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class RecentAddContactLazyColumnBuilder(
    private val inputName: MutableState<String>,
    private val targetEmail: String,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
    private val isMemoAddClicked: MutableState<Boolean>,
    private val inputMemo: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope
    ) = with(lazyColumn) {
        // The name field object is built and then invoked with this item scope as its receiver.
        item {
            // 이름
            RecentAddContactScreenNameField(inputName)(this)
        }
        item {
            RecentAddContactFormItem(
                targetEmail = targetEmail,
                isPhoneNumberAddClicked = isPhoneNumberAddClicked,
                inputPhoneNumber = inputPhoneNumber,
                isMemoAddClicked = isMemoAddClicked,
                inputMemo = inputMemo
            )
        }
    }
}
