/*
 * Handles an organization-invitation-accepted push message. It parses the JSON payload, requires
 * an active account, and acts only when the member email differs from the target email. In that
 * case it stores the raw message as a notification under the target email, then posts a system
 * notification grouped by the invitation's orgId.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgAccept
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The caller supplies the Gson instance and the data store, while the repository and the
 * application context are reached statically.
 */
internal suspend fun FirebaseCloudMessagingService.acceptOrganizationInvitation(
    gson: Gson,
    invitationMessageJson: String,
    accountsDataStore: AccountsDataStore
) {
    val invitationMessage =
        gson.fromJson(
            invitationMessageJson,
            FCMPayloadInvitationOrgAccept::class.java
        )
    Log.i(tag, "invitationMessage: $invitationMessage")
    // Returns with nothing stored when no active account exists. Past this check, the account is
    // only used for logging.
    val activeUser = accountsDataStore.fetchActiveAccount().first() as User? ?: return
    Log.i(tag, "invitationMessage: ${invitationMessage.memberEmail}")
    Log.e(tag, "활성화 계정 이메일: ${activeUser.email}")
    // Example: with memberEmail a@x and targetEmail b@x this is true, so b@x is told that a@x
    // joined. If both emails are equal, the message concerns the joiner itself, and nothing is
    // stored or shown.
    val isAdmin = invitationMessage.memberEmail != invitationMessage.targetEmail
    Log.e(tag, "관리자인지?: $isAdmin")
    if (!isAdmin) return
    // Kept under targetEmail with the full JSON alongside action and issuedAt, so the stored entry
    // can be re-parsed later.
    RoomNotificationRepository.insertNotificationForAccount(
        invitationMessage.targetEmail,
        Notification(
            0L,
            invitationMessage.action,
            invitationMessageJson,
            invitationMessage.issuedAt
        )
    )
    // The invitation's orgId is the group key, so alerts for the same organization are grouped
    // together.
    notifyGroup(
        context = MailringXApplication.Companion.instance.applicationContext,
        group = invitationMessage.invitation.orgId,
        message = MailringXApplication.Companion.instance.applicationContext
            .getString(R.string.fcm_joined_organization),
        type = "JOINED_ORGANIZATION"
    )
}
