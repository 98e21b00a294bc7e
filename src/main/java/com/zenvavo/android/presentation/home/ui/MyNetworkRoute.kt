/*
 * Shows the recommended network contacts as a two-column grid of cards, or an empty-state message
 * when there are none. MyNetworkScreenRoute collects the list from HomeViewModel, keeps the dialog
 * state, and passes callbacks to the stateless MyNetworkScreen, which only draws what it is given.
 * Tapping a card stores that contact in ContactViewModel and then calls the navigation callback.
 * Tapping a card's delete button remembers the contact and opens a confirm dialog. Yes calls
 * deleteMyNetworkContact and shows a check dialog, which a LaunchedEffect hides after one second.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.model.user.response.UserResponse
import com.zenvavo.android.presentation.contacts.viewmodel.ContactViewModel
import com.zenvavo.android.presentation.home.viewmodel.HomeViewModel
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.member
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.DeleteCircle
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.CheckDialog
import com.zenvavo.android.presentation.ui.widget.ModalCustomDialog
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import kotlinx.coroutines.delay

/**
 * Holds no state of its own: every tap is passed back up as the tapped UserResponse, or as
 * popBackStack for the back icon, so the caller decides what a profile tap or a delete tap does.
 */
@Composable
internal fun MyNetworkScreen(
    recommendContactList: List<UserResponse>,
    onClickUserProfile: (UserResponse) -> Unit,
    onClickDelete: (UserResponse) -> Unit,
    popBackStack: () -> Unit
) {
    // The top bar is wrapped in a Column only to inset the app bar by 16dp on each side; the body
    // gets the Scaffold's inner padding so it starts below that bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The back chevron has its own clickable that calls popBackStack directly, and its
                // contentDescription is empty.
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.contacts_recommend_network),
                    navigationIcon = {
                        Icon(
                            imageVector = XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = Modifier
                                .clickable { popBackStack() },
                            tint = XPhoneTheme.colors.textSecondary,
                        )
                    },
                )
            }
        },
        containerColor = XPhoneTheme.colors.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // An empty list switches the whole body to a centered placeholder of icon and text;
            // any non-empty list renders the grid instead, so the two never appear together.
            if (recommendContactList.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = XphoneIcon.member,
                        contentDescription = "Member Icon",
                        modifier = Modifier.size(104.dp),
                        tint = XPhoneTheme.colors.iconDisabled
                    )
                    Text(
                        text = stringResource(R.string.contact_recommend_no_network),
                        color = XPhoneTheme.colors.textDisabled,
                        style = XPhoneTheme.typography.detailSmall,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // Fixed(2) gives two equal-width columns, so 5 contacts fill 3 rows and the last
                // row has a single card; 16dp separates cards both ways and pads the grid's edges.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each card sizes its height with IntrinsicSize.Min, and a click anywhere on
                    // the card that nothing else consumes opens the profile through
                    // onClickUserProfile.
                    items(recommendContactList) { contact ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min)
                                .clip(RoundedCornerShape(12.dp))
                                .background(XPhoneTheme.colors.backgroundElevated)
                                .clickable(
                                    onClick = {
                                        onClickUserProfile(contact)
                                    },
                                ),
                        ) {
                            // Box places this button at its default top-start corner. Its click
                            // only reports the contact through onClickDelete; removal waits for
                            // the route's confirm dialog.
                            IconButton(
                                onClick = {
                                    onClickDelete(contact)
                                },
                            ) {
                                Icon(
                                    imageVector = XphoneIcon.DeleteCircle,
                                    contentDescription = "",
                                )
                            }
                            Column(
                                modifier = Modifier
                                    .padding(8.dp)
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // A non-null profileUrl is loaded by Coil into a 56dp circle. A
                                // null URL falls back to a 56dp colored circle of the same size,
                                // so cards line up either way.
                                contact.profileUrl?.let {
                                    AsyncImage(
                                        model = contact.profileUrl,
                                        contentDescription = "Profile Image",
                                        modifier = Modifier
                                            .size(56.dp)
                                            .clip(CircleShape)
                                    )
                                } ?: run {
                                    Box(
                                        modifier = Modifier
                                            .size(56.dp)
                                            .clip(CircleShape)
                                            .background(XPhoneTheme.colors.profile),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Shows the first character of the name, so a name
                                        // starting with K shows K; an empty name yields null from
                                        // firstOrNull and the circle shows an empty string.
                                        Text(
                                            text = contact.name.firstOrNull()?.toString()
                                                ?: "",
                                            color = XPhoneTheme.colors.backgroundElevated,
                                            style = XPhoneTheme.typography.bodySmall,
                                        )
                                    }
                                }
                                // Keeps an 8dp gap between the avatar and the text below it.
                                Spacer(modifier = Modifier.height(8.dp))
                                // Name and email are each capped at one line with an ellipsis, so
                                // long values are cut off at the card's width instead of wrapping
                                // and making that card taller.
                                Text(
                                    text = contact.name,
                                    modifier = Modifier.padding(horizontal = 2.dp),
                                    color = XPhoneTheme.colors.textPrimary,
                                    style = XPhoneTheme.typography.bodySmall,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Text(
                                    text = contact.email,
                                    modifier = Modifier.padding(horizontal = 2.dp),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.labelSmall,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}

@XPhonePreview
@Composable
fun MyNetworkScreenPreview() {
    XPhoneTheme {

    }
}

/**
 * navigateToMyNetworkAddContact defaults to a no-op, so a caller that omits it still gets
 * ContactViewModel updated on a profile tap, but no navigation.
 */
@Composable
fun MyNetworkScreenRoute(
    paddingValues: PaddingValues,
    homeViewModel: HomeViewModel,
    contactViewModel: ContactViewModel,
    navigateToMyNetworkAddContact: () -> Unit = {},
    popBackStack: () -> Unit
) {
    // collectAsState turns the view model's flow into Compose state, so each new list it emits
    // recomposes this route and the grid with it.
    val recommendContactList by homeViewModel.recommendContactList
        .collectAsState()

    // These three values are remembered across recompositions. The selected contact is never
    // cleared, but each delete tap overwrites it before the dialog opens, so Yes always acts on
    // the last card tapped.
    var recommendContactForDelete by remember { mutableStateOf<UserResponse?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showDeleteCompleteDialog by remember { mutableStateOf(false) }

    if (showDeleteDialog) {
        // No only closes the dialog. Yes closes it, deletes the stored contact if one is set, and
        // then shows the completion dialog even when no contact was stored.
        ModalCustomDialog(
            title = stringResource(R.string.contact_dialog_confirm_remove_network_title),
            description = stringResource(R.string.contact_dialog_confirm_remove_network_body),
            noBtnText = stringResource(R.string.no),
            yesBtnText = stringResource(R.string.yes),
            yesBtnColor = XPhoneTheme.colors.textPrimary,
            onNoClick = {
                showDeleteDialog = false
            },
            onYesClick = {
                showDeleteDialog = false
                recommendContactForDelete?.let {
                    homeViewModel.deleteMyNetworkContact(it)

                }
                showDeleteCompleteDialog = true
            }
        )
    }

    // Hide the completion dialog again after one second
    LaunchedEffect(key1 = showDeleteCompleteDialog) {
        // The effect restarts on every change of the flag. If the user dismisses the check dialog
        // before the second passes, the flag becomes false, the pending delay is cancelled, and
        // the new run does nothing.
        if (showDeleteCompleteDialog) {
            delay(1000L)
            showDeleteCompleteDialog = false
        }
    }

    // The check dialog stays up while the flag is true; its dismiss request clears the same flag
    // the timer clears.
    if (showDeleteCompleteDialog) {
        CheckDialog(
            onDismissRequest = { showDeleteCompleteDialog = false }
        )
    }

    // The profile callback sets the contact in ContactViewModel before navigating. The delete
    // callback only stores the contact and raises the confirm flag, which shows the dialog on the
    // next recomposition.
    MyNetworkScreen(
        recommendContactList = recommendContactList,
        onClickUserProfile = { contact ->
            contactViewModel.setMyNetworkContact(contact)
            navigateToMyNetworkAddContact()
        },
        onClickDelete = { contact ->
            recommendContactForDelete = contact
            showDeleteDialog = true
        },
        popBackStack = popBackStack
    )
}
