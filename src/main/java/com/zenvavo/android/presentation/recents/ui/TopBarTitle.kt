package com.zenvavo.android.presentation.recents.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * Top bar action shown only for a caller who is not yet a saved contact.
 */
class TopBarTitle(
    val isExistedContact: Contact?,
    val callHistoryList: List<CallHistory>,
    val onAddClick: (CallHistory) -> Unit
): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // A null contact means the number is unsaved, so the "add" action is offered.
        if (isExistedContact == null) {
            val addText = stringResource(id = R.string.add)

            Text(
                modifier = Modifier
                    .padding(end = 3.dp)
                    .clickable {
                        // Tapping "add" with an empty history does nothing; otherwise the first
                        // entry is passed to onAddClick.
                        if (!callHistoryList.isEmpty()) {
                            onAddClick(callHistoryList.first())
                        }
                    },
                text = addText,
                style = XPhoneTheme.typography.detailMedium,
                color = XPhoneTheme.colors.textPrimary,
            )

        } else {
            Log.e("else isExistedContact 디버깅", "isExistedContact: $isExistedContact")
        }
    }
}
