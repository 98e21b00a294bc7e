/*
 * Handles a push message saying a member withdrew from an organization. It parses the withdrawal
 * payload, then stores it as a notification and deletes the member from the local org-member
 * records for the target email. Only after that does it check for an active account and compare
 * emails. A system notification is posted only when the withdrawn member differs from the
 * recipient. The group key comes from the separate organization argument, not from the parsed
 * JSON.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.notification.FCMPayloadInvitationOrgAccept
import com.zenvavo.android.data.model.notification.FCMPayloadWithdrawalOrganizationMember
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Apart from providing fcmOrganization, the organization argument is unused. Every other value is
 * read from invitationMessageJson.
 */
internal suspend fun FirebaseCloudMessagingService.withdrawOrganizationMember(
    gson: Gson,
    invitationMessageJson: String,
    accountsDataStore: AccountsDataStore,
    organization: FCMPayloadInvitationOrgAccept
) {
    val invitationMessage =
        gson.fromJson(
            invitationMessageJson,
            FCMPayloadWithdrawalOrganizationMember::class.java
        )
    Log.i(tag, "invitationMessage: $invitationMessage")
    // This is stored before any account check, so the history entry exists even if no account is
    // active.
    RoomNotificationRepository.insertNotificationForAccount(
        invitationMessage.targetEmail,
        Notification(
            0L,
            invitationMessage.action,
            invitationMessageJson,
            invitationMessage.issuedAt
        )
    )
    // This removes memberEmail from the cached members kept under targetEmail. It runs regardless
    // of the admin check below.
    RoomOrgMemberRepository.deleteOrgMemberByEmail(
        invitationMessage.targetEmail,
        invitationMessage.memberEmail
    )
    // When no account is active, the function stops here, after the insert and delete have already
    // run. Only the alert is skipped.
    val activeUser = accountsDataStore.fetchActiveAccount().first() as User? ?: return
    // Example: with memberEmail a@x and targetEmail b@x, b@x is alerted that a@x left. If the
    // emails are equal, the recipient is the leaving member, who gets no alert.
    val isAdmin = invitationMessage.memberEmail != invitationMessage.targetEmail
    Log.e(tag, "관리자인지?: $isAdmin")
    if (!isAdmin) return
    // The alert is grouped by the caller-supplied organization's fcmOrganization.
    notifyGroup(
        context = MailringXApplication.Companion.instance.applicationContext,
        group = organization.fcmOrganization,
        message = MailringXApplication.Companion.instance.applicationContext
            .getString(R.string.fcm_withdrawal_organization_member),
        type = "WITHDRAWAL_ORGANIZATION_MEMBER"
    )
}
