/*
 * Builds the account profile edit screen and its save flow. AccountEditRoute collects
 * HomeViewModel and ContactViewModel state, renders the stateless ProfileEditScreen, and turns its
 * callbacks into HomeViewModel calls. A profile photo comes either from the gallery through
 * GetContent or from the camera through TakePicture into a MediaStore Uri created just before
 * launch; both paths pass the Uri to homeViewModel.uriToFileResize, and the resulting
 * profileImageFile decides which save call runs. A LaunchedEffect keyed on HomeViewModel's
 * uiStatus reacts to the save: on success it shows a snackbar and pops back, and on failure it
 * opens an error dialog. ProfileEditScreen2 is a separate layout that edits name and status
 * message inline and reports name, status and phone text through onSaveClick.
 */
package com.zenvavo.android.presentation.settings.account.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.components.ActiveTextField
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.ProfileEditBottomSheet
import com.zenvavo.android.presentation.components.TopAppBar
import com.zenvavo.android.presentation.components.TwoRowButtonDialog
import com.zenvavo.android.presentation.components.UserEmailPhoneNumberBox
import com.zenvavo.android.presentation.components.UserProfileImage
import com.zenvavo.android.presentation.components.XPass
import com.zenvavo.android.presentation.components.icon.Back
import com.zenvavo.android.presentation.components.icon.Delete
import com.zenvavo.android.presentation.components.icon.Edit
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeEvent
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.utils.HandleError
import com.zenvavo.android.presentation.utils.removeHyphensFromPhoneNumber
import java.io.File

/**
 * Owns every side effect and dialog flag for the screen, while ProfileEditScreen only raises
 * callbacks. Each collectAsState here recomposes the route whenever its flow emits, and the
 * remembered booleans below decide which dialogs are composed on each pass.
 */
@Composable
fun AccountEditRoute(
    contactViewModel: ContactViewModel,
    homeViewModel: HomeViewModel,
    navigateToDeleteAccountStep1: () -> Unit,
    snackBarHostState: SnackbarHostState,
    popBackStack:() -> Unit,
    paddingValues: PaddingValues,
) {
    // The composition's context is captured by createImageUri, both launcher result lambdas, the
    // AlertDialog builder and the getString call in the status effect.
    val context = LocalContext.current

    val uiState by contactViewModel.container.stateFlow.collectAsState()
    // homeUiState feeds the LaunchedEffect below, where its uiStatus is the effect key and its
    // event picks the success action.
    val homeUiState by homeViewModel.container.stateFlow.collectAsState()

    // collect contact and activeAccount
    val contact by contactViewModel.contact.collectAsState()
    // profileImageFile becomes non-null once a picked or captured image has been turned into a
    // file. It is shown as the preview, and at save time it selects editMyProfileImage instead of
    // editMyInfo.
    val profileImageFile by homeViewModel.profileImageFile.collectAsState()
    val user by homeViewModel.default.collectAsState()

    /**
     * 이미지를 찍기 위한 URI를 생성.
     *
     * @return 생성된 이미지 URI
     */
    fun createImageUri(context: Context): Uri {
        // Only a title and a JPEG MIME type are supplied; the remaining columns of the new
        // MediaStore row are left to the provider.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "New Photo")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // insert creates an empty row in external images and returns its content Uri, which
        // TakePicture later writes the photo into. If insert returns null, the !! throws a
        // NullPointerException inside whichever click handler called this.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
    }

    // 갤러리에서 이미지를 선택하는 런처
    val selectImageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { homeViewModel.uriToFileResize(it, context, 800) }
    }
    // The bottom sheet's take-photo path checks this single-entry list; showImagePickerDialog
    // checks the equivalent permissions list built just below.
    val cameraPermission = arrayListOf(
        Manifest.permission.CAMERA
    )
    // The message is resolved here because stringResource is composable and cannot be called from
    // the click lambdas that show the snackbar.
    val cameraPermissionMessage = stringResource(R.string.camera_permission)
    val permissions = arrayListOf<String>().apply {
        add(Manifest.permission.CAMERA)
    }
    // 이미지를 찍기 위한 URI
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    // 카메라로 이미지 찍기 위한 런처
    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // TakePicture reports only a success flag, so the target Uri must already be stored in
            // imageUri before launch. The call uses the same arguments as the gallery path, so
            // both sources produce the file the same way.
            imageUri?.let { homeViewModel.uriToFileResize(it, context, 800) }
        }
    }

    // activeAccount supplies the initial name, email, profileUrl, status message and phone number
    // that are handed to the screen.
    val activeAccount by homeViewModel.activeAccount.collectAsState()

