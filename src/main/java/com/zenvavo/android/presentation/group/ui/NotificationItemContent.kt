/*
 * Draws one lazy-list item holding the banner, centred in a full-width row and followed by 10 dp
 * of space. The row is passed to NotificationAdBanner as its RowScope. AnimatedContent, keyed on
 * turnOnGoogleAdmob, fades between the two banner states with AnimatedContentTransform whenever
 * that flag changes.
 */
package com.zenvavo.android.presentation.group.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvavo.android.data.persistence.entity.Notification

class NotificationItemContent(
    private val notificationList: List<Notification>,
    private val turnOnGoogleAdmob: Boolean,
    private val screenWidth: Float
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the list's emptiness is read here: the top padding is 10 dp when there are no
        // notifications and 8 dp otherwise.
        Row(
            Modifier.fillMaxWidth().padding(top = if (notificationList.isEmpty()) 10.dp else 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Switches between the Admob banner and the app's own banner
            val banner = NotificationAdBanner(this, screenWidth)
            AnimatedContent(turnOnGoogleAdmob, transitionSpec = AnimatedContentTransform) { banner(this, it) }
        }
        Spacer(Modifier.height(10.dp))
    }
}
