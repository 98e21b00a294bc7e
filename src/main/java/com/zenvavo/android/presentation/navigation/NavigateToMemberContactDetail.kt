/*
 * Callback taking an OrgMember that pushes the member contact detail route onto the back stack on
 * each call.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.data.persistence.entity.OrgMember
import com.zenvavo.android.presentation.main.ui.MainNavGraph

internal class NavigateToMemberContactDetail(
    private val navController: NavHostController
) : Function1<OrgMember, Unit> {
    override fun invoke(member: OrgMember) {
        navController.navigate(MainNavGraph.MemberContactDetail.route)
    }
}
