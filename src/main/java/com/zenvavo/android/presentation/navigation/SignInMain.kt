/*
 * Builds the nested "signing" navigation graph, covering onboarding, the sign-in entry screen
 * (first sign-in or adding an account), Google sign-up, three-step email sign-up, email log-in and
 * a web view. Each destination reads its arguments from its back stack entry and renders a route
 * composable. It hands that composable lambdas that turn screen events into NavHostController
 * calls. Data passes between screens only inside route strings: the Google id token, the email, a
 * source tag and the auth code travel as path segments or query parameters. Some exits to home
 * empty the back stack with popUpTo(0) first, while others push home on top of the sign-up
 * screens.
 */
package com.zenvavo.android.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import android.app.Activity
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.zenvavo.android.presentation.accounts.ui.SignUpEmail1Route
import com.zenvavo.android.presentation.accounts.ui.SignUpEmail2Route
import com.zenvavo.android.presentation.accounts.ui.SignUpEmail3Route
import com.zenvavo.android.presentation.accounts.ui.SignUpGoogleRoute
import com.zenvavo.android.presentation.accounts.ui.SigningNavGraph
import com.zenvavo.android.presentation.accounts.viewmodel.signing.SigningViewModel
import com.zenvavo.android.presentation.common.WebViewScreen
import com.zenvavo.android.presentation.login.ui.LoginRoute
import com.zenvavo.android.presentation.login.ui.SignInMailRoute
import com.zenvavo.android.presentation.main.ui.MainNavGraph
import com.zenvavo.android.presentation.onboarding.ui.OnboardingRoute
import com.zenvavo.android.presentation.utils.LogBackStack

/**
 * Must run inside a NavHost builder so the "signing" route exists; the same navController and
 * snackbar host state are captured by every destination below.
 */
