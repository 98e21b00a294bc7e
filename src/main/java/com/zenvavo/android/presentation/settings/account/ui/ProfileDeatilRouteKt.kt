/*
 * Shows the signed-in account's profile with back, edit and logout actions, and asks for
 * confirmation before logging out. ProfileDetailRoute reads the active account from HomeViewModel
 * as Compose state and reduces it to nullable strings. It passes those strings to the stateless
 * ProfileDetailScreen, along with callbacks. The screen reports clicks upward. The route holds the
 * logout dialog flag, and only the dialog's yes button calls logout and navigation.
 */
package com.zenvavo.android.presentation.settings.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import android.util.Log
import androidx.compose.material3.Icon
import com.zenvavo.android.AppResources
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.utils.adjustToLocalTimeWithYearsMonthDayWithLocalization
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.chatbubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.phonecall
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.person
import com.zenvavo.android.presentation.ui.widget.profile.XPhoneProfileImage
import com.zenvavo.android.presentation.utils.AutoZipText
import com.zenvavo.android.presentation.utils.formatPhoneNumberWithHyphens

/**
 * Connects the view models to the screen. It recomposes whenever the collected flows emit, so the
 * displayed fields always reflect the latest account.
 */
@Composable
internal fun ProfileDetailRoute(
  paddingValues: PaddingValues,
  homeViewModel: HomeViewModel,
  contactViewModel: ContactViewModel,
  onEditClick: () -> Unit,
  navigateToIntro: () -> Unit,
  popBackStack: () -> Unit
) {

  val contact by contactViewModel.contact.collectAsState() // 연락처 정보
  // The active account is the single source of every displayed field. When it is null, all derived
  // values below become null and the screen falls back to hidden rows or placeholder text.
  val activeAccount by homeViewModel.activeAccount.collectAsState() // 계정 정보

  val name = activeAccount?.name
  val email = activeAccount?.email
  val profileUrl = activeAccount?.profileUrl
  val statusMessage = activeAccount?.statusMessage
  val phoneNumber = activeAccount?.phoneNumber
  // createdAt is passed as is, including null, and the helper's result is shown unchanged as the
  // join date line.
  val joinDate = adjustToLocalTimeWithYearsMonthDayWithLocalization(activeAccount?.createdAt)
  contact?.createdAt

  var onEditSide by remember { mutableStateOf<Boolean>(false) }
  // remember keeps the flag across recompositions but not after the route leaves composition. The
  // screen can only set it to true, and the dialog resets it.
  var showLogoutDialog by remember { mutableStateOf(false) }

  // Keying on Unit runs this once each time the route enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    Log.d("echo", "ProfileDetailRoute +++++++")
  }

  // Arguments are positional and must follow ProfileDetailScreen's parameter order; name lands in
  // alias. The logout callback only opens the dialog, so logging out always needs a second
  // confirmation.
  ProfileDetailScreen(
    name,
    email,
    profileUrl,
    statusMessage,
    phoneNumber,
    joinDate,
    { onEditClick() },
    { showLogoutDialog = true},
    popBackStack)

  // The dialog is composed after the screen and exists only while the flag is true. Setting the
  // flag to false removes it on the next recomposition.
  if (showLogoutDialog) {
    // "No" only closes the dialog. "Yes" closes it and calls logout only when an account is
    // present, then navigates to the intro in either case.
    ModalCustomDialog(
      title = stringResource(AppResources.string.log_out),
      description = stringResource(AppResources.string.dialog_log_out),
      noBtnText = stringResource(AppResources.string.no),
      yesBtnText = stringResource(AppResources.string.yes),
      onNoClick = {
        showLogoutDialog = false
      },
      onYesClick = {
        showLogoutDialog = false
        activeAccount?.let{ homeViewModel.logout(it)}
        navigateToIntro()
      })
  }
}

/**
 * Stateless: every value and action comes in as a parameter, so the preview below can render it
 * without view models. Null fields either hide their row or show a fallback.
 */
