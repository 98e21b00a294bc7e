/*
 * Lays out a 24 dp gap, then a full-width name text field bound to nameState, whose edits pass
 * through NameQueryChangeHandler's length check.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.widget.textfield.XPhoneTextField

@Composable
internal fun LazyItemScope.NameFieldContent(
    nameState: MutableState<String>,
) {
    Spacer(modifier = Modifier.height(24.dp))
    // The label adds "(*)" after the name string. remember has no key, so the handler built on
    // first composition keeps writing to the nameState it first received.
    XPhoneTextField(
        value = nameState.value,
        label = "${stringResource(R.string.common_name)}(*)",
        placeholder = stringResource(R.string.common_name_place_holder),
        modifier = Modifier.fillMaxWidth(),
        onValueChange = remember { NameQueryChangeHandler(nameState) },
    )
}
