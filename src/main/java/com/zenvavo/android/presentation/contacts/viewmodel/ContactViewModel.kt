/*
 * Backs the contact screens: creating, editing, bookmarking, blocking, unblocking and deleting
 * contacts, and opening chat rooms. Each of these actions runs as an Orbit intent that first
 * reduces the state to a loading status, then launches a helper and passes it the intent scope to
 * finish the work. Lookups that only feed the UI write into StateFlows instead of the container.
 * These include the selected contact, the org member it references, the group-contact check and
 * the sources for adding a contact. Some lookups run on a private IO scope with a supervisor job,
 * so a failing lookup is logged and does not cancel the others.
 */
package com.zenvavo.android.presentation.contacts.viewmodel

import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.CallHistory
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.contact.ContactRepository
import com.zenvavo.android.domain.repository.message.MessageRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class ContactViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal val contactRepository: ContactRepository,
    internal val accountsDataStore: AccountsDataStore,
    internal val messageRepository: MessageRepository,
    internal val accountRepository: AccountsRepository,
) : BaseViewModel<ContactState, ContactSideEffect>(ioDispatcher) {
    /**
     * Used as the log tag by the exception handler of ioScopeCoroutine.
     */
    override val tag: String get() = "ContactViewModel"

    /**
     * The initial state is Success with an Idle event, and the empty block means no work runs when
     * the container is created.
     */
    override val container: Container<ContactState, ContactSideEffect> = container(
        ContactState(UiStatus.Success, ContactEvent.Idle)
    ) { }

    private var _loginCodeLeftTimer: CountDownTimer? = null

    /**
     * Backed by Compose snapshot state, so composables that read the public getter recompose when
     * the private setter changes the value.
     */
    private var _requestLoginCode by mutableStateOf(false)
    val requestLoginCode: Boolean get() = _requestLoginCode
    private fun setRequestLoginCode(request: Boolean) {
        _requestLoginCode = request
    }

    /**
     * Uses long-specialized snapshot state, which avoids boxing the remaining time on each update.
     */
    private var _loginCodeLeftTime by mutableLongStateOf(0L)
    val loginCodeLeftTime get() = _loginCodeLeftTime
    private fun setLoginCodeLeftTime(leftTime: Long) {
        _loginCodeLeftTime = leftTime
    }

    /**
     * Internal rather than private so that package-level helpers that receive this ViewModel can
     * write to it.
     */
    internal val _contact = MutableStateFlow<Contact?>(null)
    val contact: StateFlow<Contact?> = _contact.asStateFlow()

    private val _validateGroupContact = MutableStateFlow<Contact?>(null)
    val validateGroupContact: StateFlow<Contact?> = _validateGroupContact.asStateFlow()

    private val _refOrgMemberContact = MutableStateFlow<OrgMember?>(null)
    val refOrgMemberContact: StateFlow<OrgMember?> = _refOrgMemberContact.asStateFlow()

    private val _userInfoForAddContact = MutableStateFlow<UserResponse?>(null)
    val userInfoForAddContact = _userInfoForAddContact.asStateFlow()

    private val _callHistoryForAddContact = MutableStateFlow<CallHistory?>(null)
    val callHistoryForAddContact: StateFlow<CallHistory?> = _callHistoryForAddContact.asStateFlow()

    /**
     * Internal so deep-link handling outside this class can set the target; it stays null until
     * something assigns it.
     */
    internal val _deepLinkTargetContact = MutableStateFlow<Contact?>(null)
    val deepLinkTargetContact: StateFlow<Contact?> = _deepLinkTargetContact.asStateFlow()

    internal val _deepLinkTargetUser = MutableStateFlow<UserResponse?>(null)
    val deepLinkTargetUser: StateFlow<UserResponse?> = _deepLinkTargetUser.asStateFlow()

    private val _isRefGroupContactCheck = MutableStateFlow(false)
    val isRefGroupContactCheck: StateFlow<Boolean> = _isRefGroupContactCheck.asStateFlow()

    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings. The handler logs any
     * uncaught throwable under tag instead of letting it propagate.
     */
    internal val ioScopeCoroutine: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Log.e(tag, throwable.message, throwable)
        }
    )

    /**
     * Reads the value and then writes its negation, so two calls in a row restore the starting
     * value.
     */
    fun isRefGroupContactCheckChange() {
        val currentValue = _isRefGroupContactCheck.value
        _isRefGroupContactCheck.value = !currentValue
    }

    /**
     * Clears only the referenced org member; every other flow keeps its current value.
     */
    fun resetData() {
        _refOrgMemberContact.value = null
    }

    fun resetContainer() {
        // The resetContainer(this) call takes an argument, so it resolves to an overload that
        // receives the intent scope, not to this method.
        intent(true) {
            resetContainer(this)
        }
    }

    /**
     * The org member lookup runs only when refContactId is non-null. When it is null, any org
     * member found for an earlier contact stays in refOrgMemberContact.
     */
    fun setContactResponse(contact: Contact) {
        _contact.value = contact
        contact.refContactId?.let {
            findRefOrgMemberContact(contact)
        }
    }

    fun setMyNetworkContact(user: UserResponse) {
        _userInfoForAddContact.value = user
    }

    fun setCallHistoryForAddContact(callHistory: CallHistory) {
        _callHistoryForAddContact.value = callHistory
    }

    fun createContact(
        alias: String,
        email: String,
        phoneNum: String,
        memo: String
    ) {
        intent {
            // The state goes to Loading before the work starts, so the UI shows progress for the
            // whole call.
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            // createContactEffect takes email before alias, so the caller's alias and email
            // arguments are swapped into that order here.
            launch { createContactEffect(this@ContactViewModel, email, alias, phoneNum, memo, this@intent) }
        }
    }

    fun createGroupContact(refContactId: Long) {
        intent {
            reduce(CreateGroupContactLoadingReducer)
            launch { createGroupContactEffect(this@ContactViewModel, refContactId, this@intent) }
        }
    }

    fun validateExistOrgContact(myEmail: String, groupContactId: Long) {
        // Runs on viewModelScope, so the lookup is cancelled with the ViewModel. Its result is
        // stored even when null, which overwrites any earlier match.
        viewModelScope.launch {
            Log.d("echo", "+validateExistOrgContact")
            _validateGroupContact.value =
                RoomContactRepository.findContactByGroupContactIdForAccount(myEmail, groupContactId)
            Log.d("echo", "-validateExistOrgContact: ${_validateGroupContact.value}")
        }
    }

    fun fetchTargetUserProfile(targetEmail: String) {
        intent(true) {
            // The profile fetch runs on ioScopeCoroutine, not on the intent's own coroutine. Any
            // exception it throws goes to the scope's logging handler.
            ioScopeCoroutine.launch {
                fetchTargetUserProfile(this@intent, targetEmail)
            }
        }
    }

    // Loads the org member the contact refers to, for the active account.
    fun findRefOrgMemberContact(contact: Contact) {
        // firstOrNull takes just the first active account the data store emits. If there is none,
        // or the contact has no refContactId, nothing is written and the previous value stays.
        ioScopeCoroutine.launch {
            accountsDataStore.fetchActiveAccount().firstOrNull()?.let {
                contact.refContactId?.toLong()?.let { refContactId ->
                    _refOrgMemberContact.value =
                        RoomOrgMemberRepository.getOrgMemberByIdForAccount(it.email, refContactId)
                }
            }
        }
    }

    fun editContact(
        contactId: Long,
        alias: String?,
        targetEmail: String?,
        phoneNumber: String?,
        bookmark: Boolean?,
        memo: String?,
    ) {
        intent {
            reduce(EditContactLoadingReducer)

            launch {
                // Any null argument is passed through to editContactResult as null, and that
                // helper decides how to treat it.
                editContactResult(
                    this@intent, contactId, alias, targetEmail, phoneNumber, bookmark, memo
                )
            }
        }
    }

    fun editBookmarkContact(
        contactId: Long, bookmark: Boolean?
    ) {
        intent {
            reduce(EditBookmarkLoadingReducer)

            // The action object is built with its inputs and then called through its invoke
            // operator.
            launch { EditBookmarkContactAction(this@ContactViewModel, contactId, bookmark, this@intent)() }
        }
    }

    fun blockContact(targetEmail: String) {
        intent {
            reduce(BlockContactLoadingReducer)

            // Built and invoked in the same way as the bookmark action, with the target email as
            // its input.
            launch { BlockContactCoroutine(this@ContactViewModel, targetEmail, this@intent)() }
        }
    }

    fun unblockContact(contact: Contact) {
        intent {
            reduce(UnblockContactLoadingReducer)
            launch { unblockContactAndReport(contact, this@intent) }
        }
    }

    fun deleteContact(contactId: Long) {
        intent {
            reduce(DeleteContactLoadingReducer)

            // DeleteContactAction takes the intent scope before the contact id, which differs from
            // the argument order of the other actions.
            launch { DeleteContactAction(this@ContactViewModel, this@intent, contactId)() }
        }
    }

    fun createChatRoom(
        myEmail: String,
        contact: Contact?,
        orgMember: OrgMember?,
        userResponse: UserResponse?
    ) {
        intent {
            reduce(CreateChatRoomLoadingReducer)

            launch {
                // All three of orgMember, contact and userResponse may be null. They are passed in
                // a different order than this method declares them.
                createChatRoomLaunch(
                    orgMember, contact, userResponse, this@intent, myEmail
                )
            }
        }
    }
}
