/*
 * Keeps the user's scheduled fake calls in an Orbit container and changes them through three
 * intents: getCallMeList, createCallMe and deleteCallMe. Each intent first sets Loading together
 * with its own event, then calls the repository. On success it replaces, extends or filters the
 * list in place. On error it records a failure and leaves the list as it was.
 * validateDuplicatedCallMe reads the current state synchronously, so it only knows about calls
 * that getCallMeList loaded or createCallMe added.
 */
package com.zenvavo.android.presentation.callme.viewmodel

import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.setting.CallMeRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * "Call me": fake calls the server rings this user with at a chosen time, under a chosen caller
 * name. The state's list follows each request that succeeded.
 */
@HiltViewModel
class CallMeViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val callMeRepository: CallMeRepository,
    private val accountsDataStore: AccountsDataStore,
) : BaseViewModel<CallMeState, Nothing>(ioDispatcher) {
    override val tag: String = "CallMeViewModel"

    /**
     * Starts Idle with an empty list; the side-effect type is Nothing, so every result reaches the
     * screen through state alone.
     */
    override val container: Container<CallMeState, Nothing> = container(CallMeState(UiStatus.Idle, CallMeEvent.Idle))

    fun getCallMeList() = intent {
        // The event is set together with Loading, so a later Success or Failed can be matched to
        // this request; the error branch keeps the event.
        reduce { state.copy(uiStatus = UiStatus.Loading, event = CallMeEvent.GetCallMeList) }
        // Success replaces the whole list and drops null entries. A failure keeps the previous
        // list on screen.
        when (val res = callMeRepository.getFakeCallList()) {
            is ApiResponse.Success -> reduce { state.copy(uiStatus = UiStatus.Success, callMeList = res.data.filterNotNull()) }
            is ApiResponse.Error -> reduce { state.copy(uiStatus = UiStatus.Failed(res.e)) }
        }
    }

    /** False when a listed request already rings in the minute that [time] minutes from now falls in. */
    fun validateDuplicatedCallMe(time: Int): Boolean {
        // Whole minutes since the epoch plus the offset. For example, 120_030_000 ms now gives
        // minute 2000, and time 5 gives 2005.
        val minute = System.currentTimeMillis() / 60_000 + time
        // An empty list has no match, so the call returns true.
        return container.stateFlow.value.callMeList.none {
            // A date that fails to parse yields null and never matches. A date of 120_330_000 ms
            // gives minute 2005 and makes the result false.
            runCatching { Instant.parse(it.callingDate).toEpochMilli() / 60_000 }.getOrNull() == minute
        }
    }

    /** Asks the server to ring this user [time] minutes from now as [alias]. */
    fun createCallMe(alias: String, time: Int) = intent {
        reduce { state.copy(uiStatus = UiStatus.Loading, event = CallMeEvent.CreateCallMe) }
        // Success adds the server's reply to the end of the current list without reloading it.
        when (val res = callMeRepository.createFakeCall(alias, time)) {
            is ApiResponse.Success -> reduce { state.copy(uiStatus = UiStatus.Success, callMeList = state.callMeList + res.data) }
            is ApiResponse.Error -> reduce {
                // Only the fake-call limit code gets its own status. A null apiError or any other
                // code becomes Failed.
                state.copy(
                    uiStatus = if (res.e.apiError?.errorCode == ErrorCode.EXCEED_NUMBER_OF_FAKE_CALL) UiStatus.ExceededFakeCallLimitError(res.e)
                    else UiStatus.Failed(res.e)
                )
            }
        }
    }

    fun deleteCallMe(id: Long) = intent {
        reduce { state.copy(uiStatus = UiStatus.Loading, event = CallMeEvent.DeleteCallMe) }
        // Success drops every entry with this id locally. An id that is not listed leaves the list
        // unchanged.
        when (val res = callMeRepository.deleteFakeCall(id)) {
            is ApiResponse.Success -> reduce { state.copy(uiStatus = UiStatus.Success, callMeList = state.callMeList.filter { it.id != id }) }
            is ApiResponse.Error -> reduce { state.copy(uiStatus = UiStatus.Failed(res.e)) }
        }
    }
}
