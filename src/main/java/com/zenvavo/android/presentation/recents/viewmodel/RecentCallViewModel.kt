/*
 * Loads the active account's call history from Room, splits it into runs of consecutive calls with
 * the same other party, and fills each run with an alias and profile picture from organisation
 * members or personal contacts. fetchAllCallHistories and fetchMissedCallHistories share one job,
 * so starting one cancels the other, and both pass each emitted list through
 * groupingCallHistories, which publishes the runs to callHistory. A detail screen sets
 * detailCallHistoryList, then fetchTargetContact reads its first entry to fill targetContact or
 * targetOrgMember. Block, unblock and delete run through the Orbit container, while local Room
 * writes run on ioScopeCoroutine, which onCleared cancels.
 */
package com.zenvavo.android.presentation.recents.viewmodel

import android.util.Log
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.data.persistence.repository.RoomCallHistoryRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.contact.ContactRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.bridenex.sdk.types.PublicTypes
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * ioDispatcher is only handed to BaseViewModel; the view model's own Room work runs on
 * ioScopeCoroutine, which uses Dispatchers.IO directly.
 */
@HiltViewModel
class RecentCallViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val contactRepository: ContactRepository,
    private val accountsDataStore: AccountsDataStore
) : BaseViewModel<RecentCallState, RecentCallSideEffect>(ioDispatcher) {
    override val tag: String
        get() = "ContactViewModel 디버깅"

    /**
     * With SupervisorJob, one failed child does not cancel its siblings, and the handler logs any
     * exception a child leaves uncaught. This scope is not tied to the view model's lifecycle, so
     * onCleared has to cancel it.
     */
    private val ioScopeCoroutine = CoroutineScope(
        SupervisorJob() + Dispatchers.IO +
                CoroutineExceptionHandler { _, e ->
                    Log.e(tag, e.stackTraceToString())
                },
    )

    /**
     * Holds whichever fetch coroutine is running, so replacing it stops the old collector and only
     * one query writes _callHistory at a time.
     */
    private var callHistoryJob: Job? = null

    /**
     * Written by fetchTargetContact, blockContact and unblockContact, and set back to null by
     * resetContactData.
     */
    private val _targetContact: MutableStateFlow<Contact?> = MutableStateFlow(null)
    val targetContact: StateFlow<Contact?> = _targetContact.asStateFlow()
    
    private val _targetOrgMember: MutableStateFlow<OrgMember?> = MutableStateFlow(null)
    val targetOrgMember: StateFlow<OrgMember?> = _targetOrgMember.asStateFlow()

    /**
     * Starts as Success with the Idle event; the empty block means the container runs nothing when
     * it is created.
     */
    override var container: Container<RecentCallState, RecentCallSideEffect> =
        container(RecentCallState(UiStatus.Success, RecentCallEvent.Idle)) {}

    /**
     * Each inner list is one run of calls that share the other party, missed flag, local date and
     * org id, in the order the repository emitted them.
     */
    private val _callHistory = MutableStateFlow<List<List<CallHistory>>>(listOf())
    val callHistory = _callHistory.asStateFlow()

    private val _detailCallHistoryList: MutableStateFlow<List<CallHistory>> =
        MutableStateFlow(listOf())
    val detailCallHistoryList: StateFlow<List<CallHistory>> = _detailCallHistoryList.asStateFlow()


    /**
     * Looks up the other party once, from the first entry, and applies the result to the whole
     * run, which assumes every entry shares that party and org id, as groupingCallHistories
     * ensures. Empty input returns an empty list with no lookup. If nothing is found, the input is
     * returned unchanged.
     */
    private suspend fun findCallHistoryAliasFromRoom(callHistories: List<CallHistory>): List<CallHistory> {
        if (callHistories.isEmpty()) {
            return mutableListOf()
        }

        var alias: String? = null
        var profileUrl: String? = null

        val firstCallHistory = callHistories.first()
        // On a received call the other party is the caller; on an outgoing call it is the callee.
        val otherUserEmail = if (firstCallHistory.received) {
            firstCallHistory.callerEmail
        } else {
            firstCallHistory.calleeEmail
        }
        // The account key is the local side's omni user id: the callee on received calls and the
        // caller on outgoing ones.
        val myEmail = (if (firstCallHistory.received) {
            firstCallHistory.calleeOmniUserId
        } else {
            firstCallHistory.callerOmniUserId
        }) ?: ""
        var isFound = false
        
        // 그룹 메시지인 경우 기업연락처(OrgMember)에서 먼저 찾기
        val orgId = firstCallHistory.groupOfferOrgId
        // An org member match takes priority, and it is only searched when the call carries a
        // groupOfferOrgId.
        if (orgId != null) {
            val orgMember = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(myEmail, orgId, otherUserEmail)
            if (orgMember != null) {
                alias = orgMember.alias
                profileUrl = orgMember.profileUrl
                isFound = true
            }
        }
        
        // 기업연락처에서 찾지 못한 경우 개인연락처에서 찾기
        if (!isFound) {
            val contact = RoomContactRepository.findContactByEmailForAccount(
                myEmail,
                otherUserEmail,
            )
            if (contact != null) {
                alias = contact.alias
                profileUrl = contact.profileUrl
            }
        }

        if (alias != null) {
            // Only the other party's fields are written: caller fields on received calls, callee
            // fields otherwise. A missing profile URL is stored as an empty string.
            return callHistories.map { callHistory ->
                if (callHistory.received) {
                    callHistory.copy(
                        callerAlias = alias,
                        callerProfileUrl = profileUrl ?: ""
                    )
                } else {
                    callHistory.copy(
                        calleeAlias = alias,
                        calleeProfileUrl = profileUrl ?: ""
                    )
                }
            }.toMutableList()
        }

        return callHistories
    }

    /**
     * Walks the list once. A call joins the current run only when its other party email, missed
     * flag, local date and org id all equal those of the run, otherwise the run is closed and a
     * new one starts. Every call replaces the whole _callHistory value.
     */
    private suspend fun groupingCallHistories(callHistoryList: List<CallHistory>) {
        val grouped = mutableListOf<List<CallHistory>>()

        // Because date starts as null, the match test fails for the first call, which therefore
        // always opens a new run.
        var email: String? = ""
        var isMissed: Boolean? = null
        var date: LocalDate? = null
        var orgId: Number?= null
        var current = mutableListOf<CallHistory>()
        // A call counts as missed only when it was received and its response code is one of these
        // four.
        val missedCallTypeResultCodes = listOf(
            PublicTypes.RESPONSE_CODE.TEMPORARILY_UNAVAILABLE.code,
            PublicTypes.RESPONSE_CODE.BUSY_HERE.code,
            PublicTypes.RESPONSE_CODE.REQUEST_TERMINATED.code,
            PublicTypes.RESPONSE_CODE.UNWANTED.code,
        )

        for (call in callHistoryList) {
            // A null createdAt is read as epoch 0. The date uses the device's default zone, so
            // calls at 23:50 and 00:10 local time fall into different runs.
            val currentDate =
                Instant.ofEpochMilli(call.createdAt ?: 0).atZone(ZoneId.systemDefault())
                    .toLocalDate()
            // Outgoing calls are never treated as missed, whatever their response code.
            val isCurrentMissed = call.received && missedCallTypeResultCodes.contains(call.responseCode)
            val isLoggedInUser = call.received
            val otherUserEmail = if (isLoggedInUser) call.callerEmail else call.calleeEmail

            // 현재 그룹과 새 CallHistory가 적절하게 매칭되는지 확인
            if (otherUserEmail == email && isCurrentMissed == isMissed && date != null && currentDate == date && orgId == call.groupOfferOrgId) {
                current.add(call)
            } else {
                if (current.isNotEmpty()) {
                    // Each run is resolved against Room when it closes, so every run costs its own
                    // lookups.
                    grouped.add(findCallHistoryAliasFromRoom(current).toList())
                }
                current = mutableListOf(call)
                email = otherUserEmail
                date = currentDate
                orgId = call.groupOfferOrgId
            }
            // Updated after every call, so it always holds the previous call's flag.
            isMissed = isCurrentMissed
        }

        // Flushes the last open run, which the loop never closes.
        if (current.isNotEmpty()) {
            grouped.add(findCallHistoryAliasFromRoom(current).toList())
        }

        _callHistory.value = grouped
    }

    /**
     * The active account is read only once, so a later account switch is not followed. collect
     * keeps regrouping every emission until the job is cancelled. A null account ends the job
     * without touching the list.
     */
    fun fetchAllCallHistories() {
        callHistoryJob?.cancel()
        callHistoryJob = ioScopeCoroutine.launch {
            try {
                val user = accountsDataStore.fetchActiveAccount().first() ?: return@launch
                RoomCallHistoryRepository.findCallHistoriesForAccount(user.email).collect { groupingCallHistories(it) }
            } catch (e: Exception) {
                Log.e(tag, "failed to fetch all call histories, ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * collectLatest cancels the inner query whenever the account flow emits, then restarts it for
     * the new email. A null account stops the old query and leaves the last published list in
     * place.
     */
    fun fetchMissedCallHistories() {
        callHistoryJob?.cancel()
        callHistoryJob = ioScopeCoroutine.launch {
            try {
                accountsDataStore.fetchActiveAccount().collectLatest { user ->
                    if (user == null) {
                        return@collectLatest
                    }
                    RoomCallHistoryRepository.findMissedCallForAccount(user.email).collect { groupingCallHistories(it) }
                }
            } catch (e: Exception) {
                Log.e(tag, "failed to fetch all call histories, ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * Must be set before fetchTargetContact, which reads its first entry.
     */
    fun setDetailCallHistoryList(callHistoryList: List<CallHistory>) {
        _detailCallHistoryList.value = callHistoryList
    }


    // 연락처 차단
    fun blockContact(targetEmail: String) {
        // Sets Loading, calls the server, and on success publishes the returned contact. It then
        // upserts the contact in Room in a separate coroutine, and moves the state to Success with
        // BlockContactCheck without waiting for that write.
        intent {
            reduce {
                state.copy(
                    uiStatus = UiStatus.Loading,
                )
            }

            launch {
                when (val response = contactRepository.blockContact(targetEmail)) {
                    is ApiResponse.Success -> {
                        val newlyBlockedContact = response.data.toContact()
                        _targetContact.value = newlyBlockedContact

                        ioScopeCoroutine.launch {
                            val user = accountsDataStore.fetchActiveAccount().first() ?: return@launch
                            val targetEmail = newlyBlockedContact.targetEmail ?: return@launch
                            val contact = RoomContactRepository.findContactByEmailForAccount(user.email, targetEmail)

                            if (contact != null) {
                                // Reusing the existing row's id makes the update hit that row
                                // instead of adding a second one.
                                newlyBlockedContact.id = contact.id
                                RoomContactRepository.updateContactForAccount(user.email, newlyBlockedContact)
                            } else {
                                RoomContactRepository.insertContactForAccount(user.email, newlyBlockedContact)
                            }
                            // Published again once the Room id has been set.
                            _targetContact.value = newlyBlockedContact
                        }

                        reduce {
                            state.copy(
                                uiStatus = UiStatus.Success,
                                event = RecentCallEvent.BlockContactCheck,
                            )
                        }
                    }

                    is ApiResponse.Error -> {
                        // On failure the state carries the exception and no event is set.
                        Log.e("blockContact 디버깅", "onError : ${response.e.message}")
                        reduce {
                            state.copy(
                                uiStatus = UiStatus.Failed(
                                    e = response.e,
                                    message = "contact block failed.",
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The Success side effect is posted even when there is no active account and nothing was
     * deleted. Failure is posted only when the deletion throws.
     */
    fun deleteCallHistories(callHistories: List<CallHistory>) {
        intent {
            launch {
                try {
                    val user = accountsDataStore.fetchActiveAccount().first()
                    if (user != null) {
                        RoomCallHistoryRepository.deleteCallHistoriesForAccount(
                            user.email,
                            callHistories
                        )
                    }
                    postSideEffect(RecentCallSideEffect.SuccessDeleteCallHistory)
                } catch (e: Exception) {
                    postSideEffect(RecentCallSideEffect.FailedDeleteCallHistory)
                }
            }
        }
    }

    // 연락처 차단 해제
    fun unblockContact(contact: Contact) {
        intent {
            reduce {
                state.copy(
                    uiStatus = UiStatus.Loading,
                )
            }

            launch {
                // With no target email, the state goes back to Success with no server call and no
                // event.
                val targetEmail = contact.targetEmail ?: run {
                    reduce { state.copy(uiStatus = UiStatus.Success) }
                    return@launch
                }
                when (val response = contactRepository.unblockContact(targetEmail)) {
                    is ApiResponse.Success -> {
                        // The unblocked contact is the caller's object with blocked cleared, not
                        // data returned by the server.
                        val newlyUnblockedContact = contact.copy(blocked = false)
                        _targetContact.value = newlyUnblockedContact

                        ioScopeCoroutine.launch {
                            val user =
                                accountsDataStore.fetchActiveAccount().first() ?: return@launch
                            // A contact with a blank alias is removed from Room on unblock. One
                            // with an alias is kept with blocked set to false.
                            if (newlyUnblockedContact.alias.isNullOrBlank()) {
                                RoomContactRepository.deleteContactBySidForCurrentAccount(user.email, newlyUnblockedContact.sid)
                            } else {
                                RoomContactRepository.updateContactForAccount(user.email, newlyUnblockedContact)
                            }
                        }
                        reduce {
                            state.copy(
                                uiStatus = UiStatus.Success,
                                event = RecentCallEvent.BlockContactCheck
                            )
                        }
                    }

                    is ApiResponse.Error -> {
                        Log.e("unblockContact 디버깅", "onError : ${response.e.message}")
                        reduce {
                            state.copy(
                                uiStatus = UiStatus.Failed(
                                    e = response.e,
                                    message = "contact unblock failed.",
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when no detail list is set. Only one of the two flows is written per call,
     * so the other keeps its old value until resetContactData runs.
     */
    fun fetchTargetContact() {
        if (_detailCallHistoryList.value.isEmpty()) {
            return
        }
        ioScopeCoroutine.launch {
            val user = accountsDataStore.fetchActiveAccount().first() ?: return@launch
            val firstCallHistory = _detailCallHistoryList.value.first()
            val otherUserEmail = if (firstCallHistory.received) {
                firstCallHistory.callerEmail
            } else {
                firstCallHistory.calleeEmail
            }
            
            // 그룹 메시지인 경우 기업연락처(OrgMember)에서 먼저 찾기
            val orgId = firstCallHistory.groupOfferOrgId
            if (orgId != null) {
                Log.i("echo", "+fetchTargetContact:::find OrgMember!!!")
                val orgMember = RoomOrgMemberRepository.findOrgMemberByOrgIdAndEmailForAccount(user.email, orgId, otherUserEmail)
                _targetOrgMember.value = orgMember
            } else {
                // 개인 연락처에서 찾기
                Log.i("echo", "+fetchTargetContact:::find Contact!!!")
                val contact = RoomContactRepository.findContactByEmailForAccount(
                    user.email,
                    otherUserEmail,
                )
                _targetContact.value = contact
            }
        }
    }

    /**
     * The values are cleared inside a coroutine, so a read straight after this call can still see
     * the old contact.
     */
    fun resetContactData() {
        ioScopeCoroutine.launch {
            _targetContact.value = null
            _targetOrgMember.value = null
        }
    }

    /**
     * Cancelling the scope also cancels any Room write from block or unblock that has not finished
     * yet.
     */
    override fun onCleared() {
        ioScopeCoroutine.cancel()
        super.onCleared()
    }
}
