package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class NavigateToMailring(
    private val navController: NavHostController,
) : Function3<String, String, String, Unit> {

    override fun invoke(email: String, alias: String, profileUrl: String) {
        // Arguments go in constructor order, alias before email, unlike invoke's own parameter
        // order; the fourth field is always left null.
        val dialingInfo = DialingInfo(
            alias,
            email,
            profileUrl,
            null,
        )

        // Stored on the current entry before navigate, so the call screen finds it on the entry
        // below it. With no entry nothing is stored, but navigation still happens.
        navController.currentBackStackEntry?.savedStateHandle?.set(
            key = "dialingInfo",
            value = dialingInfo
        )

        navController.navigate(MainNavGraph.MailringCall.route)
    }
}
