/*
 * Pops the top entry from the held NavHostController's back stack; whether anything was popped is
 * not checked.
 */
package com.zenvavo.android.presentation.navigation

import androidx.navigation.NavHostController

internal class EditTeamPopBackStack(
  private val navController: NavHostController,
) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