/***********************
* 프로필 사진 선택 bottom sheet
***********************/
  var showSetProfileBottomSheet by remember {
      mutableStateOf(false)
  }
    // The sheet is composed only while the flag is true. Dismissing it or choosing a photo clears
    // the flag; taking a photo or picking the default image leaves it unchanged.
    if(showSetProfileBottomSheet) {
        // onTakePhoto checks the camera permission. When it is granted, a fresh MediaStore Uri is
        // created and launched; otherwise only a snackbar appears. onChoosePhoto opens the
        // gallery, calls profileImageFileFalse and closes the sheet, while onDefaultImage only
        // calls profileImageFileTrue.
        ProfileEditBottomSheet(
            show = showSetProfileBottomSheet,
            onDismissRequest = { showSetProfileBottomSheet = false },
            onTakePhoto = {
                if (homeViewModel.permissionChecker.checkSelfPermissions(
                        cameraPermission
                    )
                ) {
                    // The Uri goes into state first because the TakePicture result lambda reads
                    // imageUri, not the argument given to launch.
                    imageUri = createImageUri(context)
                    imageUri?.let { takePictureLauncher.launch(it) }
                } else {
                    showSnackbar(
                        snackBarHostState,
                        cameraPermissionMessage
                    )
                }
            },
            onChoosePhoto = { selectImageLauncher.launch("image/*")
                homeViewModel.profileImageFileFalse()
                showSetProfileBottomSheet = false
            },
            onDefaultImage = {
                homeViewModel.profileImageFileTrue()
            }
        )
    }


    // 계정 삭제 진행에 대한 확인 다이얼로그
    var showAccountDeleteDialog by remember { mutableStateOf(false) }
    // "No" clears the flag. "Yes" calls navigateToDeleteAccountStep1 directly and leaves the flag
    // set, so the dialog stays composed for as long as this route is.
    if (showAccountDeleteDialog) {
        TwoRowButtonDialog(
            title = stringResource(R.string.components_delete_account),
            message = stringResource(R.string.components_delete_account_message),
            leftButtonText = stringResource(R.string.components_no),
            rightButtonText = stringResource(R.string.components_yes),
            onLeftButtonClick = { showAccountDeleteDialog = false },
            onRightButtonClick =  navigateToDeleteAccountStep1 ,
        )
    }


    // 뒤로가기 입력은 아무 동작 없이 소비
    val onBackClick = remember(popBackStack) {{}}
    // Keying remember on popBackStack keeps one lambda instance across recompositions. System back
    // therefore does nothing here, and the screen is left through the top bar's back icon or
    // through popBackStack after a successful save.
    BackHandler(onBack = onBackClick)

    // 상태 관리
    val name = activeAccount?.name
    // Each of these values is null while activeAccount is null. ProfileEditScreen turns null name,
    // phone and status into empty strings but keeps email nullable.
    val email = activeAccount?.email
    val profileUrl = activeAccount?.profileUrl
    val statusMessage = activeAccount?.statusMessage
    val phoneNumber = activeAccount?.phoneNumber
    // 다이얼로그 상태 관리
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showBlockDialog by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    // The error code starts as UNKNOWN_ERROR and the status code as null. Both are overwritten
    // from the failed status before showErrorDialog is set.
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }

    // When this screen leaves composition, resetData always runs, whether it left by save,
    // back icon or delete navigation.
    DisposableEffect(Unit) {
        // 화면을 벗어나는 시점에 수행할 작업
        onDispose {
            homeViewModel.resetData()
        }
    }

    // 디버깅 로그
    LaunchedEffect(contact) {
            // Keyed effects restart for every new value, so this logs the contact's sid each time
            // the contact flow changes.
            Log.e("ProfileEditRoute 디버깅",  "contactId : ${contact?.sid}")
    }
    LaunchedEffect(activeAccount) {
        Log.e("ProfileEditRoute 디버깅",  "activeAccount : ${activeAccount}")
    }
    // The effect reruns only when uiStatus changes, not when event alone changes. For example,
    // Loading followed by Success with SuccessSaveMyInfo resets the container, shows the saved
    // snackbar and pops the screen; Loading itself is only logged.
    LaunchedEffect(homeUiState.uiStatus) {
        Log.e("ProfileEditRoute 디버깅", "luaunchedEffect 직후")
        when (homeUiState.uiStatus) {
            is UiStatus.Success -> {
                when (homeUiState.event) {
                    is HomeEvent.SuccessSaveMyInfo -> {
                        // The container is reset before the snackbar and navigation, so a later
                        // run of this screen does not handle the same success again.
                        homeViewModel.resetContainer()

                        // context.getString is used because this code runs inside the effect's
                        // coroutine, outside composable scope, where stringResource is
                        // unavailable.
                        val message = context.getString(R.string.account_edit_snack_bar_message)
                        // The snackbar uses the host state passed in by the caller, not one
                        // created by this route.
                        showSnackbar(
                            snackBarHostState,
                            message,
                        )
                        // Popping removes this route from composition, which triggers the
                        // DisposableEffect and therefore resetData.
                        popBackStack()
                    }
                    else -> { }
                }
            }
            is UiStatus.Loading -> {
                Log.e("ProfileEditRoute 디버깅", "UI 상태 로딩")
            }
            else -> {
                Log.e("ProfileEditRoute 디버깅",  "UI 상태 실패 또는 다른 상태: "+homeUiState.uiStatus.toString())
                when (homeUiState.uiStatus) {
                    is UiStatus.Failed -> {
                        // The explicit cast is needed because homeUiState is a delegated property,
                        // so the smart cast from the enclosing when does not carry over to this
                        // read.
                        val throwableContact =
                            (homeUiState.uiStatus as UiStatus.Failed).e
                        // As on success, the container is reset, so a return to this screen does
                        // not show the same failure again.
                        homeViewModel.resetContainer()

                        // Each value is null when e, its apiError or the errorCode is null.
                        // statusCode is read from the ErrorCode object itself, not from a separate
                        // field.
                        val errorCodeNum = throwableContact?.apiError?.errorCode
                        val statusCode = throwableContact?.apiError?.errorCode?.statusCode
                        val errorMessage =  throwableContact?.apiError?.errorMessage

                        Log.e("에러처리 디버깅", "errorCode: $errorCodeNum")
                        Log.e("에러처리 디버깅", "statusCode: $statusCode")
                        Log.e("에러처리 디버깅", "errorMessage: $errorMessage")

                        dialogStatusCode = statusCode
                        dialogErrorCode = errorCodeNum

                        // Setting the flag recomposes the route, and the HandleError block below
                        // is then composed with the stored codes.
                        showErrorDialog = true
                    }
                    else -> {
                    }
                }
            }
        }
    }
    // Missing values fall back here: a failure without an apiError shows HandleError with
    // statusCode 0 and ErrorCode.UNKNOWN_ERROR. Both dismiss and yes only hide the dialog.
    if (showErrorDialog) {
        HandleError(
            statusCode = dialogStatusCode ?: 0,
            errorCode = dialogErrorCode ?: ErrorCode.UNKNOWN_ERROR,
            onDismiss = { showErrorDialog = false },
            onYesClick = { showErrorDialog = false }
        )
    }

    // Serves as onCameraClick. If CAMERA is not granted it calls homeViewModel.cameraPermission
    // and then still shows the platform picker at once. The camera choice checks the permission
    // again when selected, so a grant made in the meantime takes effect.
    fun showImagePickerDialog() {
        // Check and request permissions 파일은 따로 권한 요청 없어도 됨 (Android 6 이상 부터)
        if (!homeViewModel.permissionChecker.checkSelfPermissions(permissions)) {
            homeViewModel.cameraPermission()
        }
        // The array index is the which value in the listener: 0 opens the gallery and 1 opens the
        // camera. Reordering the options requires changing the when branches to match.
        val options = arrayOf<CharSequence>("Gallery", "Camera")
        AlertDialog.Builder(context)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> selectImageLauncher.launch("image/*")
                    1 -> {
                        if (!homeViewModel.permissionChecker.checkSelfPermissions(permissions)) {
                            showSnackbar(
                                snackBarHostState,
                                cameraPermissionMessage
                            )
                        } else {
                            // The Uri is kept in a local so that launch receives a non-null value
                            // directly. It is also stored in imageUri because the result callback
                            // reads that state.
                            val createdImageUri = createImageUri(context)
                            imageUri = createdImageUri
                            takePictureLauncher.launch(createdImageUri)
                        }
                    }
                }
            }.show()
    }

    // ProfileEditScreen remembers these values without keys on its first composition, so later
    // changes to activeAccount do not refill fields that are already shown.
    ProfileEditScreen(
        name = name,
        email = email,
        profileUrl = profileUrl,
        phoneNumber = phoneNumber,
        statusMessage = statusMessage,
        profileImageFile = profileImageFile,
        onSaveClick = { editName, email, phoneNumber, statusMessage ->
            /**
             * 프로필 사진 변경 有 -> editMyProfileImage
             * 프로필 사진 변경 無 -> editMyInfo
             */
            val file = profileImageFile
            if (file != null) {
                // A pending image file means the text fields and the image are sent together. The
                // phone number has its hyphens removed, and a null phone becomes an empty string
                // first.
                homeViewModel.editMyProfileImage(
                    name = editName,
                    phoneNumber = removeHyphensFromPhoneNumber(phoneNumber ?: ""),
                    statusMessage = statusMessage,
                    imageFile = file)

            } else {
                // Without a new image file, only name, status message and the hyphen-stripped
                // phone number are sent.
                homeViewModel.editMyInfo(
                    name = editName,
                    statusMessage = statusMessage,
                    phoneNumber = removeHyphensFromPhoneNumber(phoneNumber ?: ""),
                )

            }
            Log.e("연락처 수정 디버깅", "name: $editName")

        },
        onDeleteClick = {
            /** 계정 삭제 확인 다이얼로그 표시 **/
            showAccountDeleteDialog = true // 다이얼로그 표시 상태 변경
        },
        onCameraClick = {
            showImagePickerDialog()
        },
        popBackStack = popBackStack
    )

     // Yes, No -> showBlockDialog
    if (showBlockDialog) {
        // "No" only hides the dialog. "Yes" hides it and blocks the contact only when both contact
        // and its targetEmail are non-null.
        ModalCustomDialog(
            title = stringResource(R.string.contact_dialog_confirm_block_title),
            description = stringResource(R.string.contact_dialog_confirm_block_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showBlockDialog = false },
            onYesClick = {
                showBlockDialog = false
                contact?.targetEmail?.let { contactViewModel.blockContact(targetEmail = it) }

            }
        )
    }


}
@XPhonePreview
@Composable
fun EditContactScreenPreview() {
    XPhoneTheme {
    }
}


