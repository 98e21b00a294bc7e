package com.zenvavo.android.presentation.navigation

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavController
import com.zenvavo.android.presentation.main.ui.MainNavGraph

class HomeBackHandler(private val navController: NavController, private val context: Context) :
    () -> Unit {

    /**
     * The cast below throws ClassCastException unless context is an Activity.
     */
    override fun invoke() {
        // This reads currentBackStackEntry separately from the check below, so the two reads can differ.
        Log.w("echo", "Home BackHandler --- destination ${navController.currentBackStackEntry?.destination?.route}")
        // on the home route back closes the activity, elsewhere it pops the back stack
        if (navController.currentBackStackEntry?.destination?.route == MainNavGraph.Home.route) {
            (context as Activity).finish()
        } else {
            // Also reached when the entry or its destination is null, because the safe-call comparison is then false.
            navController.popBackStack()
        }
    }
}
