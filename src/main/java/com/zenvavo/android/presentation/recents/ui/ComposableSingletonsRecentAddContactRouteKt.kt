/*
 * Renders RecentAddContactScreen as a preview with dummy user data, a null second argument and
 * empty callbacks.
 */
package com.zenvavo.android.presentation.recents.ui

import androidx.compose.runtime.Composable
import com.zenvavo.android.presentation.utils.makeUserDummyData

val recentAddContactScreenPreview: @Composable () -> Unit = {
    RecentAddContactScreen(makeUserDummyData(), null, { _, _, _, _ -> }, {})
}
