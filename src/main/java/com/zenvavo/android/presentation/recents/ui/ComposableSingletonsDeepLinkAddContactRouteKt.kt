/*
 * Renders DeepLinkAddContactScreen as a preview with dummy user data, a null second argument and
 * empty callbacks.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

val deepLinkAddContactScreenPreview: @Composable () -> Unit = {
    DeepLinkAddContactScreen(makeUserDummyData(), null, { _, _, _, _ -> }, {})
}
