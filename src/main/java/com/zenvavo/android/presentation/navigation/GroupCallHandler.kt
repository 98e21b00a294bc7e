/*
 * Stores a group call on the previous back-stack entry, then navigates to the group route; the
 * class can be passed directly as a (GroupCallResponse) -> Unit callback.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class GroupCallHandler(private val navController: NavHostController) : (GroupCallResponse) -> Unit {
    override fun invoke(groupCall: GroupCallResponse) {
        // This is read before navigate, because navigating changes which entry is previous; with
        // no previous entry the call is not stored, but navigation still runs.
        val savedState = navController.previousBackStackEntry
        //set data
        savedState?.let {
            Log.w("Route 디버깅", "set groupCall, $groupCall")
            it.savedStateHandle["activeGroupCall"] = groupCall
        }
        navController.navigate(MainNavGraph.Group.route) {
            // Inclusive also pops the activities destination itself before the group route is
            // pushed.
            popUpTo(MainNavGraph.Activities.route) {
                inclusive = true
            }
        }
    }
}
