/*
 * Handles an organization invitation rejection payload by parsing it and storing the raw JSON as a
 * Notification row for the target account. No system notification is shown.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgReject
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.google.gson.Gson

internal suspend fun FirebaseCloudMessagingService.onOrgRejectMessage(gson: Gson, invitationMessageJson: String) {
    val invitationOrgRejectMessage = gson.fromJson(invitationMessageJson, FCMPayloadInvitationOrgReject::class.java)
    Log.i(tag, "invitationMessage: $invitationOrgRejectMessage")
    // The payload's action and issuedAt become the row's action and creation time.
    RoomNotificationRepository.insertNotificationForAccount(
        invitationOrgRejectMessage.targetEmail, Notification(
            id = 0,
            action = invitationOrgRejectMessage.action,
            data = invitationMessageJson,
            createdAt = invitationOrgRejectMessage.issuedAt
        )
    )
}
