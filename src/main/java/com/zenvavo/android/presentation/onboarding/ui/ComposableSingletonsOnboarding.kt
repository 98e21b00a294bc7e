/*
 * Holds composable lambdas as top-level values for the onboarding flow: one draws a single pager
 * page from its index, the other draws OnboardingScreen with an empty callback. Each of the three
 * pages shows a drawable through OnboardingGif, then a title with chosen words highlighted, then a
 * description, all centred in a full-size column. The titles and descriptions come from string
 * resources, so the device locale picks the wording, while the highlight word lists are fixed in
 * code.
 */
package com.zenvavo.android.presentation.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.utils.HighlightText
import com.zenvavo.android.presentation.utils.OnboardingGif

// Content of a single onboarding pager page; pages outside 0..2 stay empty.
internal val onboardingPageContent: @Composable PagerScope.(page: Int) -> Unit = { page ->
    Column {
        // The pager supplies the index. All three branches repeat the same layout and differ only
        // in drawable, string resources and highlight words, so a layout change has to be made in
        // each branch.
        when (page) {
            0 -> {
                // The outer Column has no modifier. This fillMaxSize with centred arrangement is
                // what puts the whole stack in the middle of the page.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each page passes its own drawable id. Page 2 uses onboarding_4.
                    OnboardingGif(
                        R.drawable.onboarding_1,
                    )
                    // This gap of 24dp between image and title, the 8dp before the description and
                    // the 20dp trailing spacer are the same on every page.
                    Spacer(modifier = Modifier.height(24.dp))
                    // Title and highlight use the same typography, so only the colour sets
                    // highlighted words apart. The list mixes English and Korean words, so it
                    // holds entries for either language of the title string.
                    HighlightText(
                        text = stringResource(id = R.string.onboarding_email_away_title),
                        textStyle = XPhoneTheme.typography.titleMedium,
                        highlightTextStyle = XPhoneTheme.typography.titleMedium,
                        textColor = XPhoneTheme.colors.textPrimary,
                        highlightTextColor = XPhoneTheme.colors.primary100,
                        highlightTexts = listOf("Free", "Global", "Calls,", "Email", "Away!", "이메일", "무료", "전화"),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.onboarding_email_away_desc),
                        color = XPhoneTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                    // Spacers are part of the centred group, so this trailing 20dp lifts the
                    // visible content by half of it, 10dp, above the true centre.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            1 -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    OnboardingGif(
                        R.drawable.onboarding_2,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The entries are passed exactly as written, including the trailing ". " in
                    // "authentication. ".
                    HighlightText(
                        text = stringResource(id = R.string.onboarding_security_title),
                        textStyle = XPhoneTheme.typography.titleMedium,
                        highlightTextStyle = XPhoneTheme.typography.titleMedium,
                        textColor = XPhoneTheme.colors.textPrimary,
                        highlightTextColor = XPhoneTheme.colors.primary100,
                        highlightTexts = listOf("superior", "security", "authentication. ", "Email", "Away!", "보안", "인증"),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.onboarding_security_desc),
                        color = XPhoneTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            2 -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    OnboardingGif(
                        R.drawable.onboarding_4,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // This list has only group-related words, in English and Korean.
                    HighlightText(
                        text = stringResource(id = R.string.onboarding_group_call_title),
                        textStyle = XPhoneTheme.typography.titleMedium,
                        highlightTextStyle = XPhoneTheme.typography.titleMedium,
                        textColor = XPhoneTheme.colors.textPrimary,
                        highlightTextColor = XPhoneTheme.colors.primary100,
                        highlightTexts = listOf("Create", "group", "invite", "그룹", "생성", "초대"),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.onboarding_group_call_desc),
                        color = XPhoneTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = XPhoneTheme.typography.detailMedium,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

/**
 * Passes an empty lambda, so OnboardingScreen's single callback does nothing when drawn from this
 * value.
 */
internal val onboardingScreenContent: @Composable () -> Unit = {
    OnboardingScreen({})
}
