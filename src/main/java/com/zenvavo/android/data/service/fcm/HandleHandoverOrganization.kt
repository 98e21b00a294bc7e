/*
 * Handles an organization-handover push message. It parses the payload and gets the accounts data
 * store and repository from a Hilt entry point. It refreshes the account in a separate coroutine
 * only when the handover targets the active account, and it always stores the message as a
 * notification for the target email. The refresh runs concurrently with the insert, not before it.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.data.model.notification.FCMPayloadHandoverOrganization
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun FirebaseCloudMessagingService.handleHandoverOrganization(
    scope: CoroutineScope,
    gson: Gson,
    invitationMessageJson: String
) {
    val invitationMessage =
        gson.fromJson(
            invitationMessageJson,
            FCMPayloadHandoverOrganization::class.java
        )
    Log.i(tag, "invitationMessage: $invitationMessage")
    // The data store and repository come from the application's entry point rather than from
    // parameters, unlike the other handlers here.
    val entryPoint = EntryPointAccessors.fromApplication(
        applicationContext, FirebaseServiceEntryPoint::class.java
    )
    val accountsDataStore = entryPoint.accountDataStore
    val accountsRepository = entryPoint.accountsRepository
    val activeUser = accountsDataStore.fetchActiveAccount().first() as User?
    if (activeUser != null && invitationMessage.targetEmail == activeUser.email) {
        // The launched job is not joined, so the notification insert below does not wait for the
        // network call in storeHandoverAccount.
        scope.launch {
            storeHandoverAccount(
                accountsRepository = accountsRepository,
                accountsDataStore = accountsDataStore,
                organization = invitationMessage,
                activeUser = activeUser
            )
        }
    }
    // This runs for every payload, including when no account is active.
    RoomNotificationRepository.insertNotificationForAccount(
        invitationMessage.targetEmail,
        Notification(
            0L,
            invitationMessage.action,
            invitationMessageJson,
            invitationMessage.issuedAt
        )
    )
}
