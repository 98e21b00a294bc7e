/*
 * Handles an invitation push payload by parsing the JSON into FCMPayloadInvitation and branching
 * on its inviteType. For each of the two known types it stores a Notification row under the target
 * email and then posts a system notification grouped by the invitation's organization. The
 * GROUPCALL path first looks up the sender's alias among the active account's organization
 * members, writes it into the payload and re-serializes it, so the stored row carries that alias.
 * Any other type is only logged.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first

internal suspend fun FirebaseCloudMessagingService.onInvitationMessage(gson: Gson, invitationMessageJson: String) {
    val invitationMessage = gson.fromJson(invitationMessageJson, FCMPayloadInvitation::class.java)
    Log.i(tag, "invitationMessage: " + invitationMessage)

    // An inviteType other than these two strings leaves no row and shows no notification.
    when (invitationMessage.inviteType) {
        "ORGANIZATION_MEMBER" -> {
            Log.i(tag, "ORGANIZATION_MEMBER")
            // The stored data here is the incoming JSON unchanged, unlike the GROUPCALL branch
            // below.
            RoomNotificationRepository.insertNotificationForAccount(
                invitationMessage.targetEmail, Notification(
                    id = 0,
                    action = invitationMessage.action,
                    data = invitationMessageJson,
                    createdAt = invitationMessage.issuedAt
                )
            )
            notifyGroup(MailringXApplication.instance.applicationContext,
                invitationMessage.invitation.orgId,
                MailringXApplication.instance.applicationContext.getString(R.string.fcm_invitation_organization_member_message),
                "ORGANIZATION_MEMBER")
        }
        "GROUPCALL" -> {
            // This fresh parse shadows the outer value, so the alias set below changes only this
            // copy.
            val invitationMessage = gson.fromJson(invitationMessageJson, FCMPayloadInvitation::class.java)
            val accountDataStore = EntryPointAccessors.fromApplication(
                this.applicationContext,
                FirebaseServiceEntryPoint::class.java
            ).accountDataStore
            // first() takes the flow's current value; if no account is active, no lookup runs and
            // the alias keeps its parsed value.
            val activeAccount = accountDataStore.fetchActiveAccount().first()
            // Use the sender's alias from the active account's organization members
            activeAccount?.let { account ->
                val refMember = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(account.email,
                    invitationMessage.invitation.orgId?.id?.toLong() ?: 0L,
                    invitationMessage.senderEmail)
                // The org id falls back to 0L when orgId or its id is null; with no matching
                // member the alias is left as parsed.
                refMember?.let { orgMember ->
                    invitationMessage.invitation.alias = orgMember.alias
                }
            }
            // Serializing the edited payload is what puts the looked-up alias into the stored
            // notification data.
            val preHandleFCMData = gson.toJson(invitationMessage)
            Log.i(tag, "GROUPCALL")
            RoomNotificationRepository.insertNotificationForAccount(
                invitationMessage.targetEmail, Notification(
                    id = 0,
                    action = invitationMessage.action,
                    data = preHandleFCMData,
                    createdAt = invitationMessage.issuedAt
                )
            )
            notifyGroup(MailringXApplication.instance.applicationContext,
                invitationMessage.invitation.orgId,
                MailringXApplication.instance.applicationContext.getString(R.string.fcm_invitation_groupcall),
                "GROUPCALL")
        }
        else -> {}
    }
}
