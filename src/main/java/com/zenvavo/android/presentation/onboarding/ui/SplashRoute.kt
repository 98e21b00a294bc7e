/*
 * Shows the splash screen: a Lottie animation under a centered top image. After two seconds it
 * asks the view model whether onboarding should be shown, then routes through the navigation
 * callbacks the caller passes in. Two flows drive it: the nullable onboarding flag, where null
 * means no decision yet, and the Orbit container state, whose Success status starts account
 * validation once permissions are granted. One-shot Orbit side effects pick the destination, or
 * open the store listing when an update is required.
 */
package com.zenvavo.android.presentation.onboarding.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenvavo.android.R
import com.zenvavo.android.data.model.necessaryPermissions
import com.zenvavo.android.data.model.enumerator.opening.AppUpdateState
import com.zenvavo.android.presentation.common.showToast
import com.zenvavo.android.presentation.common.ui.state.UiStatus
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningSideEffect
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
internal fun XPhoneSplashScreen(
    paddingValues: PaddingValues,
    openingViewModel: OpeningViewModel = hiltViewModel(),
    navigateToAddAccount: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToMain: () -> Unit,
    navigateToSigningMain: () -> Unit
) {
    val context = LocalContext.current

    var doPermissionCheck by remember {
        mutableStateOf(false)
    }

    var permissionRequested by remember {
        mutableStateOf(false)
    }

    // Stays null until validateShowOnBoarding resolves it, so the effect at the end of this
    // function does nothing until then.
    val isOnboardingVisibility by openingViewModel.isOnboardingVisibility.collectAsState()

    val uiState by openingViewModel.container.stateFlow.collectAsState()

    // Keyed on Unit, so onDispose runs only when this screen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            openingViewModel.setOnBoardingVisibility()
        }
    }

    // UiStatus 가 Success가 되면 Active Email 확인 로직 진행
    LaunchedEffect(uiState.uiStatus) {
        // Account validation starts here only once loading has succeeded and every permission from
        // necessaryPermissions is granted. Otherwise this effect does nothing, and it runs
        // again whenever uiStatus changes.
        if (uiState.uiStatus is UiStatus.Success) {
            // 앱 권한이 모두 설정되었는지 확인
            val isAppPermissionSet = openingViewModel.permissionChecker.checkSelfPermissions(necessaryPermissions)
            if (isAppPermissionSet) {
                openingViewModel.validateActiveAccount()
            }
        }
    }

    // Each side effect emitted by the view model is handled once while this screen is composed,
    // and every branch maps one effect type to a single action.
    openingViewModel.collectSideEffect {
        when (it) {
            is OpeningSideEffect.Dialog -> {
                when (it.state) {
                    // Only a required update reacts here; any other AppUpdateState in a Dialog
                    // effect is ignored and the splash stays put.
                    AppUpdateState.HAS_UPDATE_REQUIRED -> {
                        val text = context.getString(R.string.dialog_update_content)
                        // Posting to the main looper's Handler makes the Toast show from the main
                        // thread, whichever thread delivers the side effect.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                        }

                        // The market: URI opens the store app directly. If no installed app
                        // handles it, startActivity throws ActivityNotFoundException and the catch
                        // opens the web listing instead.
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.zenvavo.android")
                            )
                            // NEW_TASK lets startActivity work even when the Compose context is
                            // not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.stackTraceToString()
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.zenvavo.android")
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
            is OpeningSideEffect.NavigateToIntro -> {
                // The Intro effect is routed to the add-account destination, not to a separate
                // intro screen.
                navigateToAddAccount()
            }
            is OpeningSideEffect.NavigateToOnboarding -> {
                navigateToOnboarding()
            }
            is OpeningSideEffect.ExistsActiveAccount -> {
                navigateToMain()
            }
            is OpeningSideEffect.NotExistsActiveAccount -> {
                navigateToSigningMain()
            }
            is OpeningSideEffect.SplashEndEvent -> {
                doPermissionCheck = true
            }
            is OpeningSideEffect.Toast -> {
                showToast(it.text, context)
            }
            is OpeningSideEffect.NavigateToSplash -> {
                // Nothing
            }
        }
    }

    // Runs once when the screen enters composition. If the screen leaves within the 2000 ms, the
    // coroutine is cancelled and validateShowOnBoarding is never called.
    LaunchedEffect(key1 = Unit) {
        delay(timeMillis = 2000)
        openingViewModel.validateShowOnBoarding()
    }

    // The composition is null until the raw resource loads, and LottieAnimation draws nothing
    // until it arrives.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId = R.raw.splash)
    )

    // Both children sit centered in the Box: the animation fills the screen and the image is drawn
    // on top at its own size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = XPhoneTheme.colors.primary100),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize()
        )
        Image(
            painter = painterResource(
                id = R.drawable.splash_top
            ),
            contentDescription = null
        )
    }

    // 온보딩 화면 노출 여부가 설정되었으면 화면 이동
    LaunchedEffect(key1 = isOnboardingVisibility) {
        // Acts only once the flag is non-null: true goes straight to onboarding, false goes to
        // account validation, whose result arrives later as an ExistsActiveAccount or
        // NotExistsActiveAccount side effect.
        isOnboardingVisibility?.also {
            if (it) {
                navigateToOnboarding()
            } else {
                // 온보딩 화면을 노출할 필요가 없으면 Active Mail Box 가 있는지 확인하고 이동
                openingViewModel.validateActiveAccount()
            }
        }
    }
}

@XPhonePreview
@Composable
private fun XPhoneSplashScreenPreview() {
    // The preview passes no-op navigation callbacks and keeps the default hiltViewModel()
    // argument.
    XPhoneSplashScreen(
        paddingValues = PaddingValues(),
        navigateToAddAccount = {},
        navigateToOnboarding = {},
        navigateToMain = {},
        navigateToSigningMain = {}
    )
}
