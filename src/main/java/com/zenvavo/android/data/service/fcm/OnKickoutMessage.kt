/*
 * Handles an organization kick-out payload. A notification row for the target account is always
 * stored first. The handler then checks whether the kicked member's email belongs to any account
 * logged in on this device. If it does, it refreshes that user's data through me(), deletes the
 * organization's contacts and member rows for the target account, and shows a notification. If it
 * does not, only that member's row is removed.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.notification.FCMPayloadKickoutOrganization
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first

internal suspend fun FirebaseCloudMessagingService.onKickoutMessage(gson: Gson, invitationMessageJson: String) {
    val invitationOrgKickMessage = gson.fromJson(invitationMessageJson, FCMPayloadKickoutOrganization::class.java)
    Log.i(tag, "invitationMessage: $invitationOrgKickMessage")
    RoomNotificationRepository.insertNotificationForAccount(
        invitationOrgKickMessage.targetEmail, Notification(
            id = 0,
            action = invitationOrgKickMessage.action,
            data = invitationMessageJson,
            createdAt = invitationOrgKickMessage.issuedAt
        )
    )
    val accountDataStore = EntryPointAccessors.fromApplication(
        this.applicationContext,
        FirebaseServiceEntryPoint::class.java
    ).accountDataStore
    // first() takes one snapshot of the logged-in accounts rather than observing later changes.
    val list = accountDataStore.fetchAllLoginAccounts().first()
    val kickedAccount = list.firstOrNull { user ->
        user.email == invitationOrgKickMessage.memberEmail
    }
    if (kickedAccount != null) {
        // The kicked member is logged in on this device: refresh its stored user data
        val entryPoint = EntryPointAccessors.fromApplication(
            this.applicationContext,
            FirebaseServiceEntryPoint::class.java
        )
        val accountsRepository = entryPoint.accountsRepository
        val store = entryPoint.accountDataStore
        // The refresh result only decides how user data is saved; the cleanup below runs whether
        // it succeeds or fails.
        val result = accountsRepository.me()
        if (result is ApiResponse.Success) {
            val activeAccount = store.fetchActiveAccount()?.first()
            if (activeAccount != null) {
                // If the kicked email is the active account, it is stored normally. Otherwise, for
                // example when another logged-in account is active, the store call leaves the
                // active account unchanged.
                if (activeAccount.email == invitationOrgKickMessage.memberEmail) {
                    val user = result.data.toUser().copy()
                    store.storeUserAccount(user)
                }
                else {
                    val user = result.data.toUser().copy()
                    store.storeUserAccountWithoutActiveAccount(user)
                }
            }
        } else if (result is ApiResponse.Error) {
            // An error is only logged here.
            Log.d(tag, "Failed to get user info: ${result.e}")
        }
        // Remove the organization's contacts and members
        val orgMemberList = RoomOrgMemberRepository.getOrgMemberAllAndMeFlow(invitationOrgKickMessage.targetEmail, invitationOrgKickMessage.fcmOrganization.id.toLong()).first()
        // The member ids for the kicked organization are reused as the contact ids to delete.
        val contactIDs = orgMemberList.map {
            it.id
        }
        // Contacts are removed by those ids, then every member row of the organization under the
        // target account.
        RoomContactRepository.deleteRefContactByOrgMemberContactIds(invitationOrgKickMessage.targetEmail, contactIDs)
        RoomOrgMemberRepository.deleteAllByOrgId(invitationOrgKickMessage.targetEmail, invitationOrgKickMessage.fcmOrganization.id.toLong())
        notifyGroup(MailringXApplication.instance.applicationContext,
            invitationOrgKickMessage.fcmOrganization,
            MailringXApplication.instance.applicationContext.getString(R.string.fcm_kickout_organization),
            "KICKOUT_ORGANIZATION")
    }
    else {
        // The kicked member is not logged in here, so only their row is deleted, matched by email
        // without the organization id, and no system notification is shown.
        RoomOrgMemberRepository.deleteOrgMemberByEmail(invitationOrgKickMessage.targetEmail, invitationOrgKickMessage.memberEmail)
    }
}
