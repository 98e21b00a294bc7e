/*
 * Lets the user pick an organization member to take over the manager role of the active group,
 * confirm the choice, and see the result or an error. TransferAuth3Route collects state from the
 * home and group view models and holds the dialog flags. It turns error statuses into dialogs and,
 * on confirmation, calls groupViewModel.transferManager with the active group's id and the chosen
 * member. TransferAuth3Screen filters members by search text, leaves out the active account,
 * groups them into sorted team sections, and passes each tap back to the route through
 * onMemberClick. getRecentCallHistoryList exposes a fixed sample list of CallHistory entries.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupEmailHighlightingItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import com.zenvavo.android.presentation.components.ContactProfile
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxSelect
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.CheckboxUnselect
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.enumerator.common.ErrorCode
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.group.viewmodel.GroupEvent
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.PopUpDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.utils.isValidEmail
import com.zenvavo.android.presentation.utils.makeHighlightedString

/**
 * Top-level sample data, built once when the file's class is initialized, so every timestamp is
 * fixed relative to that moment. The offsets of 3600000, 7200000, 10800000 and 14400000 ms put the
 * entries one, two, three and four hours earlier. The first inner list holds two entries and the
 * other two hold one each.
 */
private val recentCallHistoryList = listOf(
    listOf(
        CallHistory(
            true, // 그룹 통화 여부
            "John Doe",
            null,
            "johndoe@example.com",
            null,
            "https://via.placeholder.com/150",
            null,
            false,
            null,
            null,
            System.currentTimeMillis() - 3600000
        ),
        CallHistory(
            true,
            "John Doe",
            null,
            "johndoe@example.com",
            null,
            "https://via.placeholder.com/150",
            null,
            false,
            null,
            null,
            System.currentTimeMillis() - 7200000
        )
    ),
    listOf(
        CallHistory(
            false,
            null,
            "Jane Smith",
            null,
            "janesmith@example.com",
            null,
            "https://via.placeholder.com/150",
            null,
            false,
            null,
            System.currentTimeMillis() - 10800000
        )
    ),
    listOf(
        CallHistory(
            false,
            null,
            "Alex Johnson",
            null,
            "alexjohnson@example.com",
            null,
            "https://via.placeholder.com/150",
            null,
            false,
            null,
            System.currentTimeMillis() - 14400000
        )
    )
)

/**
 * Connects the view models to TransferAuth3Screen and owns every dialog. The dialogs are drawn
 * before the screen in the same composition.
 */
