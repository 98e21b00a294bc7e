/*
 * Callback taking a GroupCallResponse that opens the JoinGroupCall screen of MainNavGraph.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.organization.response.GroupCallResponse
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * JoinGroupCall 화면으로 이동
 */
class GroupNavigateToJoinGroupCall(private val navController: NavHostController) :
    Function1<GroupCallResponse, Unit> {
    /**
     * The signature matches a (GroupCallResponse) -> Unit handler; navigation itself uses only the
     * JoinGroupCall route string.
     */
    override fun invoke(it: GroupCallResponse) {
        navController.navigate(MainNavGraph.JoinGroupCall.route)

    }
}
