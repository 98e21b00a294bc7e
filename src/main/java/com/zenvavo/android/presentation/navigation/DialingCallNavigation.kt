/*
 * Packs email, alias, image URL and optional contact id into a DialingInfo, saves it on the
 * current back-stack entry under the key dialingInfo, then opens the MailringCall route.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class DialingCallNavigation(
    val navController: NavHostController
) : (String, String, String, Long?) -> Unit {
    override fun invoke(email: String, aliasName: String, profileImageUrl: String, contactId: Long?) {
        val dialingInfo = DialingInfo(
            alias = aliasName,
            email = email,
            profileUrl = profileImageUrl,
            groupOfferOrgId = contactId
        )
        // The current entry is read before navigate, because afterwards it would be the new
        // destination. With no entry, the info is not stored, but navigation still runs.
        val currentEntry = navController.currentBackStackEntry
        currentEntry?.let {
            Log.w("Route 디버깅", "set dialingInfo, ${dialingInfo}")
            it.savedStateHandle["dialingInfo"] = dialingInfo
        }
        navController.navigate(MainNavGraph.MailringCall.route)
    }
}
