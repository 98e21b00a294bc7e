/*
 * Holds fixed composable lambdas for the home screen: an empty RowScope lambda, three
 * LazyItemScope bodies for the no-contacts state, the favorites header and trailing space, and a
 * preview of HomeScreen. Each is a val on one object, so every reference gets the same lambda
 * instance. The item bodies take no parameters. They read only theme colors, typography and string
 * resources, so they look the same wherever they are placed.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.zenvavo.android.R
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.AddMember
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Singleton Composable lambdas for HomeRoute Route.
 */
internal object ComposableSingletonsHomeRouteKt {
  /**
   * The body is empty, so wherever this lambda is passed it draws nothing.
   */
  val emptyActions: @Composable RowScope.() -> Unit = @Composable {
  }

  val noContactsItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // The 104 dp top padding moves the centered icon and message below the list's top edge. The
    // icon is also 104 dp, so the top gap matches the icon height.
    Column(
      modifier = Modifier.fillMaxSize().padding(top = (104).dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Icon(
        imageVector = XphoneIcon.AddMember,
        contentDescription = "",
        modifier = Modifier.size((104).dp),
        tint = XPhoneTheme.colors.iconDisabled,
      )
      // It uses the same disabled color family as the icon tint, so the icon and message read as
      // one muted empty state.
      Text(
        text = stringResource(R.string.no_registered_contacts),
        color = XPhoneTheme.colors.textDisabled,
        style = XPhoneTheme.typography.detailSmall
      )
    }
  }

  val favoritesHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // The order of the modifiers decides the spacing. The 16 dp horizontal padding comes before
    // background, so the colored band is inset 16 dp on each side. The 12 dp vertical padding
    // comes after background, so it sits inside the band and makes it taller.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = (16).dp).background(color =
        XPhoneTheme.colors.backgroundElevated, shape = RectangleShape).padding(vertical = (12).dp)) {
      // This 12 dp is inside the band. It adds to the outer 16 dp, so the label starts 28 dp from
      // the row's edge.
      Text(
        text = stringResource(R.string.contacts_favorite),
        modifier = Modifier.padding(start = (12).dp),
        color = XPhoneTheme.colors.textSecondary,
        style = XPhoneTheme.typography.bodyXSmall,
      )
    }
  }

  val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // padding(30.dp) applies to all four sides of a Spacer with no content, so it takes 60 dp of
    // height and 60 dp of width at the end of the list.
    Spacer(modifier = Modifier.padding((30).dp))
  }

  /**
   * The lists are empty, so the screen renders its empty state. The callbacks do nothing.
   * hiltViewModel resolves through Hilt and needs a Hilt-enabled host.
   */
  val homeScreenPreview: @Composable () -> Unit = @Composable {
    HomeScreen(
      navController = rememberNavController(),
      homeViewModel = hiltViewModel<HomeViewModel>(),
      paddingValues = PaddingValues(),
      profileUrl = "",
      name = "John Doe",
      email = "john.doe@example.com",
      contactList = emptyList(),
      favoriteList = emptyList(),
      recommendContactList = emptyList(),
      turnOnGoogleAdmob = false,
      navigateToDialing = {},
      onMyNetworkClick = {},
      navigateToAddContact = {},
      navigateToActivity = {},
      navigateToAddAccount = {},
      navigateToCreateGroup = {},
      navigateToAccountSetting = {},
      navigateToUtility = {},
      navigateToSystemSetting = {},
      onMailRingXInfoClick = {},
      onLogoutClick = {},
    )
  }
}
