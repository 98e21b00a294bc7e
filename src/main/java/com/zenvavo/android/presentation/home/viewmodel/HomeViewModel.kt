/*
 * Home screen view model that keeps account, organization, contact, bookmark, recommendation,
 * permission and profile-image state in StateFlows, beside an Orbit container whose intents reset
 * the state to Success/Idle and then hand the work to helper routines. Data-store collectors run
 * on a private IO scope rather than viewModelScope. Each collector is stored in a Job field, and
 * its fetch method cancels the old job before starting a new one, so at most one collector runs
 * per flow. onCleared cancels that scope. Short one-off calls run on viewModelScope instead.
 */
package com.zenvavo.android.presentation.home.viewmodel

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.renmebex.utils.common.log.LogUtil
import com.renmebex.utils.common.permission.PermissionChecker
import com.zenvavo.android.data.dataStore.accounts.AccountsDataStore
import com.zenvavo.android.data.dataStore.token.TokenDataStore
import com.zenvavo.android.data.model.ApiResponse
import com.zenvavo.android.data.model.enumerator.user.IncomingCallPolicy
import com.zenvavo.android.data.model.necessaryPermissions
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.data.persistence.entity.Contact
import com.zenvavo.android.data.persistence.repository.RoomContactRepository
import com.zenvavo.android.data.qualifier.IoDispatcher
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The constructor's ioDispatcher goes only to BaseViewModel. Fields marked internal are visible
 * across the module, including to the routines that receive this@HomeViewModel below.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    internal val accountsRepository: AccountsRepository,
    internal val contactRepository: ContactRepository,
    internal val organizationRepository: OrganizationRepository,
    val accountsDataStore: AccountsDataStore,
    val tokenDataStore: TokenDataStore,
): BaseViewModel<HomeState, HomeSideEffect>(ioDispatcher) {
    /**
     * This scope is separate from viewModelScope and is cancelled in onCleared. The handler logs
     * uncaught failures instead of letting them crash the process.
     */
    internal val ioScopeCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        Log.e(tag, "ioScopeCoroutine exception", throwable)
    })

    /**
     * The container starts as Success/Idle, the same state every intent here reduces to first. The
     * trailing block only logs the state when Orbit runs its create hook.
     */
    override val container: Container<HomeState, HomeSideEffect> =
        container(HomeState(UiStatus.Success, HomeEvent.Idle)) {
            LogUtil.i(tag, "container, state= $state")
        }

    /**
     * One checker serves both the initial permission snapshot and cameraPermission.
     * storagePermissionGranted builds its own instance.
     */
    val permissionChecker: PermissionChecker = PermissionChecker()

    // 필수 권한 미허용된 게 하나라도 있으면 true
    private val _permissionCheck: MutableStateFlow<Boolean> =
        MutableStateFlow(!permissionChecker.checkSelfPermissions(necessaryPermissions))
    /**
     * The value is computed once at construction. Nothing in this class writes it again, so a
     * later grant or revoke does not show here.
     */
    val permissionCheck: StateFlow<Boolean> = _permissionCheck.asStateFlow()

    /**
     * Filled only by the fetchMyData collector and null until it emits.
     * getContactByTargetEmailWithoutSideEffect and logout both rely on it.
     */
    internal val _activeAccount: MutableStateFlow<User?> = MutableStateFlow(null)
    val activeAccount = _activeAccount.asStateFlow()

    internal val _usersList: MutableStateFlow<List<Contact>> = MutableStateFlow(emptyList())
    val contactList: StateFlow<List<Contact>> = _usersList.asStateFlow()

    internal val _bookmarkList: MutableStateFlow<List<Contact>> = MutableStateFlow(emptyList())
    val favoriteList: StateFlow<List<Contact>> = _bookmarkList.asStateFlow()

    private val _allAccount: MutableStateFlow<List<User>> = MutableStateFlow(emptyList())
    val allAccount: StateFlow<List<User>> = _allAccount.asStateFlow()

    internal val _activeGroupInfo: MutableStateFlow<OrgId?> = MutableStateFlow(null)
    val activeGroup = _activeGroupInfo.asStateFlow()

    private val _profileImageFile = MutableStateFlow<File?>(null)
    val profileImageFile = _profileImageFile.asStateFlow()

    /**
     * Each job holds the long-running work launched by its method, which cancels and replaces it
     * on every call.
     */
    private var fetchMyDataJob: Job? = null
    private var fetchSelectOrgInfoJob: Job? = null
    private var contactListJob: Job? = null
    private var fetchAllAccountJob: Job? = null
    private var bookmarkListJob: Job? = null

    internal val _allGroup: MutableStateFlow<List<OrgId>> = MutableStateFlow(emptyList())
    val allGroup: StateFlow<List<OrgId>> = _allGroup.asStateFlow()

    /**
     * Set to true only by logout, when the signed-out account was the active one and no logins
     * remain.
     */
    private val _isNeedToMoveToIntro = MutableStateFlow(false)
    val isNeedToMoveToIntro: StateFlow<Boolean> = _isNeedToMoveToIntro.asStateFlow()

    internal val _recommendContactList: MutableStateFlow<List<UserResponse>> = MutableStateFlow(emptyList())
    val recommendContactList = _recommendContactList.asStateFlow()

    /**
     * Null means not yet known. It stays null if the stored flag is null and
     * saveCallMeVisibilityFlag was never called.
     */
    internal val _isCallMeVisibility: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isCallMeVisibility = _isCallMeVisibility.asStateFlow()

    private val _isExistedContact: MutableStateFlow<Contact?> = MutableStateFlow(null)
    val isExistedContact = _isExistedContact.asStateFlow()

    init {
        Log.w(tag, "HomeViewModel init!!!")
    }

    /**
     * ioScopeCoroutine is not tied to viewModelScope. Without this cancel, the endless data-store
     * collectors would keep running after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        ioScopeCoroutine.cancel()
    }

    // myNetwork 추천인 리스트 리무버
    fun popRecommendContact(popData: UserResponse) {
        // Removes every entry with a matching email, duplicates included. For example, [a@x, b@x,
        // a@x] popping a@x leaves [b@x].
        val filter = _recommendContactList.value.filter { it.email != popData.email }
        _recommendContactList.value = filter
    }

    private val cameraPermission = arrayListOf(
        Manifest.permission.CAMERA
    )

    /**
     * A flag toggled by the two methods below. It is separate from _profileImageFile and never
     * changes it.
     */
    private val _default = MutableStateFlow(false)
    val default = _default.asStateFlow()

    fun profileImageFileTrue() {
        _default.value = true
    }

    fun profileImageFileFalse() {
        _default.value = false
    }

    fun getRecommendContactList() = intent(true) {
        reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
        // Receives the intent's syntax scope so the load can work inside the same intent.
        loadRecommendContactList(this)
    }

    fun getSyncContactList() = intent(true) {
        reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
        // Launched so the intent body does not wait for the sync to finish.
        launch { getSyncContactListLaunch(this@intent) }
    }

    fun editMyProfileImage(
        name: String? = null,
        phoneNumber: String? = null,
        statusMessage: String? = null,
        callPolicy: IncomingCallPolicy = IncomingCallPolicy.EVERY_ONE,
        imageFile: File? = null,
    ) = intent(true) {
        reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
        // Runs on ioScopeCoroutine, so the edit is cancelled only by onCleared and not by the
        // intent's own lifetime.
        ioScopeCoroutine.launch {
            editMyProfileImageCheck(
                this@intent,
                name,
                phoneNumber,
                statusMessage,
                callPolicy,
                imageFile
            )
        }
    }

    fun editMyInfo(
        name: String? = null,
        statusMessage: String? = null,
        phoneNumber: String? = null,
        callPolicy: IncomingCallPolicy = IncomingCallPolicy.EVERY_ONE,
        ) = intent(true) {
            reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
            ioScopeCoroutine.launch {
                HomeViewModelEditMyInfoIntent(this@HomeViewModel, name, phoneNumber, statusMessage, callPolicy, this@intent).run { invoke() }
            }
    }

    fun getContactByTargetEmail(targetEmail: String) =
        intent(true) {
            reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
            launch { TargetContactLoader(this@HomeViewModel, targetEmail, this@intent).invoke() }
        }

    //일반 함수 (intent를 사용하지 않는)
    fun getContactByTargetEmailWithoutSideEffect(targetEmail: String) {
        // Does nothing while _activeAccount is null. Otherwise the lookup result, which may be
        // null, replaces any earlier match.
        viewModelScope.launch {
            _activeAccount.value?.let {
                _isExistedContact.value =
                    RoomContactRepository.findContactByEmailForAccount(it.email, targetEmail)
            }
        }
    }

    fun resetData() {
        _profileImageFile.value = null
    }

    fun cameraPermission() {
        viewModelScope.launch {
            permissionChecker.checkPermissions(cameraPermission, "", "")
        }
    }

    /**
     * User action changeActiveAccount
     * Call this function, When it need to change active account
     */
    fun changeActiveAccount(user: User) {
        // Only persists the choice. activeAccount changes when the fetchMyData collector, if
        // running, sees the new stored value.
        ioScopeCoroutine.launch {
            accountsDataStore.storeCurrentActiveAccount(user)
        }
    }

    fun changeSelectedGroupInfo(accountEmail: String, group: OrgId) {
        ioScopeCoroutine.launch {
            Log.i(tag, "changeSelectedGroupInfo email: $accountEmail, org: $group")
            accountsDataStore.storeSelectedOrgInfoByEmail(accountEmail, group)
            // Set after the store call returns, so a failed store leaves the in-memory group
            // unchanged.
            _activeGroupInfo.value = group
        }
    }

    /**
     *  저장소 권한 허용 여부
     */
    fun storagePermissionGranted(): Boolean {
        // Below API 29, read, write and camera must all be granted. For example, on API 28 with
        // camera denied it returns false. From API 29 on it returns true without checking
        // anything, camera included.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // 29
            return PermissionChecker().checkSelfPermissions(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
        return true
    }

    /**
     * Check storage permission granted
     */
    fun checkStoragePermission(withCamera: Boolean = false, doGranted: () -> Unit) {
        // For example, on API 30 with withCamera false the list is empty. On API 28 with
        // withCamera true it holds three permissions.
        val permissions = arrayListOf<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (withCamera) {
            permissions.add(Manifest.permission.CAMERA)
        }

        viewModelScope.launch {
            HomeViewModelCheckStoragePermission(permissions, doGranted).run { invoke() }
        }
    }

    /**
     * Fetch contacts from room for the active account
     */
    fun getContactListFromRoom() {
        contactListJob?.cancel()
        contactListJob = ioScopeCoroutine.launch {
            // The previous collector is cancelled before a new one starts.
            accountsDataStore.fetchActiveAccount().collect(ContactListCollector(this@HomeViewModel))
        }
    }

    /**
     * Get bookmark contact list from room
     *
     * @param activeAccountEmail
     */
    fun getBookMarkContactListFromRoom(activeAccountEmail: String) {
        bookmarkListJob?.cancel()
        // Cancelling first means a load for a previous email cannot finish after a newer one.
        bookmarkListJob = ioScopeCoroutine.launch {
            BookmarkContactsLoader(activeAccountEmail, this@HomeViewModel).invoke()
        }
    }

    /**
     * My Network 추천 연락처 삭제
     */
    fun deleteMyNetworkContact(user: UserResponse) {
        ioScopeCoroutine.launch {
            // The local list drops the entry before the request and regardless of its outcome. The
            // id is sent as a Long.
            popRecommendContact(user)
            val response = contactRepository.deleteRecommendContact(user.id.toLong())
            // Success and Error are checked separately. The response data is read but not used
            // beyond the log.
            if (response is ApiResponse.Success) {
                val data = response.data
                Log.d("My Network 디버깅", "delete my network contact: $user")
            }
            if (response is ApiResponse.Error) {
                Log.e("My Network 디버깅", "failed to delete my network, ${response.e.stackTraceToString()}")
            }
        }
    }

    /**
     * 로그인된 모든 계정 목록 갱신
     */
    fun fetchAllAccount() {
        fetchAllAccountJob?.cancel()
        fetchAllAccountJob = ioScopeCoroutine.launch {
            // This collect does not finish while the flow stays open. As in fetchMyData, the
            // earlier collector is cancelled before a new one starts.
            accountsDataStore.fetchAllLoginAccounts().collect { _allAccount.value = it }
        }
    }

    fun fetchMyData() {
        fetchMyDataJob?.cancel()
        fetchMyDataJob = ioScopeCoroutine.launch {
            // Same cancel-then-relaunch pattern as fetchAllAccount. The collector keeps
            // _activeAccount equal to the stored active account.
            accountsDataStore.fetchActiveAccount().collect { _activeAccount.value = it }
        }
    }

    fun fetchSelectOrgInfo(user: User) {
        fetchSelectOrgInfoJob?.cancel()
        // A second call, for example for another user, cancels the routine still running for the
        // first.
        fetchSelectOrgInfoJob = ioScopeCoroutine.launch {
            FetchSelectOrgInfoRoutine(user, this@HomeViewModel).invoke()
        }
    }

    /**
     * activeAccount 정보 갱신
     */
    fun storeCurrentAccount() {
        viewModelScope.launch {
            Log.d("token", "SigningViewModel:storeActiveAccount try get user info")
            Log.e("API 호출 디버깅","내 정보 조회 직전 - HomeViewModel")
            // The fetched user is written only to the data store. _activeAccount changes only
            // through the fetchMyData collector.
            val response = accountsRepository.me()
            Log.e("API 호출 디버깅","내 정보 조회 직후 - HomeViewModel response: $response")
            when(response) {
                is ApiResponse.Success -> {
                    val user = response.data.toUser()
                    accountsDataStore.storeUserAccount(user)
                }
                is ApiResponse.Error -> {
                    Log.d("Test HomeVM UserInfo", "Failed to get user info: ${response.e}")
                }
            }
        }
    }

    fun syncOrgMemberList(user: User, orgId: OrgId) {
        viewModelScope.launch {
            // Runs on viewModelScope, so it is cancelled when the view model is cleared.
            syncOrgMemberListAction(user, orgId, this@HomeViewModel)
        }
    }

    /**
     * 선택한 이미지를 EXIF 방향에 맞게 회전하고 maxSize 에 맞춰 줄인 뒤 임시 JPEG 파일로 저장한다.
     */
    fun uriToFileResize(uri: Uri, context: Context, maxSize: Int) {
        // Runs synchronously on the caller's thread. The result is null when there is no content
        // resolver or the image cannot be decoded.
        _profileImageFile.value = context.contentResolver?.let { contentResolver ->
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            var bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            if (bitmap == null) return@let null

            // A second stream is opened because decodeStream already consumed the first one.
            val orientation = context.contentResolver.openInputStream(uri)!!.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
            // Only the three plain rotations are handled. Mirrored and transposed orientations
            // fall to 0 and are left unrotated.
            val rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
                ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
                else -> 0.0f
            }
            if (rotation != 0.0f) {
                val matrix = Matrix()
                matrix.postRotate(rotation)
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }

            val maxSizeFloat = maxSize.toFloat()
            // Fits the longer side to maxSize and keeps the aspect ratio. For example, 4000x3000
            // with maxSize 1000 gives scale 0.25 and 1000x750. Smaller images are enlarged, so
            // 500x400 gives scale 2.0 and 1000x800.
            val scale = Math.min(maxSizeFloat / bitmap.width, maxSizeFloat / bitmap.height)
            val resizedBitmap = Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.width * scale),
                Math.round(scale * bitmap.height),
                true
            )

            // A null suffix makes createTempFile use ".tmp". deleteOnExit removes the file only
            // when the process exits normally.
            val file = File.createTempFile("temp_image", null, context.cacheDir)
            file.deleteOnExit()
            val outputStream = FileOutputStream(file)
            // Saved as JPEG at quality 85, whatever the source format was.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
            outputStream.flush()
            outputStream.close()
            file
        }
    }

    fun resetContainer() = intent(true) {
        // Puts the container back to its initial Success/Idle state.
        reduce { HomeState(UiStatus.Success, HomeEvent.Idle) }
    }

    // true: 콜미 온보딩 폐쇄, false: 노출
    fun validateShowCallMe() {
        launch {
            // first() reads only the current stored value and does not keep observing. A null
            // value leaves _isCallMeVisibility untouched.
            val isOnboardingVisibility = accountsDataStore.fetchCallMeVisibilityFlag().first()
            Log.d("디버깅", "isOnboardingVisibility: $isOnboardingVisibility")

            if (isOnboardingVisibility == true) { // 온보딩 한 적이 있으면 -> 콜미 온보딩 폐쇄
                _isCallMeVisibility.value = true
            } else if (isOnboardingVisibility == false) {
                _isCallMeVisibility.value = false
            }
        }
    }

    fun saveCallMeVisibilityFlag(isCallMeVisibility: Boolean) {
        intent(true) {
            // The flag is persisted first and then copied into the StateFlow, so both agree once
            // the intent finishes.
            accountsDataStore.saveCallMeVisibilityFlag(isCallMeVisibility)
            _isCallMeVisibility.value = isCallMeVisibility
        }
    }

    fun logout(user: User) {
        ioScopeCoroutine.launch {
            // The server logout runs first. Local entries are deleted only if an active account is
            // already loaded, so with _activeAccount still null nothing is removed from the data
            // store.
            accountsRepository.logout()
            val currently = _activeAccount.value
            if (currently != null) {
                accountsDataStore.deleteSignedAccount(user)
                accountsDataStore.deleteActiveAccount(user)

                // 현재 계정이 삭제된 경우 -> 새로운 액티브 어카운트 세팅
                if (currently.email == user.email) {
                    // The first remaining login becomes active. If none remain, the screens move
                    // to the intro.
                    val accounts = accountsDataStore.fetchAllLoginAccounts().first()
                    if (accounts.isNotEmpty()) {
                        // The order of the list comes from the data store, so "first" means the
                        // first login it returns.
                        val nextActive = accounts.first()
                        accountsDataStore.storeCurrentActiveAccount(nextActive)
                    } else {
                        _isNeedToMoveToIntro.value = true
                    }
                }
            }
        }
    }
}
