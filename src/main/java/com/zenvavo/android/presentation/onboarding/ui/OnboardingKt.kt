/*
 * Shows the onboarding screen: a tinted logo, a swipeable horizontal pager with a dot indicator,
 * and a full-width start button. OnboardingRoute connects this screen to OpeningViewModel.
 * Pressing the button asks the view model to save onboarding visibility as false. When the view
 * model emits a NavigateToSplash side effect, the route calls navigateToPermission.
 * OnboardingScreen holds only its pager state and takes the click as a parameter, so the preview
 * can render it without a view model.
 */
package com.zenvavo.android.presentation.onboarding.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenvavo.android.R
import com.zenvavo.android.presentation.components.PageIndicator
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningSideEffect
import com.zenvavo.android.presentation.onboarding.viewmodel.OpeningViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Route-level entry that owns the view model, which Hilt provides by default; callers supply only
 * the navigation callback.
 */
@Composable
fun OnboardingRoute(
    navigateToPermission: () -> Unit,
    openingViewModel: OpeningViewModel = hiltViewModel()
) {
    // Side effects are collected while the route is composed; only NavigateToSplash leads
    // anywhere, and every other effect is ignored.
    openingViewModel.collectSideEffect {
        when(it) {
            is OpeningSideEffect.NavigateToSplash -> {
                navigateToPermission()
            }
            else -> {}
        }
    }
    // The button does not navigate by itself; navigation happens only after the view model answers
    // the save with the side effect.
    OnboardingScreen(
        onClick = {
            openingViewModel.saveOnboardingVisibility(isOnboardingVisibility = false)
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingScreen(
    onClick: () -> Unit
) {
    // The page count of 3 must match pageCount in PageIndicator below, or the dots and pages drift
    // apart.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(key1 = Unit) {

    }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(60.dp))
        Image(
            painter = painterResource(id = R.drawable.mailringx_logo),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = XPhoneTheme.colors.gray90)
        )
        Spacer(modifier = Modifier.height(50.dp))
        // weight(1f) gives the pager all the height left after the spacers, indicator and 100 dp
        // button area, which keeps the button at the bottom.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            pageContent = onboardingPageContent
        )

        // The indicator reads currentPage, so the indicator recomposes as the user swipes.
        PageIndicator(
            pageCount = 3,
            currentPage = pagerState.currentPage
        )
        // The 70 dp button is centred vertically in this 100 dp column, leaving 15 dp above and
        // below it.
        Column(
            modifier = Modifier.height(100.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The tap target is the whole 70 dp high, full-width box, not just the text.
            Box(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .height(70.dp)
                    .fillMaxWidth()
                    .background(
                        color = XPhoneTheme.colors.primary100,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.lets_start),
                    color = XPhoneTheme.colors.white,
                    style = XPhoneTheme.typography.bodyLarge
                )
            }
        }
    }
}

@XPhonePreview
@Composable
fun OnboardingPreview() {
    // The screen reads colors and typography from XPhoneTheme, so the preview wraps it in that
    // theme; the click does nothing here.
    XPhoneTheme {
        OnboardingScreen(onClick = { })
    }
}
