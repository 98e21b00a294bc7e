/*
 * Builds the rows of a contact-editing list: an instance is a function over LazyListScope that,
 * when invoked, appends name, email, phone, memo, block and delete items in that fixed order. The
 * MutableState values passed in are handed straight to the item composables, so edits made in
 * those rows land in the caller's state. isEditable reaches only the email and block rows, and the
 * delete row is the one drawn in this class.
 */
package com.zenvavo.android.presentation.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * 연락처 수정 화면의 목록 내용
 */
class EditContactLazyContent(
    private val inputName: MutableState<String>,
    private val isEditable: Boolean,
    private val inputEmail: MutableState<String>,
    private val isPhoneNumberAddClicked: MutableState<Boolean>,
    private val inputPhoneNumber: MutableState<String>,
    private val isMemoAddClicked: MutableState<Boolean>,
    private val inputMemo: MutableState<String>,
    private val onBlockClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Each call appends six keyless items, so row identity is positional and invoking this twice
     * on one scope duplicates every row.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // NameFieldContent and EmailField are built and then invoked with the item scope,
            // unlike the phone and memo rows, which are called as composables directly.
            NameFieldContent(inputName)(this)
        }
        lazyColumn.item {
            EmailField(isEditable, inputEmail)(this)
        }
        lazyColumn.item {
            // Phone and memo rows each receive a separate Boolean state for their add toggle
            // alongside their text state.
            ContactPhoneItem(isPhoneNumberAddClicked, inputPhoneNumber)
        }
        lazyColumn.item {
            ContactMemoItem(isMemoAddClicked, inputMemo)
        }
        lazyColumn.item {
            ContactBlockItem(
                isEditable = isEditable,
                onClick = onBlockClick
            )
        }

        lazyColumn.item {
            DeleteContactItem(onDeleteClick = onDeleteClick)
        }
    }

    @Composable
    private fun DeleteContactItem(onDeleteClick: () -> Unit) {
        // clickable comes first in the chain, so the whole 60 dp row, including the 16 dp start
        // inset, responds to taps.
        Box(
            Modifier
                .fillMaxWidth()
                .clickable { onDeleteClick() }
                .background(
                    color = XPhoneTheme.colors.backgroundElevated,
                    shape = RoundedCornerShape(6.dp)
                )
                .height(60.dp)
                .padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(R.string.contacts_delete),
                color = XPhoneTheme.colors.accent100,
                style = XPhoneTheme.typography.bodyXSmall
            )
        }

        // The Spacer is emitted inside the same list item as the delete row, so the 20 dp gap
        // scrolls with it.
        Spacer(modifier = Modifier
            .height(20.dp))
    }
}
