package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class NavigateToMailringCall(private val navController: NavController) :
    (String, String, String) -> Unit {

    override fun invoke(email: String, alias: String, profileUrl: String) {
        // The constructor order is alias, then email, which differs from the invoke parameter
        // order.
        val dialingInfo = DialingInfo(alias, email, profileUrl, null)

        navController.run {
            // hand the dialing info to the next screen through the current entry's saved state
            h()?.let {
                Log.w("Route \ub514\ubc84\uae45", "set dialingInfo, $dialingInfo")
                // This runs before NavController.q, so it writes to the entry h() returned before
                // navigating.
                it.b().d(dialingInfo, "dialingInfo")
            }
            this.navigate(MainNavGraph.MailringCall.route)
        }
    }
}
