/*
 * Builds the owner's group settings screen and its edit screen from HomeViewModel and
 * GroupViewModel. GroupSettingScreen holds the delete confirmation flag and passes navigation
 * callbacks into MemberManageRoute. MemberManageRoute reads the active group and the member list
 * and hands plain values to the stateless MemberManageScreen. GroupSettingEditScreen has the
 * picked image resized into the view model's profileImageFile, and on save it picks either the
 * image-and-name request or the name-only request. Both screens watch the group container state;
 * when they see their own success status they reset the container, fetch the account data again
 * and go back, in that order.
 */
package com.zenvavo.android.presentation.group.ui.owner

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zenvavo.android.R
import com.zenvavo.android.presentation.common.showSnackbar
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDay
import java.io.File


/** The owner's group settings: the group's facts, its members and recordings, editing and deletion. */
@Composable
fun GroupSettingScreen(navController: NavHostController, homeViewModel: HomeViewModel, groupViewModel: GroupViewModel) {
    // The active group is read here only to take its id when deletion is confirmed; if it is null,
    // Yes just closes the dialog and sends no request.
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val state by groupViewModel.container.stateFlow.collectAsState()
    // Kept with remember rather than rememberSaveable, so an open dialog does not survive activity
    // recreation.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // A deleted group is gone from the account: reload it and go back to the group tab.
    LaunchedEffect(state.uiStatus) {
        // The effect is keyed on uiStatus alone, so it runs again only when the status value
        // changes, not on every state emission.
        if (state.uiStatus is UiStatus.GetOwnerAuthCodeSuccess) {
            // The steps run in a fixed order: clear the group state, refresh the account data,
            // then navigate.
            groupViewModel.resetContainer()
            homeViewModel.fetchMyData()
            // inclusive = false keeps the Group destination and pops only the screens stacked
            // above it.
            navController.popBackStack(MainNavGraph.Group.route, inclusive = false)
        }
    }
    // The dialog is drawn before the settings content in the same composable, and it is shown only
    // while showDeleteDialog is true.
    if (showDeleteDialog) {
        ModalCustomDialog(
            title = stringResource(R.string.group_dialog_confirm_delete_group_title),
            description = stringResource(R.string.group_dialog_confirm_delete_group_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            onNoClick = { showDeleteDialog = false },
            onYesClick = {
                showDeleteDialog = false
                activeGroup?.let { groupViewModel.deleteGroup(it.id.toLong()) }
            }
        )
    }
    // Empty PaddingValues are passed, so the settings content gets no outer padding from this
    // caller.
    MemberManageRoute(
        paddingValues = PaddingValues(),
        homeViewModel = homeViewModel,
        groupViewModel = groupViewModel,
        onEditClick = { navController.navigate(MainNavGraph.GroupSettingEdit.route) },
        onMembersClick = { navController.navigate(MainNavGraph.MemberManageList.route) },
        onRecordingFilesClick = { navController.navigate(MainNavGraph.AIReport.route) },
        onDeleteClick = { showDeleteDialog = true },
        popBackStack = { navController.popBackStack() }
    )
}

/** The settings screen with the active group's facts and member count read from the view models. */
@Composable
internal fun MemberManageRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    onEditClick: () -> Unit,
    onMembersClick: () -> Unit,
    onRecordingFilesClick: () -> Unit,
    onDeleteClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    // The member count shown is the size of this list, so it reads 0 until the list has been
    // loaded.
    val members by groupViewModel.groupMemberList.collectAsState()
    Box(Modifier.padding(paddingValues)) {
        // Missing group fields become empty strings, so the screen can be drawn before any group
        // is active.
        MemberManageScreen(
            profileUrl = activeGroup?.profileUrl ?: "",
            groupName = activeGroup?.name ?: "",
            groupSince = adjustToLocalTimeWithYearsMonthDay(activeGroup?.createdAt),
            numMember = members.size,
            onEditClick = onEditClick,
            onMembersClick = onMembersClick,
            onRecordingFilesClick = onRecordingFilesClick,
            onDeleteClick = onDeleteClick,
            popBackStack = popBackStack
        )
    }
}

/**
 * Stateless: every value and action comes from the caller, and the top bar sits in its own column
 * padded by 16.dp.
 */
