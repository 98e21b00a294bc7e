package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.group.ui.GroupRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * Binds the group screen to its view models and one NavHostController, so callers pass only
 * padding; every GroupRoute event becomes a single navController call.
 */
class MainGroupContent(
    private val groupCallViewModel: GroupCallViewModel,
    private val groupViewModel: GroupViewModel,
    private val homeViewModel: HomeViewModel,
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController,
    private val openingViewModel: OpeningViewModel,
    private val activeGroupCallFromActivity: GroupCallResponse
) {

    /**
     * As an operator, an instance is called like a composable function, for example
     * content(paddingValues).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // onStartCall forwards the caller's isConference value, while the audio and video clicks
        // pass the fixed strings "audio" and "video" in that same position. The ShareU group and
        // shared-files callbacks ignore all their arguments, so every group reaches the same
        // destination.
        GroupRoute(
            groupCallViewModel = groupCallViewModel,
            groupViewModel = groupViewModel,
            homeViewModel = homeViewModel,
            settingViewModel = settingViewModel,
            onStartCall = { id, isConference -> navController.startGroupCall(id, isConference) },
            navHostController = navController,
            paddingValues = paddingValues,
            openingViewModel = openingViewModel,
            activeGroupCallFromActivity = activeGroupCallFromActivity,
            onBackBtnClick = { navController.goBackTwice() },
            onGroupAudioClick = { navController.startGroupCall(it, "audio") },
            onGroupVideoClick = { navController.startGroupCall(it, "video") },
            onGroupScreenShareClick = { navController.startScreenShare(it) },
            onActiveGroupCallChange = { navController.passActiveGroupCall(it) },
            onViewCrewClick = { navController.passCrewIdToCrewDetail(it) },
            onClearActiveGroupCallDueToError = { navController.clearActiveGroupCall() },
            onUserAddedOrRemovedBySelf = { navController.recreateRootRoute() },
            onNavigateToShareUPerson = { navController.navigateToShareU() },
            onNavigateToShareUGroup = { _, _, _, _ -> navController.navigateToShareU() },
            onNavigateToViewSharedLocation = { name, number, contactId, time, latitude, longitude ->
                navController.navigateToViewSharedLocation(
                    userName = name,
                    userLong = number,
                    contactId = contactId,
                    expirationTime = time,
                    latitude = latitude,
                    longitude = longitude
                )
            },
            onTextMessageCLick = { userId, userName, groupId, crewName ->
                navController.routeToGroupChat(userId, userName, groupId, crewName)
            },
            onNavigateToSearchCrew = { navController.routeToSearchCrew() },
            onNavigateToBroadCastAny = { navController.routeToDialerForBroadCast() },
            onNavigateToCrewDetail = { navController.routeToCrewDetail(it) },
            onNavigateToSharedFiles = { _, _, _ -> navController.routeToUserGroupFiles() },
            onAddAccountOnHome = {
                navController.navigate(SigningNavGraph.SigningAddAccountScreen.route)
            },
            onSignOut = {
                navController.navigate(SigningNavGraph.SigningMainScreen.route) {
                    // Popping up to "splash" inclusively removes splash and everything above it,
                    // so back from the sign-in screen cannot reach signed-in screens.
                    popUpTo("splash") {
                        inclusive = true
                    }
                }
            },
            onClickAccountSetting = {
                navController.navigate(MainNavGraph.AccountSetting.route)
            },
            onNavigateToUtilityScreen = {
                navController.navigate(MainNavGraph.Utility.route)
            },
            onNavigateToSystemSettingScreen = {
                navController.navigate(MainNavGraph.SystemSetting.route)
            },
        ).also {
            // Looks up the group call left in the previous entry's saved state.
            val viewModelStoreOwner = navController.previousBackStackEntry
            // previousBackStackEntry is null at the root entry; the safe calls then yield null
            // instead of throwing.
            val savedStateHandle = viewModelStoreOwner?.savedStateHandle
            val activeGroupCallFromBubble =
                savedStateHandle?.get<GroupCallResponse>("activeGroupCall")
        }
    }
}
