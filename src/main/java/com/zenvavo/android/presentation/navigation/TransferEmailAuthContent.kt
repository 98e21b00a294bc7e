/*
 * Renders TransferEmailAuthRoute for a given email and source, handing it a snackbar host and
 * callbacks that go to Home, to TransferAuth3, or back. Every value comes in through the
 * constructor and is read each time invoke composes.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zenvavo.android.presentation.group.ui.TransferEmailAuthRoute
import com.zenvavo.android.presentation.main.ui.MainNavGraph

/**
 * With no primary constructor, every private val below must be assigned in the secondary
 * constructor, or the class will not compile.
 */
internal class TransferEmailAuthContent {
    constructor(
        email: String, source: String, snackBarHostState: SnackbarHostState,
        navController: NavHostController
    ) {
        this.email = email
        this.source = source
        this.snackBarHostState = snackBarHostState
        this.navController = navController
    }

    /**
     * Named arguments let the callbacks appear in any order, but paddingValues is positional and
     * so has to stay first.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The second parameter of the route is left at its default value.
        TransferEmailAuthRoute(
            paddingValues,
            email = email,
            source = source,
            onStartClick = {
                navController.navigate(MainNavGraph.Home.route)
            },
            navigateToTransferAuth3Screen = { email, authCode ->
                navController.navigate(MainNavGraph.TransferAuth3.route)
            },
            snackBarHostState = snackBarHostState,
            popBackStack = {
                navController?.popBackStack()
            }
        )
    }

    private val email: String
    private val source: String
    private val snackBarHostState: SnackbarHostState
    private val navController: NavHostController
}
