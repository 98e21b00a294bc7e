package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class MainNavOpenMailringCall(private val navController: NavHostController): (String, String, String, Long?) -> Unit {
    override fun invoke(email: String, alias: String, profileUrl: String, id: Long?) {
        // id may be null and is passed through unchanged as groupOfferOrgId.
        val dialingInfo = DialingInfo(
            alias = alias,
            email = email,
            profileUrl = profileUrl,
            groupOfferOrgId = id,
        )
        // Stored on the current entry before navigating, so the call screen finds it on the entry
        // below it; with none, the call screen opens without dialingInfo.
        navController.currentBackStackEntry?.let {
            Log.w("Route \ub514\ubc84\uae45", "set dialingInfo, $dialingInfo")
            it.savedStateHandle.set("dialingInfo", dialingInfo)
        }
        navController.navigate(MainNavGraph.MailringCall.route)
    }
}
