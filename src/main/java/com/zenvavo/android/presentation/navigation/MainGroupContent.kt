/*
 * Wraps the group screen so that a caller supplies only layout padding. The view models, the nav
 * controller and an optional group call handed over from the Activity are fixed at construction,
 * and each call to invoke passes them to GroupRoute. Each navigation event is routed through a
 * small helper object, and every helper is built from the same NavHostController that GroupRoute
 * also receives directly, so the screen and its helpers act on one navigation state. Rendering
 * needs no setup beyond construction, and the instance can be invoked again on every
 * recomposition.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.presentation.group.ui.GroupRoute
import com.zenvavo.android.presentation.group.viewmodel.GroupViewModel
import com.zenvavo.android.presentation.groupcall.viewmodel.GroupCallViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.settings.viewmodel.SettingViewModel

/**
 * Binds the group screen to its view models and one NavHostController, so callers pass only
 * padding; every GroupRoute event becomes one of the navigation lambdas beside this file.
 */
class MainGroupContent(
    private val groupCallViewModel: GroupCallViewModel,
    private val groupViewModel: GroupViewModel,
    private val homeViewModel: HomeViewModel,
    private val settingViewModel: SettingViewModel,
    private val navController: NavHostController,
    private val openingViewModel: OpeningViewModel,
    private val activeGroupCallFromActivity: GroupCallResponse?
) {

    /**
     * This is a composable, so it runs again on each recomposition. The navigation helpers below
     * are built anew on every run rather than remembered, while the view models and nav controller
     * stay the instances given at construction.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // Arguments are passed by name, so their order here need not follow GroupRoute's parameter
        // list. activeGroupCallFromActivity may be null and is forwarded unchanged as
        // groupCallResponseFromActivity, leaving GroupRoute to decide what an absent call means.
        GroupRoute(
            groupCallViewModel = groupCallViewModel,
            groupViewModel = groupViewModel,
            homeViewModel = homeViewModel,
            settingViewModel = settingViewModel,
            navigateToAccountSetting = GroupNavigateToAccountSetting(navController),
            navigateToAddAccount = GroupNavigateToAddAccount(navController),
            navigateToActivity = GroupNavigateToActivities(navController),
            navigateToQrCode = GroupNavigateToQrCode(navController),
            navigateToSystemSetting = GroupNavigateToSystemSetting(navController),
            navigateToUtility = GroupNavigateToUtility(navController),
            navigateToGroupCallSetting = GroupNavigateToJoinGroupCall(navController),
            navigateToPremiumPlan = GroupNavigateToPremiumPlan(navController),
            navigateToMyGroup = GroupNavigateToMyGroup(navController),
            navigateToGroupSetting = GroupNavigateToGroupSetting(navController),
            navigateToGroupInformation = GroupNavigateToGroupInfo(navController),
            navigateToInviteMember = GroupNavigateToInviteMember(navController),
            onNavigateToAddContact = GroupOnNavigateToAddContact(navController),
            navController = navController,
            paddingValues = paddingValues,
            openingViewModel = openingViewModel,
            groupCallResponseFromActivity = activeGroupCallFromActivity,
            navigateToMemberContactDetail = GroupNavigateToMemberContactDetail(navController),
            navigateToCreateGroupCall = GroupNavigateToCreateGroupCall(navController),
            onNavigateToSearchGroupContact = GroupNavigateToSearchGroupContact(navController),
            onNavigateToCreateOrg = GroupNavigateToCreateGroup(navController),
            onNavigateToIntro = NavigateToIntroScreen(navController),
            onNavigateToAccount = GroupOnNavigateToAccount(navController),
            onUtilityClick = GroupOnUtilityClick(navController),
            onSystemSettingClick = GroupOnSystemSettingClick(navController),
            onNavigateToMailringXInfo = GroupNavigateToMailringXInfo(navController),
        )
    }
}
