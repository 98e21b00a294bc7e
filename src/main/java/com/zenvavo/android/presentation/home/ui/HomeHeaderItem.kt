package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The head of the home list: the ad banner row. */
@Composable
internal fun LazyItemScope.HomeHeaderItem(turnOnGoogleAdmob: Boolean, screenWidth: Float) =
    AdBannerItemContent(turnOnGoogleAdmob, screenWidth)(this)
