package com.zenvavo.android.presentation.message.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.MessageTextField

/**
 * Holds no state itself: the caller owns the query and the not-blank flag, and every edit writes
 * both together.
 */
@Composable
internal fun ChatScreenBottomBarContent(
    isConnected: Boolean,
    sendMessage: (String) -> Unit,
    onImageClick: () -> Unit,
    queryDelegate: MutableState<String>,
    isMessageNotBlankDelegate: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // 메시지 입력 필드
        MessageTextField(
            modifier = Modifier
                .fillMaxWidth(),
            isConnected = isConnected,
            query = queryDelegate.value,
            onQueryUpdate = { queryText ->
                queryDelegate.value = queryText
                isMessageNotBlankDelegate.value = queryText.isNotBlank()
            },
            placeholderText = stringResource(R.string.message_type_message),
            onSendClick = { queryText ->
                sendMessage(queryText)
                if (!queryDelegate.value
                        .isNullOrBlank()
                ) queryDelegate.value = ""
            },
            onImageClick = { onImageClick() }
        )
        // Fixed 10dp gap kept below the input field.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
