package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * Builds the dialing info and opens the VideoCall route. The fourth value goes to
 * groupOfferOrgId, and a null stays null.
 */
internal class NavigateToVideoCall(
    private val navController: NavController
) : (String, String, String, Long?) -> Unit {
    override fun invoke(email: String, alias: String, profileUrl: String, time: Long?) {
        val dialingInfo = DialingInfo(
            alias = alias,
            email = email,
            profileUrl = profileUrl,
            groupOfferOrgId = time
        )
        // The info is saved before navigate(), so it sits on the entry below the video screen.
        // With no current entry, nothing is saved, but navigation still runs.
        navController.currentBackStackEntry?.let {
            // 디버깅 -------------------------------------------------
            Log.w("Route 디버깅", "set dialingInfo, $dialingInfo")
            // 디버깅 -------------------------------------------------
            it.savedStateHandle.set("dialingInfo", dialingInfo)
        }
        navController.navigate(MainNavGraph.VideoCall.route)
    }
}
