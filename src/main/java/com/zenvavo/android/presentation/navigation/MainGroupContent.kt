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
     * As an operator, an instance is called like a composable function, for example
     * content(paddingValues).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        GroupRoute(
            groupCallViewModel = groupCallViewModel,
            groupViewModel = groupViewModel,
            homeViewModel = homeViewModel,
            settingViewModel = settingViewModel,
            navigateToAccountSetting = MainKt_Main_1_50_2_1(navController),
            navigateToAddAccount = MainKt_Main_1_50_2_2(navController),
            navigateToActivity = MainKt_Main_1_50_2_3(navController),
            navigateToQrCode = MainKt_Main_1_50_2_4(navController),
            navigateToSystemSetting = MainKt_Main_1_50_2_5(navController),
            navigateToUtility = MainKt_Main_1_50_2_6(navController),
            navigateToGroupCallSetting = MainKt_Main_1_50_2_7(navController),
            navigateToPremiumPlan = MainKt_Main_1_50_2_8(navController),
            navigateToMyGroup = MainKt_Main_1_50_2_9(navController),
            navigateToGroupSetting = MainKt_Main_1_50_2_10(navController),
            navigateToGroupInformation = MainKt_Main_1_50_2_11(navController),
            navigateToInviteMember = MainKt_Main_1_50_2_12(navController),
            onNavigateToAddContact = MainKt_Main_1_50_2_13(navController),
            navController = navController,
            paddingValues = paddingValues,
            openingViewModel = openingViewModel,
            groupCallResponseFromActivity = activeGroupCallFromActivity,
            navigateToMemberContactDetail = MainKt_Main_1_50_2_14(navController),
            navigateToCreateGroupCall = MainKt_Main_1_50_2_15(navController),
            onNavigateToSearchGroupContact = MainKt_Main_1_50_2_16(navController),
            onNavigateToCreateOrg = MainKt_Main_1_50_2_17(navController),
            onNavigateToIntro = MainKt_Main_1_50_2_18(navController),
            onNavigateToAccount = MainKt_Main_1_50_2_19(navController),
            onUtilityClick = MainKt_Main_1_50_2_20(navController),
            onSystemSettingClick = MainKt_Main_1_50_2_21(navController),
            onNavigateToMailringXInfo = MainKt_Main_1_50_2_22(navController),
        )
    }
}
