/*
 * Binds one notification to a delete handler, giving a no-argument click callback that hands that
 * notification on.
 */
package com.zenvavo.android.presentation.activities

import com.zenvavo.android.data.persistence.entity.Notification

private class DeleteNotificationClick1(
    private val onDeleteClick: (Notification) -> Unit,
    private val notification: Notification,
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(notification)
    }
}