/**
 * Keeps its own editable copies of the profile values and reports them through onSaveClick. Save
 * is clickable only while the name is not blank, and email can be edited only when it was empty at
 * first composition.
 */
@Composable
fun ProfileEditScreen(
    name: String?,
    email: String?,
    profileUrl: String?,
    phoneNumber: String?,
    statusMessage: String?,
    profileImageFile: File?,
    onSaveClick: (String, String?, String?, String?) -> Unit,
    onDeleteClick: () -> Unit,
    onCameraClick: () -> Unit,
    popBackStack: () -> Unit
) {

    // These values are remembered without keys, so they are captured from the parameters once and
    // changed afterwards only by typing.
    var inputName by remember { mutableStateOf(name ?: "") }
    var inputEmail by remember { mutableStateOf(email) }
    var inputPhoneNumber by remember { mutableStateOf(phoneNumber ?: "") }
    var inputStatusMsg by remember { mutableStateOf(statusMessage ?: "") }

    // 이메일이 비어 있으면 수정 가능
    val isEditable = remember { email == null || email.isEmpty() }

    val focusManager = LocalFocusManager.current

    // Keying on inputName rebuilds the derived state on every keystroke. For example, "" or "   "
    // disables Save, while " a" enables it.
    val isSaveEnabled by remember(inputName) {
        derivedStateOf { inputName.isNotBlank() }
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.profile),
                    navigationIcon = {
                        IconButton(24.dp, 24.dp, { popBackStack() }, Back, XPhoneTheme.colors.iconDefault)
                    },
                    actions = {
                        Text(
                            modifier = Modifier
                                .clickable(enabled = isSaveEnabled) {
                                    // Clearing focus first makes the focused TextField give up
                                    // focus before the route starts the save.
                                    focusManager.clearFocus()
                                    // The current inputs are passed as they are; inputEmail can
                                    // still be null when the account had no email and nothing was
                                    // typed.
                                    onSaveClick(inputName, inputEmail, inputPhoneNumber, inputStatusMsg)
                                },
                            text = stringResource(R.string.components_save),
                            color = XPhoneTheme.colors.primary100,
                            style = XPhoneTheme.typography.detailSmall
                        )
                    }
                )
            }
        },
        containerColor = XPhoneTheme.colors.background
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // weight(1f) gives the list the height left over, which keeps the account deletion row
            // at the bottom of the column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // 사용자 프로필 이미지
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The value returned by ProfileImageContent is invoked immediately inside
                        // the centered Box.
                        ProfileImageContent(profileImageFile, profileUrl, onCameraClick).run { invoke() }
                    }
                }

                // 이름 & 메세지
                item {
                    TextField(
                        value = inputName,
                        onValueChange = { inputName = it }
                    )
                }
                item {
                    TextField(
                        value = inputStatusMsg,
                        onValueChange = { inputStatusMsg = it }
                    )
                }
                item {
                    TextField(
                        value = inputPhoneNumber,
                        onValueChange = { inputPhoneNumber = it }
                    )
                }
                item {
                    // A null email is shown as an empty string. isEditable was computed once from
                    // the initial email, so typing into the field does not lock it.
                    TextField(
                        value = inputEmail ?: "",
                        onValueChange = { inputEmail = it },
                        enabled = isEditable
                    )
                }
            }

            // 계정 삭제
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .padding(bottom = 60.dp)
            ) {
                // This row only raises onDeleteClick; the route then shows the confirmation dialog
                // before any navigation.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDeleteClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.account_deletion),
                        color = XPhoneTheme.colors.textInfo,
                        style = XPhoneTheme.typography.detailSmall
                    )
                }
            }
        }
    }

}


