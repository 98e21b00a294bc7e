package com.zenvavo.android.presentation.navigation

import android.util.Log
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import k2.q_2

class NavigateToMailringCall(private val navController: q_2) :
    (String, String, String) -> Unit {

    override fun invoke(email: String, alias: String, profileUrl: String) {
        // The constructor order is alias, then email, which differs from the invoke parameter
        // order.
        val dialingInfo = DialingInfo(alias, email, profileUrl, null)

        navController.run {
            // hand the dialing info to the next screen through the current entry's saved state
            h()?.let {
                Log.w("Route \ub514\ubc84\uae45", "set dialingInfo, $dialingInfo")
                // This runs before q_2.q, so it writes to the entry h() returned before
                // navigating.
                it.b().d(dialingInfo, "dialingInfo")
            }
            q_2.q(this, MainNavGraph.MailringCall.route, null, 6)
        }
    }
}