@Composable
internal fun ProfileDetailScreen(
  alias: String?,
  email: String?,
  profileUrl: String?,
  statusMessage: String?,
  phoneNumber: String?,
  joinDate: String?,
  onEditClick: () -> Unit,
  onLogoutClick: () -> Unit,
  popBackStack: () -> Unit) {

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      Column(
        modifier = Modifier.padding(horizontal = 16.dp)
      ) {
        // The back icon calls popBackStack and the edit text calls onEditClick. Each is a plain
        // clickable modifier, so its touch area is only the icon or text bounds.
        XPhoneCenterTopAppBar(
          title = stringResource(AppResources.string.profile),
          backgroundColor = XPhoneTheme.colors.backgroundElevated,
          navigationIcon = {
            Icon(
              imageVector = XphoneIcon.ChevronBack,
              contentDescription = "",
              modifier = Modifier.clickable {
                popBackStack()
              },
              tint = XPhoneTheme.colors.iconDefault
            )
          },
          actions = {
            Text(
              text = stringResource(AppResources.string.edit),
              modifier = Modifier.clickable {
                onEditClick()
              },
              color = XPhoneTheme.colors.textSecondary,
              style = XPhoneTheme.typography.detailMedium
            )
          })
      }
    },
    containerColor = XPhoneTheme.colors.backgroundElevated,
    content = { innerPadding ->
      Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding)
      ) {
        // weight(1f) gives the list all height left in the column, which pins the logout box below
        // it to the bottom of the screen.
        LazyColumn(
          modifier = Modifier
            .background(XPhoneTheme.colors.backgroundElevated)
            .fillMaxWidth()
            .weight(1f)
        ) {
          item {
            Spacer(Modifier.height(24.dp))
            // Null profile fields are turned into empty strings before being handed to the image
            // widget.
            XPhoneProfileImage(
              Modifier,
              profileUrl ?: "",
              alias ?: "",
              email ?: "",
              false
            )

            Spacer(modifier = Modifier.height(52.dp))
          }
          item {

            Column(
              modifier = Modifier
                .padding(horizontal = 16.dp)
            ) {

              // isNullOrEmpty both hides the row for null or "" and smart-casts statusMessage to
              // String for AutoZipText. The 8dp gap below is skipped with the row, so hidden rows
              // leave no extra space.
              if (!statusMessage.isNullOrEmpty()) {
                Row(
                  horizontalArrangement = Arrangement.Center,
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  // A 20dp corner radius on a 40dp box is half its side, so the background and
                  // border form a circle around the 28dp icon.
                  Box(
                    modifier = Modifier
                      .size(40.dp)
                      .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                      .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.Center
                  ) {
                    Icon(
                      imageVector = XphoneIcon.chatbubble,
                      contentDescription = "IconButton",
                      modifier = Modifier.size(28.dp),
                      tint = XPhoneTheme.colors.iconDisabled
                    )
                  }
                  Spacer(Modifier.width(9.dp))
                  AutoZipText(
                    statusMessage,
                    XPhoneTheme.colors.textPrimary,
                    XPhoneTheme.typography.bodyXSmall,
                    260.dp
                  )
                }
                Spacer(Modifier.height(8.dp))
              }

              // Same rule as the status row: the phone line appears only for a non-empty number,
              // and the number is reformatted with hyphens before display.
              if (!phoneNumber.isNullOrEmpty()) {
                Row(
                  horizontalArrangement = Arrangement.Center,
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  Box(
                    modifier = Modifier
                      .size(40.dp)
                      .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                      .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.Center
                  ) {
                    Icon(
                      imageVector = XphoneIcon.phonecall,
                      contentDescription = "IconButton",
                      modifier = Modifier.size(28.dp),
                      tint = XPhoneTheme.colors.iconDisabled
                    )
                  }
                  Spacer(Modifier.width(9.dp))
                  val formattedPhoneNumber = formatPhoneNumberWithHyphens(phoneNumber)
                  Text(
                    text = formattedPhoneNumber,
                    color = XPhoneTheme.colors.textPrimary,
                    style = XPhoneTheme.typography.bodyXSmall
                  )
                }
                Spacer(Modifier.height(8.dp))
              }

              // Unlike the two rows above, the join date row is always shown, and it displays the
              // literal placeholder when joinDate is null.
              Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
              ) {
                Box(
                  modifier = Modifier
                    .size(40.dp)
                    .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(20.dp))
                    .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(20.dp)),
                  contentAlignment = Alignment.Center
                ) {
                  Icon(
                    imageVector = XphoneIcon.person,
                    contentDescription = "IconButton",
                    modifier = Modifier.size(28.dp),
                    tint = XPhoneTheme.colors.iconDisabled
                  )
                }
                Spacer(Modifier.width(9.dp))
                Text(
                  text = joinDate ?: "DEFAULT JOINDATE",
                  color = XPhoneTheme.colors.textPrimary,
                  style = XPhoneTheme.typography.bodyXSmall
                )
              }
              Spacer(Modifier.height(8.dp))
            }
          }
        }

        // Modifier order sets the layout. Both paddings come first, so the background, border and
        // click area sit inside them. The bordered, clickable strip is 60dp tall, with 60dp of
        // empty space below it that does not respond to taps.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 60.dp)
            .background(XPhoneTheme.colors.backgroundElevated, RoundedCornerShape(6.dp))
            .border(1.dp, XPhoneTheme.colors.divider, RoundedCornerShape(6.dp))
            .height(60.dp)
            .clickable { onLogoutClick() },
          contentAlignment = Alignment.CenterStart
        ) {
          // The outer box aligns CenterStart, so this full-width inner box is what centers the
          // label horizontally.
          Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
          ) {
            Text(
              text = stringResource(AppResources.string.log_out),
              color = XPhoneTheme.colors.textPrimary,
              style = XPhoneTheme.typography.bodyXSmall
            )
          }
        }
      }
    }
  )
}

/**
 * Renders the screen inside the theme with sample values and no-op callbacks. All optional rows
 * are non-empty here, so every row appears.
 */
@XPhonePreview
@Composable
fun ContactDetailScreenPreview() {
  XPhoneTheme {
    ProfileDetailScreen(
      "Alex",
      "user@mail.example",
      "",
      "열심히 살자",
      "010-0000-0000",
      "2025.10.08.금",
      {}, {}, {}
    )
  }
}
