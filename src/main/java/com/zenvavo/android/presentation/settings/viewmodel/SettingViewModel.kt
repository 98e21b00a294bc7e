/*
 * Backs the settings screens. Each preference (call receiving option, region network, translation
 * language, theme, ringtone, call-me title) is read once from SettingDataStore into a private
 * MutableStateFlow that is exposed read-only, and its setter stores the new value before mirroring
 * it into that flow. Logout, group invitation replies, blocked-contact listing and unblocking, and
 * withdrawal run as Orbit intents that first reduce uiStatus to Loading and then hand the work to
 * helpers, passing them this ViewModel or the intent scope. Withdrawal reads the picked reasons
 * and the free-text reason, so their setters must be called before withdrawal().
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.renmebex.utils.common.log.LogUtil
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.setting.SettingDataStore
import com.zenvavo.android.R
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.contact.request.ContactBlockReq
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.notification.FCMPayloadInvitation
import com.zenvavo.android.data.model.organization.response.BlockListResponse
import com.zenvavo.android.data.model.user.request.WithdrawalReq
import com.zenvavo.android.data.persistence.entity.Notification
import com.zenvavo.android.data.qualifier.IoDispatcher
import com.zenvavo.android.data.service.player.IncomingCallBellSoundPlayer
import com.zenvavo.android.di.MailringXApplication
import com.zenvavo.android.domain.repository.accounts.AccountsRepository
import com.zenvavo.android.domain.repository.contact.ContactRepository
import com.zenvavo.android.domain.repository.organization.OrganizationRepository
import com.zenvavo.android.presentation.BaseViewModel
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SettingViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val settingDataStore: SettingDataStore,
    internal val accountsDataStore: AccountsDataStore,
    internal val contactRepository: ContactRepository,
    internal val accountsRepository: AccountsRepository,
    internal val organizationRepository: OrganizationRepository
) : BaseViewModel<SettingState, SettingSideEffect>(ioDispatcher) {

    override val tag: String = "SettingViewModel 디버깅"

    /**
     * A scope of its own, apart from viewModelScope. The SupervisorJob keeps one failing child
     * from cancelling the others, and the handler only logs such failures. This class never
     * cancels the scope, so work launched here can outlive the ViewModel.
     */
    internal val ioScopeCoroutine = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { coroutineContext, throwable ->
            Log.e(tag, "error: $throwable")
        }
    )

    /**
     * The state starts as Loading with an Idle event. onCreate only logs that state.
     */
    override val container = container<SettingState, SettingSideEffect>(
        initialState = SettingState(
            uiStatus = UiStatus.Loading,
            event = SettingEvent.Idle
        ),
        onCreate = {
            LogUtil.i(tag, "container, state= $state")
        }
    )

    /**
     * Collectors see "" until getCallReceivingOption completes. A null stored value is also turned
     * into "".
     */
    private val _callReceivingOption = MutableStateFlow("")
    val callReceivingOption = _callReceivingOption.asStateFlow()
    fun getCallReceivingOption() {
        launch {
            // first() takes a single snapshot. Later stores reach this flow only through the
            // setter, unlike the theme, which observingTheme keeps in sync.
            _callReceivingOption.value = settingDataStore.fetchCallReceivingOption().first() ?: ""
            Log.e(tag, "Get 수신 옵션 디버깅: ${_callReceivingOption.value}")
        }
    }

    fun setCallReceivingOption(region: String) {
        launch {
            // The store runs before the flow is updated. If storing throws, the coroutine stops
            // here and the flow keeps its old value.
            settingDataStore.storeCallReceivingOption(region)
            _callReceivingOption.value = region
            Log.e(tag, "Set 수신 옵션 디버깅: ${_callReceivingOption.value}")
        }
    }
    
    private val _regionNetwork = MutableStateFlow("")
    val regionNetwork = _regionNetwork.asStateFlow()
    fun getRegionNetwork() {
        launch {
            _regionNetwork.value = settingDataStore.fetchRegionNetwork().first() ?: ""
            Log.e(tag, "Get 지역 디버깅: ${_regionNetwork.value}")
        }
    }
    fun setRegionNetwork(region: String) {
        launch {
            settingDataStore.storeRegionNetwork(region)
            _regionNetwork.value = region
            Log.e(tag, "Set 지역 디버깅: ${_regionNetwork.value}")
            // This call takes no argument, so it cannot be the one-parameter setRegionNetwork
            // above. It runs only after the new region has been stored and mirrored.
            intent(true) {
                setRegionNetwork()
            }
        }
    }
    
    private val _transLang = MutableStateFlow("")
    val transLang = _transLang.asStateFlow()
    fun getTransLang() {
        launch {
            _transLang.value = settingDataStore.fetchTransLang().first() ?: ""
            Log.e(tag, "Get 언어 디버깅: ${_transLang.value}")
        }
    }
    fun setTransLang(language: String) {
        launch {
            settingDataStore.storeTransLang(language)
            _transLang.value = language
            Log.e(tag, "Set 언어 디버깅: ${_transLang.value}")
        }
    }

    /**
     * This field is internal rather than private, so code elsewhere in the module, such as the
     * collector built in observingTheme, can write it.
     */
    internal val _theme = MutableStateFlow("")
    val theme = _theme.asStateFlow()
    fun getTheme() {
        launch {
            _theme.value = settingDataStore.fetchTheme().first() ?: ""
            Log.e(tag, "Get 테마 디버깅: ${_theme.value}")
        }
    }
    fun setTheme(theme: String) {
        launch {
            settingDataStore.storeTheme(theme)
            _theme.value = theme
            Log.e(tag, "Set 테마 디버깅: ${_theme.value}")
        }
    }
    /**
     * Unlike getTheme, this keeps collecting and mirrors every later stored theme into _theme.
     * Each call starts another collector in viewModelScope, which ends when the ViewModel is cleared.
     */
    fun observingTheme() {
        // Uses Dispatchers.IO directly, not the injected ioDispatcher. A failed collection is only
        // logged and ends that collector.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Log.e(tag, "error: $throwable")
            }
        ) {
            settingDataStore.fetchTheme().collect(ObservingThemeCollector(this@SettingViewModel))
        }
    }

    private val _ringtone = MutableStateFlow("")
    val ringtone = _ringtone.asStateFlow()
    fun getRingtone() {
        launch {
            _ringtone.value = settingDataStore.fetchRingtone().first() ?: ""
            Log.e(tag, "Get 벨소리 디버깅: ${_ringtone.value}")
        }
    }
    fun setRingtone(ringtone: String) {
        launch {
            settingDataStore.storeRingtone(ringtone)
            _ringtone.value = ringtone
            // Runs only after storeRingtone has completed, so anything the player reads from
            // settingDataStore already holds the new ringtone.
            IncomingCallBellSoundPlayer.init(
                MailringXApplication.getInstance(),
                settingDataStore
            )
            Log.e(tag, "Set 벨소리 디버깅: ${_ringtone.value}")
        }
    }

    private val _callmeTitle = MutableStateFlow("")
    val callmeTitle = _callmeTitle.asStateFlow()
    fun getCallMeTitle() {
        launch {
            _callmeTitle.value = settingDataStore.fetchCallMeTitle().first() ?: ""
            Log.e(tag, "Get 콜미 디버깅: ${_callmeTitle.value}")
        }
    }
    fun setCallMeTitle(title: String) {
        launch {
            settingDataStore.storeCallMeTitle(title)
            _callmeTitle.value = title
            Log.e(tag, "Set 콜미 디버깅: ${_callmeTitle.value}")
        }
    }
    
    /**
     * Loading is reduced before the work starts. The logout itself is launched in ioScopeCoroutine
     * and receives the intent scope, so the intent returns at once and viewModelScope cancellation
     * does not stop the logout.
     */
    fun logoutActiveAccount() {
        intent(true) {
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            ioScopeCoroutine.launch {
                logoutActiveAccountSuspend(this@intent)
            }
        }
    }

    fun deleteNotificationFromRoom(activeAccountEmail: String, notification: Notification) {
        // The deletion runs in ioScopeCoroutine and nothing waits for it. The helper is built and
        // invoked at once.
        ioScopeCoroutine.launch {
            DeleteNotificationFromRoom(activeAccountEmail, notification, this@SettingViewModel)()
        }
    }

    /**
     * This list starts empty and is internal, so module code holding this ViewModel can replace
     * it.
     */
    internal val _notificationList = MutableStateFlow(listOf<Notification>())
    val notificationList = _notificationList.asStateFlow()
    fun notificationListUpdate(activeAccountEmail: String) {
        // This work runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // unlike deleteNotificationFromRoom.
        viewModelScope.launch {
            notificationListUpdateSuspend(activeAccountEmail)
        }
    }

    fun rejectGroupInvitation(
        invitationPayload: FCMPayloadInvitation,
        notification: Notification
    ) {
        intent(true) {
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            launch {
                // This call takes three arguments, so it resolves to a different
                // rejectGroupInvitation, not a recursive call to this two-parameter method.
                rejectGroupInvitation(this@SettingViewModel, invitationPayload, notification)
            }
        }
    }

    fun acceptGroupInvitation(
        invitationPayload: FCMPayloadInvitation,
        notification: Notification
    ) {
        intent(true) {
            Log.d("뷰모델 ViewModel Check", "ViewModel instance: $this")
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            launch {
                AcceptGroupInvitation(this@SettingViewModel, invitationPayload, this@intent, notification)()
            }
        }
    }

    /**
     * This stays null until a block list has been loaded.
     */
    internal val _blockedList = MutableStateFlow<BlockListResponse?>(null)
    val blockedList = _blockedList.asStateFlow()
    /**
     * With the defaults, it requests page 1, 10 entries per page, sorted by CREATED_AT_ASC. A
     * caller may pass null for any of these.
     */
    fun getBlockContactList(
        page: Long? = 1L,
        limit: Long? = 10L,
        sortBy: String? = "CREATED_AT_ASC"
    ) {
        intent(true) {
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            launch {
                getBlockContactListSuspend(page, limit, sortBy, this@intent)
            }
        }
    }

    private val _blockedUser = MutableStateFlow<BlockListResponse.BlockList?>(null)
    val blockedUser = _blockedUser.asStateFlow()
    fun setBlockedUserDetail(member: BlockListResponse.BlockList) {
        // The value is set synchronously with no coroutine, so blockedUser holds the member as
        // soon as this returns.
        _blockedUser.value = member
        Log.e("OrgMember 디버깅", "setMemberDetail: $member")
    }
    fun unblockContact(contactBlockReq: ContactBlockReq) {
        intent(true) {
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            launch {
                unblockContactIntent(contactBlockReq, this@intent)
            }
        }
    }
    
    /**
     * This is a plain var, not a flow, so nothing is notified when it changes. withdrawal sets it
     * on success when an active account email exists.
     */
    internal var withDrawalEmail: String? = null
    fun getWithDrawalEmail() = withDrawalEmail
    fun setWithDrawalEmail(withDrawalEmail: String?) {
        this.withDrawalEmail = withDrawalEmail
    }
    
    private val _withDrawlItem = MutableStateFlow(setOf<String>())
    val withDrawlItem = _withDrawlItem.asStateFlow()
    fun storeDrawItem(item: Set<String>) {
        // This logs the value held before the assignment below.
        Log.e("storeDrawItem VM 디버깅", "_withDrawlItem : ${_withDrawlItem.value}")
        _withDrawlItem.value = item
    }

    /**
     * The default is "", but storeDrawReason(null) is accepted and passed as the request's reason.
     */
    private val _withDrawlReason = MutableStateFlow<String?>("")
    val withDrawlReason = _withDrawlReason.asStateFlow()
    fun storeDrawReason(reason: String?) {
        Log.e("storeDrawReason VM 디버깅", "_withDrawlReason : ${_withDrawlReason.value}")
        _withDrawlReason.value = reason
    }

    fun withdrawal() {
        intent(true) {
            reduce { state.copy(uiStatus = UiStatus.Loading) }
            launch {
                // The reasons picked in step 1 are held as their shown texts
                try {
                    val context = MailringXApplication.getInstance()
                    // A flag is true only when the set holds the exact current text of that string
                    // resource. For example, if the set holds only the tech-issue text, techIssue
                    // is true and the other four flags are false. Texts stored under another
                    // locale match none of them.
                    val picked = { id: Int -> context.getString(id) in withDrawlItem.value }
                    val request = WithdrawalReq(
                        lowUseFrequency = picked(R.string.account_deletion_reason_rarely_use),
                        missingFeature = picked(R.string.account_deletion_reason_missing_feature),
                        techIssue = picked(R.string.account_deletion_reason_tech_issue),
                        difficultUse = picked(R.string.account_deletion_reason_difficult),
                        otherReasons = picked(R.string.account_deletion_reason_etc),
                        reason = withDrawlReason.value,
                    )
                    when (val response = accountsRepository.withdrawal(request)) {
                        is ApiResponse.Success -> {
                            // logoutActiveAccount then removes this account from the signed-in ones
                            accountsDataStore.fetchActiveAccount().first()?.email?.let { email ->
                                setWithDrawalEmail(email)
                                // If there is no active account or it has no email, the email is
                                // not stored and this clearing is skipped, yet the success reducer
                                // below still runs.
                                withContext(Dispatchers.IO) { clearWithdrawnAccountData(email) }
                            }
                            reduce(WithdrawalSuccessReducer)
                        }
                        is ApiResponse.Error -> when (response.e.apiError?.errorCode) {
                            // EXISTS_MY_ORGANIZATION and INVALID_USER get their own reducers. Any
                            // other code, and an error with no apiError, goes to
                            // WithdrawalFailedReducer.
                            ErrorCode.EXISTS_MY_ORGANIZATION -> reduce(WithdrawalExistOwnOrganizationReducer(response.e))
                            ErrorCode.INVALID_USER -> reduce(WithdrawalNotInvalidUserReducer(response.e))
                            else -> reduce(WithdrawalFailedReducer(response.e))
                        }
                    }
                } catch (e: Exception) {
                    // This also catches exceptions from the string lookups, the data store reads
                    // and the data clearing, and turns each one into the unexpected-error state.
                    Log.e(tag, "withdrawal catch : $e")
                    reduce(WithdrawalUnexpectedErrorReducer(e))
                }
            }
        }
    }

    fun resetContainer() {
        intent(true) {
            resetContainer()
        }
    }
}
