/*
 * Zero-argument callback that pops the top back-stack entry; the Boolean result is ignored.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

internal class DeleteAccountStep4PopBackStack(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() { navController.popBackStack() }

}
