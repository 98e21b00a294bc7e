/*
 * Shows the group's members as a searchable list, grouped by team, and starts a call to a typed
 * email address. GroupContactSearchRoute reads the active account, active group and member list
 * from the two view models as Compose state and passes them into GroupContactSearchScreen. The
 * screen filters the members by the search text and groups them by team alias. It renders one
 * header per team, followed by that team's highlighted rows. The call button does not navigate by
 * itself: it asks homeViewModel to look up the email, and the route navigates only when the
 * resulting FetchTargetContact side effect arrives.
 */
package com.zenvavo.android.presentation.group.ui

import com.zenvavo.android.presentation.ui.widget.list.XPhoneGroupEmailHighlightingItem
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.OrgId
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeSideEffect
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.addCall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.cancel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.MailringCall
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi
import com.zenvavo.android.presentation.ui.widget.textfield.EmailValidationCheckField
import com.zenvavo.android.presentation.utils.isValidEmail
import com.zenvavo.android.presentation.utils.makeHighlightedString
import com.zenvavo.android.presentation.workspace.ui.XPhoneProfileTopAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun GroupContactSearchRoute(
    homeViewModel: HomeViewModel,
    groupViewModel: GroupViewModel,
    onNavigateToCreateGroupCall: () -> Unit,
    onNavigateToGroupContacts: () -> Unit,
    navigateToDialing: (String, String, String) -> Unit,
    navigateToMemberContactDetail: (OrgMember) -> Unit,
) {
    // Held with remember, so the flag lasts only while this route stays in composition. Once it is
    // true, every later FetchTargetContact effect in the same composition is dropped without
    // navigating.
    var tryDialing: Boolean by remember {
        mutableStateOf(false)
    }

    // collectAsState turns each view model flow into Compose state, so every new emission
    // recomposes the route and hands the latest values to the screen.
    val user by homeViewModel.activeAccount.collectAsState()
    val activeGroup by homeViewModel.activeGroup.collectAsState()
    val orgMemberList by groupViewModel.groupMemberList.collectAsState()

    // Side effects are collected only while the route is composed. Only FetchTargetContact is
    // handled, and every other HomeSideEffect falls into the empty else branch.
    homeViewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is HomeSideEffect.FetchTargetContact -> {
                // Navigate to dialing only once per screen instance
                if (!tryDialing) {
                    tryDialing = true
                    // With a found contact, the alias and profile URL are forwarded, and a null
                    // profileUrl becomes "". With no contact, both the alias and the URL are sent
                    // as empty strings alongside the email.
                    if (sideEffect.contact != null) {
                        navigateToDialing(sideEffect.targetEmail, sideEffect.contact.alias, sideEffect.contact.profileUrl ?: "")
                    } else {
                        navigateToDialing(sideEffect.targetEmail, "", "")
                    }
                }
            }
            else -> {
            }
        }
    }

    // The screen's navigateToDialing only starts the contact lookup by email. The actual
    // navigation happens later, in the side effect handler above.
    GroupContactSearchScreen(
        activeAccount = user,
        activeGroup = activeGroup,
        orgMemberList = orgMemberList,
        onFirstIconClick = {
            onNavigateToCreateGroupCall()
        },
        onSecondIconClick = { onNavigateToGroupContacts() },
        navigateToMemberContactDetail = { orgMember ->
            Log.d("GroupCall 디버깅","orgMember: " + orgMember.toString())
            groupViewModel.setOrgMemberResponse(orgMember)
            navigateToMemberContactDetail(orgMember)
        },
        navigateToDialing = { email ->
            homeViewModel.getContactByTargetEmail(email)
        }
    )
}

