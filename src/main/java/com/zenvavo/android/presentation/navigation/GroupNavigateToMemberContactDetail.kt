/*
 * Callback taking an OrgMember that shows the MemberContactDetail screen of MainNavGraph.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * MemberContactDetail 화면 표시
 */
class GroupNavigateToMemberContactDetail(private val navController: NavHostController) :
    Function1<OrgMember, Unit> {
    /**
     * Typed as (OrgMember) -> Unit so it can serve as a member-click handler; the route string
     * comes only from MainNavGraph.
     */
    override fun invoke(it: OrgMember) {
        navController.navigate(MainNavGraph.MemberContactDetail.route)
    }
}
