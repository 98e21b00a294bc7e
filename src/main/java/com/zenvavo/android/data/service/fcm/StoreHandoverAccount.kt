/*
 * Refreshes the active account after an organization handover. It calls me() and, on success,
 * stores the returned user. It then re-saves the selected organization from the fresh org list if
 * the user still belongs to it. An error response is only logged. In both cases a system
 * notification is posted, grouped by the payload's fcmOrganization.
 */
package com.zenvavo.android.data.service.fcm

import android.util.Log
import com.zenvavo.android.R
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.notification.FCMPayloadHandoverOrganization
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.service.notification.notifyGroup
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import kotlinx.coroutines.flow.first

internal suspend fun FirebaseCloudMessagingService.storeHandoverAccount(
    accountsRepository: AccountsRepository,
    accountsDataStore: AccountsDataStore,
    organization: FCMPayloadHandoverOrganization,
    activeUser: User
) {
    Log.d("token", "SigningViewModel:storeActiveAccount try get user info")
    Log.e("API 호출 디버깅", "내 정보 조회 직전 - HomeViewModel")
    // me() returns an ApiResponse, and the when below branches on Success and Error.
    val userInfoResponse = accountsRepository.me()
    Log.e("API 호출 디버깅", "내 정보 조회 직후 - HomeViewModel response: $userInfoResponse")
    when (userInfoResponse) {
        is ApiResponse.Success -> {
            // The cast assumes the success data is a UserResponse. Any other type throws a
            // ClassCastException here.
            val userResponse = userInfoResponse.data as UserResponse
            val user = userResponse.toUser()
            // The refreshed user is saved before the selection is read, and that read is keyed by
            // this same user.
            accountsDataStore.storeUserAccount(user)
            // 선택된 조직에 아직 속해 있으면 해당 조직 정보를 다시 저장
            val currentSelected = accountsDataStore.fetchSelectedOrgInfoByEmail(user)
                .first()
            if (currentSelected != null) {
                val stillBelongs =
                    user.orgIds.filter { it.id == currentSelected.id }
                if (stillBelongs.isNotEmpty()) {
                    // The saved entry comes from the fresh list, so its fields reflect the server
                    // copy, but it is stored under activeUser.email.
                    accountsDataStore.storeSelectedOrgInfoByEmail(
                        activeUser.email,
                        stillBelongs.first()
                    )
                }
            }
        }

        is ApiResponse.Error -> {
            // Nothing is retried, and the handover notification below still posts after a failure.
            Log.d("Test HomeVM UserInfo", "Failed to get user info: ${userInfoResponse.e}")
        }
    }
    // The group key comes from the payload's fcmOrganization field.
    notifyGroup(
        context = MailringXApplication.Companion.instance.applicationContext,
        group = organization.fcmOrganization,
        message = MailringXApplication.Companion.instance.applicationContext
            .getString(R.string.fcm_handover_organization),
        type = "HANDOVER_ORGANIZATION"
    )
}
