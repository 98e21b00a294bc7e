/*
 * Marks a stored invitation notification as cancelled when a withdrawal payload arrives. The
 * payload JSON is parsed, and the target email's notifications with action INVITATION are
 * searched. The search looks for one whose stored payload has the same invitation id, and that
 * notification is rewritten with inviteStatus CANCEL. Without a match nothing is changed.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.google.gson.Gson

internal suspend fun FirebaseCloudMessagingService.handleInvitationWithdrawal(gson: Gson, invitationMessageJson: String) {
    val invitationMessage = gson.fromJson(invitationMessageJson, FCMPayloadInvitation::class.java)
    Log.i(tag, "withdrawal invitationMessage: $invitationMessage")
    val targetEmail = invitationMessage.targetEmail
    val notificationList = RoomNotificationRepository.getInvitationListWhereAction(targetEmail, "INVITATION")
    Log.d(tag, "notificationList: $notificationList")
    // Each stored notification's data is parsed again to compare invitation ids, and the first
    // match is used.
    val findNoti = notificationList.firstOrNull{gson.fromJson(it.data, FCMPayloadInvitation::class.java).invitation.id == invitationMessage.invitation.id}
    Log.i(tag, "findNoti: $findNoti")
    if (findNoti == null) return

    // Mark the stored invitation as cancelled
    val invitation = gson.fromJson(findNoti.data, FCMPayloadInvitation::class.java)!!.copy()
    invitation.invitation.inviteStatus = "CANCEL"
    // The copy keeps every other notification field and replaces only the serialized data.
    val notification = findNoti.copy(data = Gson().toJson(invitation))
    Log.i(tag, "update nofi ===== ${notification}")
    RoomNotificationRepository.updateInvitation(targetEmail, notification)
}
