/*
 * Drives a chat screen by holding the current room, its messages, participants, contacts, invite
 * selection, connection flag and image-upload credential as StateFlows, and by filling them from
 * local repositories, remote API calls and the messaging SDK. An SDK message listener is
 * registered during construction. It hands each incoming message or event to helper functions
 * running on a separate IO scope, whose supervisor job keeps one failed child from cancelling the
 * others. Most room operations read the current room set by setCurrentChatRoom and do nothing
 * while it is null. joinChatRoom then opens the SDK session, and long-running collections are kept
 * as jobs that are cancelled before each restart. The Orbit container carries loading state and
 * one-off side effects for the create, exit and invite actions.
 */
package com.zenvavo.android.presentation.message.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.chatroom.common.ChatRoomPartiWrapper
import com.zenvavo.android.data.model.chatroom.response.ChatRoomParticipant
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.ChatRoom
import com.zenvavo.android.data.persistence.entity.ChatRoomWithLastMessageAndUnreadCount
import com.zenvavo.android.data.persistence.entity.Message
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import com.zenvavo.android.data.persistence.repository.RoomOrgMemberRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.message.MessageRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.bridenex.sdk.OmniMessageEventListener
import io.bridenex.sdk.Bridenex
import io.bridenex.sdk.messaging.MSG_EVENT_ACTION
import io.bridenex.sdk.messaging.MSG_TYPE
import io.bridenex.sdk.messaging.TMsgReceiveEvent
import io.bridenex.sdk.messaging.TMsgReceiveMessage
import io.bridenex.sdk.types.PublicTypes
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * Dependencies are supplied by Hilt. The IO dispatcher goes to BaseViewModel, while the data store
 * and repositories back the account, contact and room operations below.
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val accountsDataStore: AccountsDataStore,
    internal val messageRepository: MessageRepository,
    internal val accountRepository: AccountsRepository
) : BaseViewModel<MessageState, MessageSideEffect>(ioDispatcher) {
    override val tag = "MessageViewModel 디버깅"
    /**
     * A scope of this class's own, used for SDK and database work. SupervisorJob keeps one failing
     * launch from cancelling sibling launches, and the handler logs any uncaught exception with
     * its stack trace instead of letting it propagate.
     */
    internal val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        Log.e(tag, "ioScopeCoroutine exception: ${throwable.stackTraceToString()}")
    })

    // 초대 대상 연락처 리스트
    internal val _selectedContactListForInvite = MutableStateFlow<List<ChatRoomPartiWrapper>>(mutableListOf())
    /**
     * Read-only view of the invite selection. onClickInviteMemberList toggles entries in it, and
     * resetContainer clears it.
     */
    val selectedContactListForInvite: StateFlow<List<ChatRoomPartiWrapper>> = _selectedContactListForInvite.asStateFlow()

    /**
     * Seeded from the room's own participant list in setCurrentChatRoom and emptied in
     * leaveChatRoom.
     */
    private val _alreadyJoinedPartiList = MutableStateFlow<List<ChatRoomParticipant>>(mutableListOf())
    val alreadyJoinedPartiList: StateFlow<List<ChatRoomParticipant>> = _alreadyJoinedPartiList.asStateFlow()

    /**
     * Written by both getContactList and getOrgMemberList, so the screen shows whichever of the
     * two finished last.
     */
    private val _contactList = MutableStateFlow<List<ChatRoomPartiWrapper>>(mutableListOf())
    val contactList: StateFlow<List<ChatRoomPartiWrapper>> = _contactList.asStateFlow()

    /**
     * While this is null, getMessageList, getParticipantListInfo, joinChatRoom,
     * createChatRoomInvitation and updateAllMessageIsRead all return without doing anything.
     */
    internal val _currentChatRoom = MutableStateFlow<ChatRoom?>(null)
    val currentChatRoom: StateFlow<ChatRoom?> = _currentChatRoom.asStateFlow()

    /**
     * Set at the start of joinChatRoom and cleared by leaveChatRoom. updateAllMessageIsRead reads
     * this user's email and stops if it is null.
     */
    internal val _activeUser = MutableStateFlow<User?>(null)
    val activeUser: StateFlow<User?> = _activeUser.asStateFlow()

    private val _selectedOrgInfo = MutableStateFlow<OrgId?>(null)
    val selectedOrgInfo: StateFlow<OrgId?> = _selectedOrgInfo.asStateFlow()

    internal val _currentParticipantList = MutableStateFlow<List<ChatRoomPartiWrapper>>(mutableListOf())
    val currentParticipantList: StateFlow<List<ChatRoomPartiWrapper>> = _currentParticipantList.asStateFlow()

    /**
     * Holds whatever msgCreateSession returned for the current session. It stays null until a join
     * succeeds.
     */
    internal val _imageUploadCredential = MutableStateFlow<PublicTypes.ImageUploadCredential?>(null)
    val imageUploadCredential: StateFlow<PublicTypes.ImageUploadCredential?> = _imageUploadCredential.asStateFlow()

    internal val _chatRoomList = MutableStateFlow<List<ChatRoomWithLastMessageAndUnreadCount>>(emptyList())
    val chatRoomList: StateFlow<List<ChatRoomWithLastMessageAndUnreadCount>> = _chatRoomList.asStateFlow()

    /**
     * The SDK object is fetched from CallManager once, when the view model is constructed, and
     * every session, leave and listener call goes through it.
     */
    val sdk: Bridenex = CallManager.getBridenexSdk()
    internal val _messageList = MutableStateFlow<List<Message>>(emptyList())
    val messageList: StateFlow<List<Message>> = _messageList.asStateFlow()

    /**
     * True only after msgCreateSession returns without throwing. It goes back to false when the
     * session fails, when leaveChatRoom runs, or when the SDK calls onClose.
     */
    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    /**
     * Each job is cancelled before its fetch function starts a replacement, so at most one
     * collection of each kind runs at a time. All three are cancelled again in onCleared.
     */
    private var messageListCollectJob: Job? = null
    private var chatRoomListCollectJob: Job? = null
    private var partiListCollectJob: Job? = null

    /**
     * The container starts in Success with the Idle event, and MessageViewModelContainer runs once
     * when the container is created.
     */
    override val container: Container<MessageState, MessageSideEffect> = container(
        initialState = MessageState(UiStatus.Success, MessageEvent.Idle),
        onCreate = { MessageViewModelContainer()(this) }
    )

    init {
        // The listener is registered in init, so SDK callbacks can arrive before any room has been
        // set.
        setEventListener()
    }

    /**
     * Same mapping as makeMessageFromSdkEvent, but it also copies imageUrl. The id is always 0L,
     * and the message is stored already marked as read.
     */
    internal fun makeImageMessageFromSdkEvent(roomId: Long, payloadData: TMsgReceiveMessage) =
        Message(
            id = 0L,
            roomId = roomId,
            timestamp = payloadData.timestamp,
            type = payloadData.type.name,
            action = payloadData.action.name,
            text = payloadData.text,
            imageUrl = payloadData.imageUrl,
            sender = payloadData.sender,
            offset = payloadData.offset,
            isRead = true
        )

    // 수신한 sdk 메시지로 메시지 테이블에 저장할 Message 객체 생성
    internal fun makeMessageFromSdkEvent(roomId: Long, payloadData: TMsgReceiveMessage): Message {
        // The SDK enums are stored by their name strings, the id is fixed at 0L and isRead is
        // true. The image URL is not copied here.
        return Message(
            id = 0L,
            roomId = roomId,
            timestamp = payloadData.timestamp,
            type = payloadData.type.name,
            action = payloadData.action.name,
            text = payloadData.text,
            sender = payloadData.sender,
            offset = payloadData.offset,
            isRead = true
        )
    }

    private fun setEventListener() {
        sdk.setMessageEventListener(object : OmniMessageEventListener {

            // Saving is moved onto the IO scope so the SDK callback returns at once.
            // saveReceivedMessage does the actual work with this view model.
            override fun onMessage(eventMsg: TMsgReceiveMessage) {
                ioScopeCoroutine.launch { saveReceivedMessage(eventMsg, this@MessageViewModel) }
            }

            override fun onEventMessage(event: TMsgReceiveEvent) {
                // Only EVENT-type payloads change any state. MSG-type events are just logged, and
                // any other type is ignored.
                when (event.type) {
                    MSG_TYPE.MSG -> {
                        Log.e("Message", "Received msg Event")
                    }
                    MSG_TYPE.EVENT -> {
                        when (event.action) {
                            MSG_EVENT_ACTION.JOIN -> {
                                Log.d("Message", "onEventMessage:JOIN EVENT: $event")
                                // Each onEventMessage helper returns a suspend block, which is
                                // launched as its own coroutine on the IO scope.
                                ioScopeCoroutine.launch(block = onEventMessageJoin(this@MessageViewModel, event))
                            }
                            MSG_EVENT_ACTION.LEAVE -> ioScopeCoroutine.launch(block = onEventMessageLeave(this@MessageViewModel, event))
                            MSG_EVENT_ACTION.READ_MSG -> ioScopeCoroutine.launch(block = onEventMessageReadMsg(this@MessageViewModel, event))
                            MSG_EVENT_ACTION.INVITE_FAIL -> ioScopeCoroutine.launch(block = onEventMessageInviteFail(this@MessageViewModel, event))
                            else -> Unit
                        }
                        // The offset update runs for every EVENT action, including the ignored
                        // ones. It runs in a separate coroutine, so it is not ordered against the
                        // action handler launched above.
                        ioScopeCoroutine.launch { updateOffsetOnEvent(this@MessageViewModel, event) }
                    }
                    else -> Unit
                }
                Log.d("Message", "onEventMessage: $event")
            }

            // A closed socket marks the view model as disconnected and stops the message-list
            // collection. getMessageList has to be called again to resume it.
            override fun onClose() {
                Log.d("Message", "Message onClose ===================== to false")
                _isConnected.value = false
                messageListCollectJob?.cancel()
            }

        })
    }

    fun createChatRoom(myEmail: String) {
        // Loading state is reduced first, then createChatRoomLaunch builds the block that runs
        // inside this intent's scope.
        intent(true) {
            reduce(CreateChatRoomLoading)
            launch(createChatRoomLaunch(this@MessageViewModel, this, myEmail))
        }
    }

    fun createChatRoomInvitation(myEmail: String) {
        // The current room is captured before the intent starts, so a later setCurrentChatRoom
        // cannot change which room receives the invitation.
        val currentChatRoom = _currentChatRoom.value ?: return
        intent(true) {
            reduce(CreateChatRoomLoading)
            launch(
                createChatRoomInvitationLaunch(
                    currentChatRoom,
                    this@MessageViewModel,
                    this,
                    myEmail,
                )
            )
        }
    }

    fun createGroupChatRoom(myEmail: String, title: String) {
        intent(true) {
            reduce(CreateChatRoomLoading)
            // createGroupChatRoomBody receives the intent's syntax scope, so it can reduce state
            // and post side effects itself.
            launch { createGroupChatRoomBody(title, this@intent, myEmail) }
        }
    }

    /**
     * The room's messages and then the room itself are deleted from local storage only after the
     * server accepts the exit, and only then is the exit side effect posted. On an error only a
     * log line is written. The ChatScreenState id, however, is cleared right away, without waiting
     * for the API call.
     */
    fun exitChatRoom(user: User, chatRoom: ChatRoom) {
        ioScopeCoroutine.launch {
            Log.i(tag, "메세지방 퇴장 API 요청~")
            when (val result = messageRepository.exitChatRoom(chatRoomId = chatRoom.sid)) {
                is ApiResponse.Success -> {
                    Log.i(tag, "try delete messages and room +++")
                    // 실제 테이블에서도 해당 채팅방 메시지 삭제
                    RoomMessageRepository.deleteAllByRoomId(
                        myEmail = user.email,
                        roomId = chatRoom.sid
                    )
                    // 실제 테이블에서도 해당 채팅방 삭제
                    RoomChatRoomRepository.deleteChatRoom(
                        myEmail = user.email,
                        roomId = chatRoom.sid
                    )
                    Log.i(tag, "try delete messages and room ---")

                    intent(true) {
                        exitChatRoomSideEffect()
                    }
                }
                is ApiResponse.Error -> {
                    Log.i(tag, "메세지 방 퇴장 실패!!!, ${result.e.apiError?.errorCode} ${result.e.stackTraceToString()}")
                }
            }
        }

        // 진행중인 채팅방 ID 초기화
        ChatScreenState.currentChatRoomId = null
    }

    fun fetchChatRoomList(myEmail: String) {
        // Cancelling first keeps two collections from writing to the chat room list at the same
        // time.
        chatRoomListCollectJob?.cancel()
        chatRoomListCollectJob = ioScopeCoroutine.launch { fetchChatRoomListLaunch(myEmail) }
    }

    fun getMessageList(myEmail: String) {
        messageListCollectJob?.cancel()
        // With no current room the job completes at once and the message list is left as it is.
        messageListCollectJob = ioScopeCoroutine.launch {
            _currentChatRoom.value?.let { chatRoom ->
                RoomMessageRepository.getAllMessageByRoomId(myEmail = myEmail, roomId = chatRoom.sid).collect(
                    MessageListCollector(this@MessageViewModel)
                )
            }
        }
    }

    /**
     * For example, if the sorted contacts have target emails a, b, a and the user's own email,
     * distinctBy keeps the first a, and the filter then drops the user's own entry, leaving a and
     * b wrapped as ContactWrapper.
     */
    fun getContactList() {
        ioScopeCoroutine.launch {
            // 1. 액티브 유저 조회 -> null 체크
            val activeUser = accountsDataStore.fetchActiveAccount().first()
            // With no active account the contact list keeps its previous value.
            activeUser ?: return@launch

            // 2. 연락처 리스트 조회 (1번에서 가져온 activeUser.email 기반)
            val orderedList = RoomContactRepository.getAllSortedContactsForAccount(email = activeUser.email)

            // 3-1. targetEmail 기준으로 중복 제거
            val distinctList = orderedList.distinctBy { it.targetEmail }

            // 3-2. 자기 자신이 제거된 최종 연락처 리스트
            val mappedList = distinctList
                .filter { activeUser.email != it.targetEmail }
                .map { ChatRoomPartiWrapper.ContactWrapper(contact = it) }

            // 4. mappedList 를 StateFlow 에 반영
            _contactList.value = mappedList
        }
    }

    /**
     * first() takes a single snapshot of the org members flow, so later membership changes do not
     * reach the contact list until this is called again.
     */
    fun getOrgMemberList(orgId: Int) {
        ioScopeCoroutine.launch {
            // 1. 액티브 유저 조회 -> null 체크
            val activeUser = accountsDataStore.fetchActiveAccount().first()
            activeUser ?: return@launch

            // 2. 조직 멤버 리스트 조회 (1번에서 가져온 activeUser.email 기반)
            val orgMembers = RoomOrgMemberRepository.getOrgMemberAllAndMeFlow(activeUser.email, orgId.toLong()).first()

            // 3. 자기 자신이 제거된 최종 조직 멤버 리스트
            val mappedList: List<ChatRoomPartiWrapper> = orgMembers
                .filter { activeUser.email != it.targetEmail }
                .map { ChatRoomPartiWrapper.OrgMemberWrapper(orgMember = it) }

            // 4. mappedList 를 StateFlow 에 반영
            _contactList.value = mappedList
        }
    }

    fun getParticipantListInfo(myEmail: String) {
        Log.d(tag, "+getParticipantListInfo, myEmail: $myEmail")
        partiListCollectJob?.cancel()
        // The collector gets myEmail and this coroutine's scope along with the view model.
        // Cancelling partiListCollectJob stops the collection.
        partiListCollectJob = ioScopeCoroutine.launch {
            _currentChatRoom.value?.let { chatRoom ->
                RoomChatRoomRepository.getChatRoomByRoomIdAsFlow(
                    myEmail = myEmail,
                    roomId = chatRoom.sid
                ).collect(ParticipantListCollector(this@MessageViewModel, myEmail, this))
            }
        }
    }

    fun joinChatRoom(activeUser: User) {
        Log.e("echo", "joinChatRoom, _isConnected: ${_isConnected.value}")
        ioScopeCoroutine.launch {
            // The active user is stored even when no current room exists and the function returns
            // next.
            _activeUser.value = activeUser
            val currentChatRoom = _currentChatRoom.value ?: return@launch
            try {
                Log.d(
                    "echo",
                    "try msg create session, email: ${activeUser.email}, roomId: ${currentChatRoom.sid}"
                )
                // The room's Long sid is passed as an Int, together with the room's lastOffset and
                // the PROD environment. Any exception from this call lands in the catch below.
                val result = sdk.msgCreateSession(
                    activeUser.email,
                    activeUser.id,
                    currentChatRoom.sid.toInt(),
                    currentChatRoom.lastOffset,
                    PublicTypes.MSG_ENV_TYPE.PROD
                )
                _imageUploadCredential.value = result
                Log.d(
                    "echo",
                    "success msg create session, email: ${activeUser.email}, roomId: ${currentChatRoom.sid}"
                )
                // The connected flag is raised only after the credential has been stored, so
                // observers that see true can also read the credential.
                _isConnected.value = true
            } catch (exception: Exception) {
                _isConnected.value = false
                Log.e("echo", "failed to msg create session, ${exception.stackTraceToString()}")
            }
        }
    }

    /**
     * UI state is cleared synchronously, while the SDK leave runs later on the IO scope. The
     * message collection job is not cancelled here.
     */
    fun leaveChatRoom() {
        Log.e("echo", "leaveChatRoom ===========")
        _isConnected.value = false
        _activeUser.value = null
        _alreadyJoinedPartiList.value = mutableListOf()
        _messageList.value = emptyList()
        ioScopeCoroutine.launch {
            sdk.msgLeave()
        }

        // 진행중인 채팅방 ID 초기화
        ChatScreenState.currentChatRoomId = null
    }

    /**
     * Builds a comma-separated title capped at 24 characters before an appended "...". Example
     * with three 10-character names: the first name makes 10 and ", " makes 12; the second name
     * makes 22 and ", " makes exactly 24; the first character of the third name would make 25, so
     * the result is 24 characters plus "...". An empty list returns an empty string.
     */
    fun makeGroupCallTitleFromPartiList(partiList: List<ChatRoomPartiWrapper>): String {
        val titleBuilder = StringBuilder()
        partiList.forEachIndexed { index, participant ->
            val partiName = when (participant) {
                is ChatRoomPartiWrapper.ContactWrapper -> participant.contact.alias
                is ChatRoomPartiWrapper.OrgMemberWrapper -> participant.orgMember.alias
            }
            // 참여자 명 길이만큼 글자수가 24자 이상이면 "..." 붙이고 리턴한다.
            partiName.forEach {
                // This check runs before every character, so the builder never holds more than 24
                // characters before "..." is added.
                if ((titleBuilder.length + 1) > 24) {
                    return titleBuilder.append("...").toString()
                }

                titleBuilder.append(it)
            }

            // 아직 리스트의 끝이 아니면 뒤에 ", " 붙이기
            if (index != partiList.size - 1) {
                // 글자수 24넘어가면 "..." 붙이고 리턴
                if ((titleBuilder.length + 2) > 24) {
                    return titleBuilder.append("...").toString()
                }

                titleBuilder.append(", ")
            }
        }

        return titleBuilder.toString()
    }

    /**
     * leaveChatRoom clears state and asks the SDK to leave, then every collection job is stopped.
     */
    override fun onCleared() {
        super.onCleared()
        leaveChatRoom()
        messageListCollectJob?.cancel()
        chatRoomListCollectJob?.cancel()
        partiListCollectJob?.cancel()
    }

    /**
     * Toggles one person in the invite selection by target email. A person who is already present
     * is removed, along with any other entry with the same email. A new person is added only while
     * fewer than 30 are selected, so the list tops out at 30. A tap at 30 leaves the list
     * unchanged and posts the exceeded-count side effect.
     */
    fun onClickInviteMemberList(wrapper: ChatRoomPartiWrapper) {
        try {
            // 초대 인원 수가 30명 이상이면 추가 처리 막음
            var shouldShowToast = false
            // update applies the lambda atomically to the current list. The flag set inside it is
            // read only after update returns.
            _selectedContactListForInvite.update {
                val participantTargetEmail = when (wrapper) {
                    is ChatRoomPartiWrapper.ContactWrapper -> wrapper.contact.targetEmail
                    is ChatRoomPartiWrapper.OrgMemberWrapper -> wrapper.orgMember.targetEmail
                }

                // For an empty list the new person is simply appended, which gives the same result
                // as the branches below would.
                if (it.isNotEmpty()) {
                    val isExistingParticipant: Boolean = it.any { item ->
                        val itemTargetEmail = when (item) {
                            is ChatRoomPartiWrapper.ContactWrapper -> item.contact.targetEmail
                            is ChatRoomPartiWrapper.OrgMemberWrapper -> item.orgMember.targetEmail
                        }

                        itemTargetEmail == participantTargetEmail
                    }
                    if (isExistingParticipant) {
                        it.filter { item ->
                            val itemTargetEmail = when (item) {
                                is ChatRoomPartiWrapper.ContactWrapper -> item.contact.targetEmail
                                is ChatRoomPartiWrapper.OrgMemberWrapper -> item.orgMember.targetEmail
                            }

                            itemTargetEmail != participantTargetEmail
                        }
                    } else {
                        if (it.size < 30) {
                            it + wrapper
                        } else {
                            shouldShowToast = true
                            it
                        }
                    }
                } else {
                    it + wrapper
                }
            }

            // The side effect is posted outside the update lambda, so the state change and the
            // notification stay separate.
            if (shouldShowToast) {
                intent(true) {
                    postExceededChatRoomPartiCount(this)
                }
            }
        } catch (exception: Exception) {
            Log.e(tag, "onClickInviteMemberList, exception: ${exception.stackTraceToString()}")
        }
    }

    /**
     * The invite selection is emptied at once, and resetContainerState then restores the
     * container's state.
     */
    fun resetContainer() {
        _selectedContactListForInvite.value = mutableListOf()
        intent(true) {
            resetContainerState(this)
        }
    }

    /**
     * The file, path, name, server flag and image path start empty or unset and are handed to
     * sendImageMessageLaunch together with the URI and maxSize. The storage address comes from the
     * zenvavo.storage.url system property, with the given default used when the property is not
     * set.
     */
    fun sendImageMessage(context: Context, uri: Uri, maxSize: Int) {
        Log.d("ImageUpload", "URI 스킴: ${uri.scheme}, 경로: ${uri.path}")

        val file = File("")
        val path = ""
        val imageName = ""
        val isFromServer = false
        val storageSvrAddr = System.getProperty("zenvavo.storage.url") ?: "storage.example"
        val imagePath: String? = null

        ioScopeCoroutine.launch(
            block = sendImageMessageLaunch(
                context,
                uri,
                maxSize,
                file,
                path,
                imageName,
                this@MessageViewModel,
                isFromServer,
                storageSvrAddr,
                imagePath
            )
        )
    }

    fun sendMessage(text: String) {
        // Blank input such as "   " is dropped before any coroutine is launched.
        if (text.isBlank()) return
        ioScopeCoroutine.launch { sendTextMessage(text) }
    }

    /**
     * Setting the room also stores the room's id, not its sid, in ChatScreenState, and replaces
     * the already-joined list with the room's participants.
     */
    fun setCurrentChatRoom(chatRoom: ChatRoom) {
        Log.d("echo", "setCurrentChatRoom: $chatRoom")
        Log.d("echo", "_alreadyJoinedPartiList: ${chatRoom.participants}")
        _currentChatRoom.value = chatRoom
        ChatScreenState.currentChatRoomId = chatRoom.id // 진행중인 채팅방 id 저장
        _alreadyJoinedPartiList.value = chatRoom.participants
    }

    /**
     * Unlike leaveChatRoom, this only asks the SDK to leave. The connection flag, active user and
     * lists are left as they are.
     */
    fun socketDisconnect() {
        ioScopeCoroutine.launch {
            sdk.msgLeave()
        }
    }

    /**
     * Both the active user and the current room must be set, normally by joinChatRoom and
     * setCurrentChatRoom. If either is missing, nothing is updated.
     */
    fun updateAllMessageIsRead() {
        ioScopeCoroutine.launch {
            val myEmail = activeUser.value?.email ?: return@launch
            val roomId = currentChatRoom.value?.sid ?: return@launch
            RoomMessageRepository.updateAllMessageIsReadByRoomId(myEmail = myEmail, roomId = roomId)
        }
    }

    /**
     * As a Kotlin object this holds one value per process, shared by every view model instance. It
     * is set in setCurrentChatRoom and cleared by exitChatRoom and leaveChatRoom.
     */
    object ChatScreenState {
        var currentChatRoomId: Long? = null // 현재 진행중인 채팅방 id
    }
}
