/*
 * Feeds a notification list into a lazy column. It builds one `ActivitiesItemContent` over the
 * list and callbacks, then registers one lazy item per notification that delegates to it by index.
 */
package com.zenvavo.android.presentation.activities

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.data.persistence.entity.Notification

class ActivitiesLazyListContent(
    private val sortedNotificationList: List<Notification>,
    private val onJoinClick: (GroupCallResponse) -> Unit,
    private val onRejectClick: (FCMPayloadInvitation, Notification) -> Unit,
    private val onAcceptClick: (FCMPayloadInvitation, Notification) -> Unit,
    private val onDeleteClick: (Notification) -> Unit,

) {

    /**
     * Must be called from a lazy list content builder. The shared item renderer is created once
     * here rather than per item.
     */
    fun invoke(lazyColumn: LazyListScope){
        val itemContent = ActivitiesItemContent(
            items = sortedNotificationList,
            onJoinClick = onJoinClick,
            onRejectClick = onRejectClick,
            onAcceptClick = onAcceptClick,
            onDeleteClick = onDeleteClick
        )
        // `count` equals the list size, so every index handed to the renderer is in range. With a
        // null key items are identified by position, and every item shares the null content type.
        lazyColumn.items(
            count = sortedNotificationList.size,
            key = null,
            contentType = { null },
            itemContent = { index -> itemContent.invoke(this, index) }
        )
    }

}
