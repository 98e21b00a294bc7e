/*
 * Produces a dial action that saves a DialingInfo under "dialingInfo" and then opens the
 * MailringCall route.
 */
package com.zenvavo.android.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * DialingInfo receives alias before email, the reverse of the lambda's argument order.
 */
fun RecentDetailNavigateToDialing(navController: NavHostController): (
    String,
    String,
    String,
    Long?
) -> Unit =
    { email, alias, profileUrl, durationInSeconds ->
        val info = DialingInfo(
            alias,
            email,
            profileUrl,
            durationInSeconds,
        ).also { dialingInfo ->
            navController.currentBackStackEntry?.let { entry ->
                Log.w("Route 디버깅", "set dialingInfo, $dialingInfo")
                // The value is set before navigate, so it lands on the current entry and not the
                // new one; with no current entry it is skipped.
                entry.savedStateHandle.set("dialingInfo", dialingInfo)
            }
        }

        navController.navigate(MainNavGraph.MailringCall.route)
    }
