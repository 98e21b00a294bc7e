/*
 * Registers a nested navigation graph under SplashRoute whose start destination is the app-start
 * splash screen. That screen is handed four callbacks, one each for add-account, onboarding, main
 * and signing-main, and it decides which to call. Every callback navigates with the same options,
 * so every exit clears the whole splash graph from the back stack.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.onboarding.ui.XPhoneSplashScreen

fun NavGraphBuilder.Splash(
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    paddingValues: PaddingValues
) {
    // startDestination has to match a composable declared inside this block, here AppStart's route
    // "app_start".
    navigation(startDestination = SplashNavGraph.AppStart.route, route = SplashRoute) {
        composable(route = SplashNavGraph.AppStart.route) {
            XPhoneSplashScreen(
                paddingValues,
                navigateToAddAccount = {
                    navController.navigate(SigningNavGraph.SigningAddAccountScreen.route) {
                        // inclusive = true pops the splash graph itself as well as anything above
                        // it, so pressing back from the target does not return to the splash
                        // screen.
                        popUpTo(SplashRoute) { inclusive = true }
                        // Prevents a second copy of the target when it is already at the top of
                        // the back stack.
                        launchSingleTop = true
                        // Brings back any state saved earlier for the target destination instead
                        // of starting it fresh.
                        restoreState = true
                    }
                },
                navigateToOnboarding = {
                    navController.navigate(SigningNavGraph.OnBoarding.route) {
                        popUpTo(SplashRoute) { inclusive = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                navigateToMain = {
                    navController.navigate("main") {
                        popUpTo(SplashRoute) { inclusive = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                navigateToSigningMain = {
                    navController.navigate(SigningNavGraph.SigningMainScreen.route) {
                        popUpTo(SplashRoute) { inclusive = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
    }
}