@Composable
internal fun GroupContactSearchScreen(
    activeAccount: User?,
    activeGroup: OrgId?,
    orgMemberList: List<OrgMember>,
    onFirstIconClick: () -> Unit,
    onSecondIconClick: () -> Unit,
    navigateToMemberContactDetail: (OrgMember) -> Unit = {},
    navigateToDialing: (String) -> Unit,
) {
    var inputText by remember { mutableStateOf("") }
    // Recomputed only when inputText changes. The result both enables the call icon and picks its
    // background colour.
    val isEmailValid: Boolean = remember(inputText) { isValidEmail(inputText) }

    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Starts closed. The profile click opens it inside coroutineScope because DrawerState.open()
    // is a suspending call.
    val drawerState = rememberDrawerState(DrawerValue.Closed)

    // Seeded once from the first orgMemberList with no remember key. Afterwards only the effect
    // below rebuilds it, when inputText or orgMemberList changes.
    var orgMemberListGroupByTeam by remember {
        mutableStateOf(orgMemberList.groupBy { orgMember -> orgMember.teamId?.alias })
    }

    // Keyed on inputText and orgMemberList, so a newer orgMemberList is picked up at once.
    LaunchedEffect(inputText, orgMemberList) {
        // The match is a case-sensitive substring test on either the email or the alias. For
        // example, "kim" matches the alias "kim lee" but not "Kim Lee". Blank input, including
        // spaces only, keeps the full list.
        val filteredList: List<OrgMember> = if (inputText.isNotBlank()) {
            orgMemberList.filter { member ->
                member.targetEmail.contains(inputText) || member.alias.contains(inputText)
            }
        } else {
            orgMemberList
        }
        // groupBy keeps the order in which each team alias is first seen. Members with a null
        // teamId or a null alias share the null key. For example, members A(team x), B(no team)
        // and C(team x) give {x: [A, C], null: [B]}.
        orgMemberListGroupByTeam = filteredList.groupBy { orgMember -> orgMember.teamId?.alias }
    }

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            Column {
                Spacer(Modifier.height(56.dp))
                XPhoneProfileTopAppBar(
                    profileImageUrl = activeAccount?.profileUrl ?: "",
                    title = stringResource(R.string.group),
                    email = activeAccount?.email ?: "",
                    firstIcon = XphoneIcon.addCall,
                    secondIcon = XphoneIcon.cancel,
                    onProfileClick = {
                        coroutineScope.launch {
                            // Launched rather than called directly, because the click lambda is
                            // not a coroutine.
                            drawerState.open()
                        }
                    },
                    color = XPhoneTheme.colors.background,
                    onFirstIconClick = { onFirstIconClick() },
                    onSecondIconClick = { onSecondIconClick() },
                ) { }
                Spacer(Modifier.height(12.dp))
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each keystroke replaces inputText, which both re-runs the filtering effect and
                // recomputes isEmailValid.
                EmailValidationCheckField(
                    modifier = Modifier.weight(1f).height(52.dp),
                    placeholder = stringResource(R.string.common_mailring_call_place_holder),
                    true,
                    onTextChange = { onValueChange ->
                        inputText = onValueChange
                    }
                )
                Spacer(Modifier.width(4.dp))
                // Clickable only while isEmailValid is true. It passes inputText exactly as typed
                // to navigateToDialing.
                Icon(
                    imageVector = XphoneIcon.MailringCall,
                    contentDescription = "IconButton",
                    modifier = Modifier
                        .clickable(
                            enabled = isEmailValid,
                            onClick = { navigateToDialing(inputText) }
                        )
                        .size(52.dp)
                        .background(
                            if (isEmailValid) XPhoneTheme.colors.primary100 else XPhoneTheme.colors.iconDisabled,
                            RoundedCornerShape(10.dp)
                        ),
                    tint = XPhoneTheme.colors.white,
                )
            }
            Spacer(Modifier.height(12.dp))
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp)),
            ) {
                // Each team adds one header item followed by one item per member. No keys are
                // given, so LazyColumn identifies the items by their position.
                orgMemberListGroupByTeam.forEach { (alias, members) ->
                    item {
                        // A null or blank alias falls back to the R.string.others label. A null
                        // key and an empty-string key would therefore appear as two separate
                        // sections carrying the same title. The count comes from the group size,
                        // so a team "Sales" with three members shows "Sales (3)".
                        val headerTitle =
                            if (!alias.isNullOrBlank()) alias
                            else stringResource(R.string.others)
                        Text(
                            text = "$headerTitle (${members.size})",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 28.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                                .background(XPhoneTheme.colors.backgroundElevated),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.bodyXSmall
                        )
                    }
                    // The index is used only to decide whether a divider follows the row.
                    itemsIndexed(members) { index, member ->
                        val highlightedAlias =
                            makeHighlightedString(inputText, member.alias)
                        val highlightedEmail =
                            makeHighlightedString(inputText, 
                                member.targetEmail
                            )

                        XPhoneGroupEmailHighlightingItem(
                            Modifier,
                            profileImageUrl = member.profileUrl ?: "",
                            alias = highlightedAlias,
                            email = highlightedEmail,
                            onClick = { navigateToMemberContactDetail(member) },
                        )
                        // Dividers separate rows inside a team but never follow the last row. With
                        // three members, a divider is drawn after index 0 and index 1, but not
                        // after index 2.
                        if (index < members.size - 1) {
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = XPhoneTheme.colors.divider,
                            )
                        }
                    }
                }
            }
        }
    }
}

@PreviewWithSystemUi
@Composable
fun GroupContactSearchScreenPreview() {
    XPhoneTheme {
    }
}