@Composable
fun TransferAuth3Route(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,

    navigateToGroup: () -> Unit,
    popBackStack: () -> Unit
) {
    // Each collectAsState subscribes to its flow and recomposes the route whenever a new value
    // arrives.
    val uiState by groupViewModel.container.stateFlow.collectAsState()
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val groupMembers by groupViewModel.groupMemberList.collectAsState()
    val activeAccount by homeViewModel.activeAccount.collectAsState()

    // These flags use remember, so they survive recomposition but start over when the composition
    // is recreated. Each dialog shows only while its own flag is true.
    var showTransConfirmDialog by remember { mutableStateOf(false) }
    var showTransSuccessDialog by remember { mutableStateOf(false) }
    var showInvalidTargetUserDialog by remember { mutableStateOf(false) }
    var showNotExistsOrgMemberDialog by remember { mutableStateOf(false) }
    var dialogStatusCode by remember { mutableStateOf<Int?>(null) }
    var dialogErrorCode by remember { mutableStateOf<ErrorCode?>(ErrorCode.UNKNOWN_ERROR) }
    var selectedMember by remember { mutableStateOf<OrgMember?>(null) }

    // Keyed on Unit, so this runs once on first composition and logs only the values present at
    // that moment, which may still be null.
    LaunchedEffect(Unit) {
        Log.e("권한 이관 3 디버깅", "activeGroup: $activeGroup")
        Log.e("권한 이관 3 디버깅", "activeAccount: ${activeAccount?.email}")
    }

    // ui status 구독
    LaunchedEffect(uiState) {
        // Reruns whenever uiState changes to a value that is not equal to the previous one. Only
        // these three error types raise a dialog; any other status leaves the flags as they are.
        if (uiState.uiStatus is UiStatus.InvalidTargetUserError){ // 특정 에러일 때
            // An explicit cast is needed because uiState is a delegated property, and Kotlin does
            // not smart-cast through a delegate.
            val error = uiState.uiStatus as UiStatus.InvalidTargetUserError
            val errCode = error.e?.apiError?.errorCode
            // The safe-call chain gives null if the exception, its apiError or its errorCode is
            // missing.
            val statusCode = error.e?.apiError?.errorCode?.statusCode
            val errMsg = error.e?.apiError?.errorMessage

            Log.e("에러처리 디버깅", "errorCode: $errCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errMsg")

            dialogStatusCode = statusCode
            dialogErrorCode = errCode

            showInvalidTargetUserDialog = true

        } else if (uiState.uiStatus is UiStatus.NonExistentOrgMemberError){ // 특정 에러일 때
            // The non-existent member and non-participant cases below both raise the same
            // showNotExistsOrgMemberDialog flag.
            val error = uiState.uiStatus as UiStatus.NonExistentOrgMemberError
            val errCode = error.e?.apiError?.errorCode
            val statusCode = error.e?.apiError?.errorCode?.statusCode
            val errMsg = error.e?.apiError?.errorMessage

            Log.e("에러처리 디버깅", "errorCode: $errCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errMsg")

            dialogStatusCode = statusCode

            dialogErrorCode = errCode

            showNotExistsOrgMemberDialog = true
        } else if (uiState.uiStatus is UiStatus.NonParticipantGroupError){ // 특정 에러일 때
            val error = uiState.uiStatus as UiStatus.NonParticipantGroupError
            val errCode = error.e?.apiError?.errorCode
            val statusCode = error.e?.apiError?.errorCode?.statusCode
            val errMsg = error.e?.apiError?.errorMessage

            Log.e("에러처리 디버깅", "errorCode: $errCode")
            Log.e("에러처리 디버깅", "statusCode: $statusCode")
            Log.e("에러처리 디버깅", "errorMessage: $errMsg")

            dialogStatusCode = statusCode

            dialogErrorCode = errCode

            showNotExistsOrgMemberDialog = true
        }
    }

    // Checked during composition rather than inside an effect, so it sets the flag again on every
    // recomposition for as long as the view model keeps this status and event.
    if (uiState.uiStatus is UiStatus.Success &&
        uiState.event is GroupEvent.SuccessTransferManager
    ) {
        showTransSuccessDialog = true
    }

    if (showTransConfirmDialog) {
        // The Yes action closes the dialog first. It calls transferManager only when both
        // activeGroup and the route's selectedMember are non-null; otherwise nothing happens.
        ModalCustomDialog(
            title = stringResource(id = R.string.group_transfer_dialog_confirm_title),
            description = stringResource(id = R.string.group_transfer_dialog_confirm_body),
            noBtnText = stringResource(id = R.string.no),
            yesBtnText = stringResource(id = R.string.yes),
            onNoClick = { showTransConfirmDialog = false },
            onYesClick = {
                showTransConfirmDialog = false
                activeGroup?.let { group ->
                    selectedMember?.let { member ->
                        groupViewModel.transferManager(
                            orgId = group.id.toLong(),
                            memberId = member.memberId
                        )
                    }
                }
            }
        )
    }

    // Pressing OK closes the dialog and then calls navigateToGroup.
    if (showTransSuccessDialog) { // 양도 성공 다이얼로그
        PopUpDialog(
            title = stringResource(id = R.string.group_transfer_complete_title),
            description = stringResource(id = R.string.group_transfer_complete_body),
            buttonText = stringResource(id = R.string.ok),
            onBtnClick = {
                showTransSuccessDialog = false
                navigateToGroup()  // 그룹 리스트로 이동
            }
        )
    }

    // This dialog and the next one use the same title and body strings, but each has its own flag,
    // so closing one leaves the other's flag unchanged.
    if(showInvalidTargetUserDialog){ // 유효한 사용자가 아닌 에러
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_group_transfer_invalid_member_title),
            description = stringResource(id = R.string.error_dialog_group_transfer_invalid_member_body),
            buttonText = stringResource(id = R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = { showInvalidTargetUserDialog = false }
        )
    }

    if(showNotExistsOrgMemberDialog){ // 존재하지 않는 조직원 에러
        PopUpDialog(
            title = stringResource(id = R.string.error_dialog_group_transfer_invalid_member_title),
            description = stringResource(id = R.string.error_dialog_group_transfer_invalid_member_body),
            buttonText = stringResource(id = R.string.ok),
            buttonColor = XPhoneTheme.colors.accent100,
            onBtnClick = { showNotExistsOrgMemberDialog = false }
        )
    }

    // The screen keeps its own selection. The route's selectedMember is simply overwritten with
    // whichever member was tapped last.
    TransferAuth3Screen(
        orgMemberList = groupMembers,
        activeAccountEmail = activeAccount?.email,
        onMemberClick = {
            selectedMember = it
        },
        onDoneClick = {
            showTransConfirmDialog = true
        },
        popBackStack = popBackStack
    )
}