@Composable
internal fun MemberManageScreen(
    profileUrl: String,
    groupName: String,
    groupSince: String,
    numMember: Int,
    onEditClick: () -> Unit,
    onMembersClick: () -> Unit,
    onRecordingFilesClick: () -> Unit,
    onDeleteClick: () -> Unit,
    popBackStack: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            XPhoneCenterTopAppBar(
                title = stringResource(R.string.setting),
                navigationIcon = { MemberManageBackIcon(MemberManageScreenPopBackAction(popBackStack)) },
                actions = { MemberEditAction(onEditClick) }
            )
        }
        // The rows from MemberManageListContent come first, and the delete text is added as the
        // last item of the same list.
        LazyColumn {
            MemberManageListContent(profileUrl, groupName, groupSince, numMember, onMembersClick, onRecordingFilesClick)
            item {
                Spacer(Modifier.height(24.dp))
                // The arguments are positional: the text, then the modifier, then the colour. The
                // modifier is padded before clickable, so the touch area is the text without its
                // padding.
                Text(
                    stringResource(R.string.group_delete),
                    Modifier.padding(horizontal = 16.dp).clickable(onClick = DeleteClickAction(onDeleteClick)),
                    XPhoneTheme.colors.accent100,
                    style = XPhoneTheme.typography.detailMedium
                )
            }
        }
    }
}

/** Renames the group and sets its picture; the owner can go on from here to hand the group over. */
@Composable
fun GroupSettingEditScreen(
    navController: NavHostController,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    snackBarHostState: SnackbarHostState,
) {
    val context = LocalContext.current
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val profileImageFile by groupViewModel.profileImageFile.collectAsState()
    val state by groupViewModel.container.stateFlow.collectAsState()
    // Resolved during composition because stringResource can only be called from a composable, and
    // the effect below runs outside composition.
    val saved = stringResource(R.string.toast_success_edit_group_info)
    // GetContent gives null when the picker is cancelled, and nothing happens then. The value 1000
    // is passed to uriToFileResize as it is.
    val selectImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { groupViewModel.uriToFileResize(it, context, 1000) }
    }

    // Keyed on the whole state. Both the Success status and the SuccessGroupEditOrg event are
    // needed, so another success does not close this screen.
    LaunchedEffect(state) {
        if (state.uiStatus is UiStatus.Success && state.event is GroupEvent.SuccessGroupEditOrg) {
            // The snackbar is shown first, then the state is cleared, the account is fetched again
            // and the screen is popped.
            showSnackbar(snackBarHostState, saved)
            groupViewModel.resetContainer()
            homeViewModel.fetchMyData()
            navController.popBackStack()
        }
    }
    MemberManageEditScreen(
        profileUrl = activeGroup?.profileUrl ?: "",
        groupName = activeGroup?.name ?: "",
        profileImageFile = profileImageFile,
        onCameraClick = SelectImageAction(selectImageLauncher),
        onTransManagerClick = { navController.navigate(MainNavGraph.TransferAuth1.route) },
        onSaveClick = { name ->
            activeGroup?.let { group ->
                val file = profileImageFile
                // With a picked file, the image request is sent together with the typed name; with
                // no file, only the name is sent. If no group is active, save does nothing.
                if (file != null) groupViewModel.editMyOrgProfileImage(group.id.toLong(), name, file)
                else groupViewModel.editOrgName(group.id.toLong(), name)
            }
        },
        popBackStack = { navController.popBackStack() }
    )
}

@Composable
internal fun MemberManageEditScreen(
    profileUrl: String,
    groupName: String,
    profileImageFile: File?,
    onCameraClick: () -> Unit,
    onTransManagerClick: () -> Unit,
    onSaveClick: (String) -> Unit,
    popBackStack: () -> Unit,
) {
    // Keyed on groupName, so the typed text starts over from the stored name whenever that name
    // changes, for example after fetchMyData. Otherwise the edits are kept across recompositions.
    val inputGroupName = remember(groupName) { mutableStateOf(groupName) }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            XPhoneCenterTopAppBar(
                title = stringResource(R.string.edit),
                navigationIcon = { EditScreenNavIcon(popBackStack) },
                actions = { SaveAction(inputGroupName, onSaveClick) }
            )
        }
        // The name field built by EditScreenLazyContent and the SaveAction in the top bar share
        // the same inputGroupName state, so saving sends whatever is in the field.
        LazyColumn(content = EditScreenLazyContent(profileImageFile, profileUrl, groupName, onCameraClick, onTransManagerClick, inputGroupName))
    }
}