/**
 * Holds TextFieldValue copies of the name, status message and phone number, and per-field edit
 * flags that swap a plain Text for an ActiveTextField. Save passes the current text of those three
 * fields; email is only shown, from activeAccount.
 */
@Composable
fun ProfileEditScreen2(
    activeAccount: User?,
    onSaveClick: (String, String, String) -> Unit,
    onCameraClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
    popBackStack: () -> Unit,
    updateProfileImage: File?,
    default: Boolean,
) {
    val focus = LocalFocusManager.current
    // TextFieldValue keeps selection along with the text. Like the other remembered values, it is
    // seeded from activeAccount only once.
    var nameValue by remember { mutableStateOf(TextFieldValue(activeAccount?.name ?: "")) }
    var statusMessageValue by remember { mutableStateOf(TextFieldValue(activeAccount?.statusMessage ?: "")) }
    var phoneNumberValue by remember { mutableStateOf(TextFieldValue(activeAccount?.phoneNumber ?: "")) }

    var nameEditMode by remember { mutableStateOf(false) }
    var statusMessageEditMode by remember { mutableStateOf(false) }
    var phoneNumberEditMode by remember { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }

    Scaffold(
        // 화면 바깥 영역을 누르면 편집 모드를 모두 해제
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                // The Scaffold-wide clickable has no indication, so tapping empty space silently
                // closes every edit mode and clears focus.
                nameEditMode = false
                statusMessageEditMode = false
                phoneNumberEditMode = false
                focus.clearFocus()
            },
        topBar = {
            TopAppBar(
                title = stringResource(R.string.account_edit_title),
                navigationIcon = listOf(Back, popBackStack),
                actions = listOf(
                    listOf(
                        stringResource(R.string.components_save),
                        XPhoneTheme.colors.primary100,
                        {
                            // Save reads the values' current text whatever the edit mode, so edits
                            // are kept after a field collapses back to plain Text.
                            onSaveClick(nameValue.text, statusMessageValue.text, phoneNumberValue.text)
                        }
                    )
                )
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 130.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.components_delete_account),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDeleteAccountClick
                    ),
                    color = XPhoneTheme.colors.textInfo,
                    style = XPhoneTheme.typography.detailSmall,
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) { data ->
                Snackbar(snackbarData = data)
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(top = 20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UserProfileImage(activeAccount, updateProfileImage, 90.dp, true, onCameraClick, default)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.height(33.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (nameEditMode) {
                        ActiveTextField(
                            value = nameValue,
                            onValueChange = { nameValue = it },
                            fontColor = XPhoneTheme.colors.textPrimary,
                            textStyle = XPhoneTheme.typography.titleMedium,
                            icon = Delete,
                        )
                    } else {
                        Text(
                            text = nameValue.text,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.titleMedium,
                        )
                        // The exact, case-sensitive string "Premium" adds the XPass badge after
                        // the name.
                        if (activeAccount?.role == "Premium") {
                            Spacer(modifier = Modifier.width(4.dp))
                            XPass()
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        IconButton(
                            24.dp,
                            24.dp,
                            {
                                focus.clearFocus()
                                statusMessageEditMode = false
                                nameEditMode = true
                            },
                            Edit,
                            XPhoneTheme.colors.iconDefault
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.height(33.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (statusMessageEditMode) {
                        ActiveTextField(
                            value = statusMessageValue,
                            onValueChange = { statusMessageValue = it },
                            fontColor = XPhoneTheme.colors.textPrimary,
                            textStyle = XPhoneTheme.typography.detailSmall,
                            placeHolder = stringResource(R.string.components_enter_only_number),
                            icon = Delete,
                        )
                    } else {
                        // A blank status shows the default status string only on screen. The
                        // stored value stays as typed, so for example "  " is still what
                        // onSaveClick receives.
                        val statusText = if (statusMessageValue.text.isNotBlank()) {
                            statusMessageValue.text
                        } else {
                            stringResource(R.string.account_edit_default_status_message)
                        }
                        Text(
                            text = statusText,
                            color = XPhoneTheme.colors.textPrimary,
                            style = XPhoneTheme.typography.detailSmall,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        IconButton(
                            24.dp,
                            24.dp,
                            {
                                focus.clearFocus()
                                nameEditMode = false
                                statusMessageEditMode = true
                            },
                            Edit,
                            XPhoneTheme.colors.iconDefault
                        )
                    }
                }
                Spacer(modifier = Modifier.height(22.dp))
                // Email comes straight from activeAccount, or "" when absent. Phone edits made
                // inside the box are written back to phoneNumberValue through the lambda.
                UserEmailPhoneNumberBox(
                    activeAccount?.email ?: "",
                    phoneNumberValue,
                    true,
                    { phoneNumberValue = it }
                )
            }
        }
    }
}