/**
 * Holds the search text and the current selection as local state. It reports taps through
 * onMemberClick and the Done press through onDoneClick.
 */
@Composable
fun TransferAuth3Screen(
    orgMemberList: List<OrgMember>,
    activeAccountEmail: String?,
    onMemberClick: (OrgMember) -> Unit, // 조직원 클릭 이벤트
    onDoneClick: () -> Unit = {},
    popBackStack: () -> Unit
) {
    // Starts empty and changes only through the search field's onTextChange callback.
    var inputText by remember { mutableStateOf("") }
    val isValidEmail = remember(inputText) { isValidEmail(inputText) }

    // Resolved once and used for two jobs: the section title for members with no team, and the
    // sort key that is pushed to the end.
    val othersString = stringResource(id = R.string.others)

    // Compared with ==, so selection follows OrgMember's equals.
    var selectedMember by remember { mutableStateOf<OrgMember?>(null) }

    // 필터링된 리스트 (자신은 제외 i.e 이메일이 일치하는 것은 리스트에서 제외)
    val filteredMemberList = remember(inputText, orgMemberList, activeAccountEmail) {
        orgMemberList
            .filter { activeAccountEmail == null || it.targetEmail != activeAccountEmail } // 자신 탭은 제외
            .filter {
            // Blank text, including text made only of spaces, keeps every member. Otherwise a
            // member stays if the text appears, ignoring case, in its email or alias; for example,
            // "smi" matches "Jane Smith".
            if (inputText.isBlank()) {
                true
            } else {
                // "== true" turns a null email into false, so such a member can still match on its
                // alias.
                it.targetEmail?.contains(inputText, ignoreCase = true) == true // 이메일
                        || it.alias.contains(inputText, ignoreCase = true) // 이름
            }
        }
    }

    // 팀 별 분류 (팀이 없는 조직원은 '기타'로 표시)
    val categorizedMemberList = filteredMemberList.groupBy { it.teamId?.alias }

    // 팀 별 오름차순 정렬 (팀이 없는 그룹과 '기타'는 마지막으로)
    val orgMemberListGroupByTeam = categorizedMemberList.toSortedMap(Comparator<String?> { key1, key2 ->
        val sortKey1 = when {
            // Named teams come first, then a missing or blank team, and the others label last.
            // Within one rank the keys compare by character code, null first, so no two distinct
            // keys are equal.
            key1 == othersString -> 2 // '기타'는 마지막으로
            // A member with no teamId, or whose team alias is null or blank, lands here.
            key1.isNullOrBlank() -> 1 // 기타 바로 전
            else -> 0
        }

        // Ranks the second key the same way as the first, so the comparison stays symmetric.
        val sortKey2 = when {
            key2 == othersString -> 2 // '기타'는 마지막으로
            key2.isNullOrBlank() -> 1 // 기타 바로 전
            else -> 0
        }

        // Example keys "Sales", null, "" and othersString get ranks 0, 1, 1 and 2, and sort as
        // Sales, null, "", othersString. The null and "" keys remain separate sections, and both
        // are titled with othersString.
        if (sortKey1 != sortKey2) sortKey1.compareTo(sortKey2) else compareValues(key1, key2)
    })

    val backgroundColor = XPhoneTheme.colors.background

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The Done action's color and its clickable state both depend only on this
                // screen's selectedMember, not on the route's.
                XPhoneCenterTopAppBar(
                    title = stringResource(id = R.string.group_transfer_manager),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // Calls back directly; neither the search text nor the selection
                                // is cleared first.
                                popBackStack()
                            },
                            tint = XPhoneTheme.colors.iconDefault // 아이콘 색상
                        )
                    },
                    actions = {
                        val doneTextColor = if (selectedMember != null) {
                            XPhoneTheme.colors.accent100
                        } else {
                            XPhoneTheme.colors.textDisabled
                        }
                        Text(
                            modifier = Modifier
                                .padding(end = 3.dp)
                                .clickable(
                                    enabled = selectedMember != null, // 버튼 활성화 여부 설정
                                    onClick = {
                                        onDoneClick()
                                    }
                                ),
                            text = stringResource(id = R.string.done),
                            color = doneTextColor,
                            style = XPhoneTheme.typography.detailMedium
                        )
                    },
                )
            }
        },
        containerColor = backgroundColor
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            // The search field is the first lazy item, so it scrolls away together with the list.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    // Each text change updates inputText. That key change recomputes
                    // filteredMemberList and with it every section below.
                    EmailValidationCheckField(
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp),
                        placeholder = stringResource(id = R.string.group_transfer_search_place_holder),
                        isEnabled = true,
                        onTextChange = {
                            inputText = it
                        }
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))
            }
            // Walks the sorted map in comparator order. For each team it emits one header item
            // followed by that team's members.
            orgMemberListGroupByTeam.forEach { (teamAlias, orgMemberList) ->
                // 그룹 타이틀
                item {
                    // The count is the number of members left in the section after filtering; for
                    // example, 3 in Sales gives "Sales (3)".
                    val title = if (teamAlias.isNullOrBlank()) {
                        "$othersString (${orgMemberList.size})"   // 팀이 지정되지 않았을 경우, 기타로 분류
                    } else {
                        "$teamAlias (${orgMemberList.size})"
                    }

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 28.dp, top = 8.dp, end = 16.dp, bottom = 8.dp), // 들여쓰기 적용
                        text = title,
                        color = XPhoneTheme.colors.textSecondary,
                        style = XPhoneTheme.typography.bodyXSmall
                    )
                }

                // The index counts from zero within the team, so the corner shapes and dividers
                // are worked out separately for each section.
                itemsIndexed(orgMemberList) { index, orgMember ->

                    // 검색어 일치 부분 강조 처리
                    val highlightedAlias =
                        makeHighlightedString(inputText, orgMember.alias)
                    // Receives the email, which may be null, and uses the same search text as the
                    // alias.
                    val highlightedEmail =
                        makeHighlightedString(inputText, orgMember.targetEmail)

                    // For a team of three, index 0 gets the top corners, index 1 gets none and
                    // index 2 gets the bottom corners. A single-member team gets all four corners.
                    val shape = when {
                        index == 0 && orgMemberList.size == 1 -> RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp) // 아이템이 하나인 경우 모든 모서리
                        index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp) // 첫 번째 아이템 위쪽 모서리
                        index == orgMemberList.size - 1 -> RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp) // 마지막 아이템 아래쪽 모서리
                        else -> RoundedCornerShape(0) // 중간 아이템은 모서리 없음
                    }

                    Column(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .background(XPhoneTheme.colors.backgroundElevated, shape)
                            .clickable { }
                    ) {
                        // A tap on the selected member clears the selection, and a tap on any
                        // other member selects it. onMemberClick receives the tapped member in
                        // both cases.
                        XPhoneGroupEmailHighlightingItem(
                            modifier = Modifier,
                            profileImageUrl = orgMember.profileUrl ?: "",
                            alias = highlightedAlias,
                            email = highlightedEmail,
                            isSelected = selectedMember == orgMember,
                            onClick = {
                                val orgMemberInstance = if(selectedMember == orgMember) null else orgMember
                                selectedMember = orgMemberInstance
                                onMemberClick(orgMember)
                            }
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        // 구분선
                        if (index < orgMemberList.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .padding(horizontal = 10.dp),
                                color = XPhoneTheme.colors.divider
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * With an empty list, the preview shows only the top bar and the search field, and Done stays
 * disabled.
 */
@XPhonePreview
@Composable
fun TransferAuth3ScreenPreview() {
    XPhoneTheme {
        TransferAuth3Screen(
            orgMemberList = emptyList(), // Pass an empty list or mock data
            activeAccountEmail = null,   // Pass a mock email or null
            onMemberClick = {},          // Pass an empty lambda
            onDoneClick = {},            // Pass an empty lambda if needed
            popBackStack = {}            // Pass an empty lambda if needed
        )
    }
}

/**
 * Returns the same list each time; its timestamps do not move forward between calls.
 */
fun getRecentCallHistoryList() = recentCallHistoryList
