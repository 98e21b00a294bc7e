/*
 * Adapts AnimatedContent's content lambda into a call to AdBannerContent inside the stored
 * RowScope, passing the target Boolean as showAdmob along with the screen width.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class NotificationAdBanner(
    private val rowScope: RowScope,
    private val screenWidth: Float
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, showAdmob: Boolean) = with(rowScope) { AdBannerContent(screenWidth, showAdmob) }
}
