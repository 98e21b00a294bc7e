/*
 * Pairs an accept handler with one invitation payload and its notification, so a no-argument click
 * callback can later pass both to that handler.
 */
package com.zenvavo.android.presentation.activities

import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification

private class AcceptInvitationClick(
    private val onAcceptClick: (FCMPayloadInvitation, Notification) -> Unit,
    private val invitationMessage: FCMPayloadInvitation,
    private val notification: Notification,
) : () -> Unit {
    override fun invoke() {
        onAcceptClick(invitationMessage, notification)
    }
}
