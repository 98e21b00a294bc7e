/*
 * Opens contact detail while dropping the add-contact screen from the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.contacts.ui.ContactNavGraph
import com.zenvavo.android.presentation.main.ui.MainNavGraph

// ✅ 연락처 보기 버튼 클릭 → 상세 화면으로 이동 + AddContact 제거
internal fun navigateToContactDetail(navController: NavHostController) {
    navController.navigate(MainNavGraph.ContactDetail.route) {
        popUpTo(ContactNavGraph.AddContactScreen.route) {
            // Inclusive also pops AddContactScreen itself, so Back from detail skips it.
            inclusive = true
        }
    }
}
