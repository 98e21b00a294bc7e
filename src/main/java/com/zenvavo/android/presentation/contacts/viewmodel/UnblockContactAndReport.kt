package com.zenvavo.android.presentation.contacts.viewmodel

import android.util.Log
import org.orbitmvi.orbit.syntax.Syntax
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun ContactViewModel.unblockContactAndReport(
    contact: Contact,
    intentScope: Syntax<ContactState, ContactSideEffect>,
) {
    // A contact without targetEmail is skipped: no request is sent and no state is set.
    contact.targetEmail?.let {

        // Responses other than Success or Error leave the state untouched.
        when (val response = contactRepository.unblockContact(targetEmail = it)) {

            is ApiResponse.Success -> {
                val data = response.data

                /** 차단해제 후 - contact 업데이트 **/
                val updatedContact = contact.copy(blocked = false)
                // Updated right away so the screen doesn't wait on the local write below.
                _contact.value = updatedContact

                // 내 로컬에 연락처를 저장, 연락처가 있는지 조회하고 없으면 생성
                ioScopeCoroutine.launch {
                    // Runs detached; Success is set without waiting for it. With no active account
                    // nothing is stored; an existing row (same email) is updated, else one is added.
                    BlockContactSaveContactCoroutine(this@unblockContactAndReport, updatedContact)()
                }

                intentScope.reduce { state.copy(uiStatus = UiStatus.Success, event = ContactEvent.BlockContactCheck) }
            }

            is ApiResponse.Error -> {

                val e = response.e
                Log.e("unblockContact 디버깅", "onError : ${e.message}")
                intentScope.reduce { state.copy(uiStatus = UiStatus.Failed(e, "contact unblock failed.")) }
            }

            else -> {}
        }
    }
}
