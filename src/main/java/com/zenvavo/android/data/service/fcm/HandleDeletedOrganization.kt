/*
 * Handles a deleted-organization push payload. It parses the JSON, saves it as a notification for
 * the target account, and refreshes the user profile from the server. It then removes the
 * organization's members and any contacts that reference them, and finally posts a group
 * notification. The steps run in sequence inside one suspend call, so a thrown repository error
 * stops every later step.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.notification.FCMPayloadDeletedOrganization
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomNotificationRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first

internal class HandleDeletedOrganization(
    private val gson: Gson,
    private val invitationMessageJson: String,
    private val service: FirebaseCloudMessagingService,
) {
    suspend fun execute() {
        // The raw JSON string is kept alongside the parsed object and stored unchanged as the
        // notification's data, so the full payload can be parsed again later.
        val invitationMessage = gson.fromJson(
            invitationMessageJson,
            FCMPayloadDeletedOrganization::class.java,
        )
        Log.i(service.tag, "invitationMessage: $invitationMessage")

        // createdAt comes from the payload's issuedAt, not from the device clock.
        val notification = Notification(
            id = 0,
            action = invitationMessage.action,
            data = invitationMessageJson,
            createdAt = invitationMessage.issuedAt,
        )
        RoomNotificationRepository.insertNotificationForAccount(
            email = invitationMessage.targetEmail,
            notification = notification,
        )

        // The repositories come from a Hilt entry point resolved on the service's application
        // context, not from constructor parameters.
        val entryPoint = EntryPointAccessors.fromApplication(
            service.applicationContext,
            FirebaseServiceEntryPoint::class.java,
        )
        val accountsRepository = entryPoint.accountsRepository
        val accountsDataStore = entryPoint.accountDataStore

        val ret = accountsRepository.me()
        Log.e(service.tag, "DELETED_ORGANIZATION 내 정보 조회 직후: $ret")
        // On success the profile is stored without touching the active account. An error is only
        // logged, and any other response is ignored. In every case the local cleanup below still
        // runs.
        when (ret) {
            is ApiResponse.Success -> {
                val me = ret.data.toUser()
                accountsDataStore.storeUserAccountWithoutActiveAccount(me)
            }

            is ApiResponse.Error -> {
                Log.d(service.tag, "Failed to get user info: ${ret.e}")
            }

            else -> {
            }
        }
        // first() takes a single snapshot of the members. They must be read before
        // deleteAllByOrgId below, or their ids would already be gone when the referencing contacts
        // are deleted.
        val deletedOrgMembers =
            RoomOrgMemberRepository.getOrgMemberAllAndMeFlow(
                email = invitationMessage.targetEmail,
                orgId = invitationMessage.fcmOrganization.id.toLong(),
            ).first()
        RoomContactRepository.deleteRefContactByOrgMemberContactIds(
            invitationMessage.targetEmail,
            deletedOrgMembers.map { it.id },
        )
        // This runs after the contact cleanup, which needed these rows' ids.
        RoomOrgMemberRepository.deleteAllByOrgId(
            invitationMessage.targetEmail,
            invitationMessage.fcmOrganization.id.toLong(),
        )

        // The application-wide context is used here, and "DELETED_ORGANIZATION" is passed as the
        // notification's type label.
        notifyGroup(
            MailringXApplication.instance.applicationContext,
            invitationMessage.fcmOrganization,
            MailringXApplication.instance.applicationContext.getString(R.string.fcm_deleted_organization),
            "DELETED_ORGANIZATION",
        )
    }
}