fun NavGraphBuilder.SignInMain(
    navController: NavHostController,
    snackBarHostState: SnackbarHostState,
    paddingValues: PaddingValues
) {
    // Navigating to "signing" lands on SigningMainScreen, so onboarding is shown only when its own
    // route is navigated to.
    navigation(
        startDestination = SigningNavGraph.SigningMainScreen.route,
        route = "signing"
    ) {

        composable(route = SigningNavGraph.OnBoarding.route) {
            // Pushes the sign-in screen on top of onboarding; back from there is then handled by
            // that screen's BackHandler rather than returning here.
            OnboardingRoute(
                navigateToPermission = {
                    navController.navigate(route = SigningNavGraph.SigningMainScreen.route)
                }
            )
        }

        composable(route = SigningNavGraph.SigningMainScreen.route) { backStackEntry ->

            val parentEntry = remember(backStackEntry) {
                // Resolves to this destination's own entry, so the view model below is scoped to
                // the sign-in screen; remember keyed on backStackEntry repeats the lookup only for
                // a new entry.
                navController.getBackStackEntry(SigningNavGraph.SigningMainScreen.route)
            }

            val signingViewModel: SigningViewModel = hiltViewModel(parentEntry)

            val context = LocalContext.current
            // The safe cast gives null when the context is not an Activity, and the finish call
            // below is then skipped.
            val activity = context as? Activity

            // Replaces the default pop: the stack is reset to a single sign-in screen and the
            // activity is finished, so back leaves the app instead of revisiting earlier screens.
            BackHandler {
                navController.navigate(route = SigningNavGraph.SigningMainScreen.route) {
                    // popUpTo(0) with inclusive is the idiom this file uses wherever the stack
                    // should be emptied before the new destination is pushed.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
                activity?.finish()
            }

            // isForAddAccount false marks this as the first-sign-in variant; the Google id token
            // is appended as a path segment read by the "sign_up_social/{idToken}" destination.
            LoginRoute(
                signInViewModel = signingViewModel,
                navigateToGoogleSignUp = { idToken ->
                    navController.navigate("sign_up_social/$idToken")
                },
                navigateToHome = {
                    navController.navigate(route = MainNavGraph.Home.route) {
                        // Clearing before home means back from home cannot return to the sign-in
                        // screens.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                },
                navigateToEmailLogIn = {
                    navController.navigate(SigningNavGraph.LogInEmail.route)
                },
                navigateToSignUpEmail1 = {
                    navController.navigate(SigningNavGraph.SignUpEmail1.route)
                },
                isForAddAccount = false
            )
        }

        // Add-account variant with the same callbacks as the sign-in screen, differing only in
        // isForAddAccount true and in how the view model is scoped.
        composable(route = SigningNavGraph.SigningAddAccountScreen.route) {
            LogBackStack(navController)

            val context = LocalContext.current
            val activity = context as? Activity

            BackHandler {
                // Same back behaviour as the sign-in screen, but the single remaining entry is the
                // add-account screen before the activity finishes.
                navController.navigate(route = SigningNavGraph.SigningAddAccountScreen.route) {
                    popUpTo(0) {
                        inclusive = true
                    }
                }
                activity?.finish()
            }

            // With no owner argument, hiltViewModel uses the nearest ViewModelStoreOwner, which
            // inside a composable destination is this back stack entry.
            val signingViewModel: SigningViewModel = hiltViewModel()

            LoginRoute(
                signInViewModel = signingViewModel,
                navigateToGoogleSignUp = { idToken ->
                    navController.navigate("sign_up_social/$idToken")
                },
                navigateToHome = {
                    navController.navigate(route = MainNavGraph.Home.route) {
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                },
                navigateToEmailLogIn = {
                    navController.navigate(SigningNavGraph.LogInEmail.route)
                },
                navigateToSignUpEmail1 = {
                    navController.navigate(SigningNavGraph.SignUpEmail1.route)
                },
                isForAddAccount = true
            )
        }

        composable(
            route = "sign_up_social/{idToken}",
            arguments = listOf(navArgument("idToken") { type = NavType.StringType })
        ) { backStackEntry ->
            val idToken = backStackEntry.arguments?.getString("idToken") ?: ""
            // Unlike the sign-in screen's navigateToHome, this pushes home without clearing, so
            // the sign-up screens stay beneath it.
            SignUpGoogleRoute(
                idToken = idToken,
                navigateToHomeScreen = {
                    navController.navigate(route = MainNavGraph.Home.route)
                },
                popBackStack = {
                    navController.popBackStack()
                }
            )
        }

        composable(
            route = SigningNavGraph.SignUpEmail1.route + "?email={email}",
            arguments = listOf(navArgument("email") {
                type = NavType.StringType
                defaultValue = ""
                this.nullable = true
            })
        ) { backStackEntry ->

            val email = backStackEntry.arguments?.getString("email") ?: ""

            // Step two receives the typed email in its path plus source=SignUpEmail1, letting it
            // tell this entry apart from the log-in screen's entry.
            SignUpEmail1Route(
                navigateToEmailSignUp2Screen = { enteredEmail ->
                    navController.navigate("sign_up_email2/$enteredEmail?source=SignUpEmail1")
                },
                navigateToLogIn1 = {
                    navController.navigate(route = SigningNavGraph.LogInEmail.route)
                },
                navigateToIntro = {
                    navController.navigate(route = SigningNavGraph.SigningMainScreen.route) {
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                },
                initialEmail = email,
                popBackStack = {
                    navController.popBackStack()
                }
            )
        }

        composable(
            route = "sign_up_email2/{email}?source={source}",
            arguments = listOf(navArgument("email") { type = NavType.StringType })
        ) { backStackEntry ->

            val email: String = backStackEntry.arguments?.getString("email") ?: ""

            // Callers in this graph pass either "SignUpEmail1" or "SignInMail"; a route without
            // the parameter falls back to "".
            val source: String = backStackEntry.arguments?.getString("source") ?: ""

            // The email and the auth code from step two are passed as two path segments to step
            // three.
            SignUpEmail2Route(
                email = email,
                source = source,
                navigateToEmailSignUp3Screen = { email, authCode ->
                    navController.navigate("sign_up_email3/$email/$authCode")
                },
                onStartClick = {
                    navController.navigate(route = MainNavGraph.Home.route)
                },
                snackBarHostState = snackBarHostState,
                popBackStack = {
                    navController.popBackStack()
                }
            )
        }

        composable(
            route = "sign_up_email3/{email}/{authCode}",
            arguments = listOf(
                navArgument("email") { type = NavType.StringType },
                navArgument("authCode") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val email = backStackEntry.arguments?.getString("email") ?: ""
            // Missing path arguments become empty strings rather than null before reaching the
            // screen.
            val authCode = backStackEntry.arguments?.getString("authCode") ?: ""
            // onNavigateToSignInScreen pushes the sign-in screen without popping, unlike the other
            // intro navigations that clear the stack.
            SignUpEmail3Route(
                email = email,
                authCode = authCode,
                onNavigateToLoginMail = {
                    navController.navigate(route = SigningNavGraph.LogInEmail.route)
                },
                onNavigateToSignInScreen = {
                    navController.navigate(route = SigningNavGraph.SigningMainScreen.route) {
                    }
                },
                onNavigateToMainScreen = {
                    navController.navigate(route = MainNavGraph.Home.route)
                },
                snackbarHostState = snackBarHostState,
                onNavigateToWebView = { url ->
                    navController.navigate(route = "webview?url=${Uri.encode(url)}")
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }

        // Email log-in can start sign-up with or without a prefilled email, or jump straight to
        // step two tagged source=SignInMail.
        composable(route = SigningNavGraph.LogInEmail.route) {
            SignInMailRoute(
                navigateToEmailSignUp = {
                    navController.navigate(route = SigningNavGraph.SignUpEmail1.route)
                },
                navigateToSignUpEmail1 = { email ->

                    if (email != null) {
                        navController.navigate(route = SigningNavGraph.SignUpEmail1.route + "?email=${email}")
                    } else {
                        // A null email uses the bare route, so the sign-up screen gets the default
                        // "".
                        navController.navigate(route = SigningNavGraph.SignUpEmail1.route)
                    }
                },
                navigateToEmailSignUp2Screen = {
                    navController.navigate("sign_up_email2/$it?source=SignInMail")
                },
                navigateToIntro = {
                    navController.navigate(route = SigningNavGraph.SigningMainScreen.route) {
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                },
                popBackStack = { navController.popBackStack() }
            )
        }

        // Reached from step three with a Uri.encode'd url, so slashes, "?" and "&" stay inside the
        // single url argument; an absent value becomes "".
        composable( route = "webview?url={url}",
            arguments = listOf(navArgument("url") { type = NavType.StringType })
        ) { backStackEntry ->
            WebViewScreen(url = backStackEntry.arguments?.getString("url") ?: "")
        }
    }
}
