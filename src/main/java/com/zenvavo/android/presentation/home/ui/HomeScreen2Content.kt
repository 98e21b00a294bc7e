/*
 * Builds the scrolling body of the home screen: a header, an optional favorites card and a card
 * that holds an entry row into the AI network screen and a friends count heading. Both contact
 * lists arrive as Compose State and are read through .value during composition, so a change to
 * either list recomposes the parts that show it. The only user action handled here is a tap on the
 * AI network row, which goes straight to the navigateToAiNetwork callback.
 */
package com.zenvavo.android.presentation.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.components.IconButton
import com.zenvavo.android.presentation.components.icon.Forward
import com.zenvavo.android.presentation.components.icon.Smile
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme

/**
 * turnOnGoogleAdmob and screenWidth are only passed on to HomeHeaderItem. contactList is used only
 * for its size, so no contact rows are drawn here. favoriteList decides whether the favorites card
 * appears and fills it.
 */
@Composable
fun HomeScreen2Content(
    innerPadding: PaddingValues,
    turnOnGoogleAdmob: Boolean,
    screenWidth: Float,
    favoriteList: State<List<AppContactUIModel>>,
    navigateToAiNetwork: () -> Unit,
    contactList: State<List<AppContactUIModel>>,
) {
    // This spacer is emitted beside the LazyColumn, not inside it, so where it lands depends on
    // the layout the caller composes this function into.
    Spacer(modifier = Modifier.height(8.dp))
    // Both paddings go on the LazyColumn itself rather than into contentPadding. The viewport
    // therefore shrinks by 16dp on each side plus the scaffold insets, and items are clipped at
    // those edges instead of scrolling beneath them.
    val listModifier =
        Modifier.fillMaxSize().padding(horizontal = 16.dp).padding(innerPadding)

    LazyColumn(modifier = listModifier) {
        item {
            HomeHeaderItem(turnOnGoogleAdmob, screenWidth)
        }

        // When there are no favorites, the whole card and its trailing 10dp spacer are left out,
        // and the AI network card becomes the first item after the header.
        if (favoriteList.value.isNotEmpty()) {
            item {
                // The fixed 150dp height matches the column inside exactly: 12 + 26 + 4 + 98 + 10
                // = 150. Changing any of those child heights without changing this one will either
                // clip the row or leave a gap.
                Box(
                    modifier = Modifier
                        .height(150.dp)
                        .background(XPhoneTheme.colors.white, RoundedCornerShape(8.dp)),
                ) {
                    Column {
                        Spacer(modifier = Modifier.height(12.dp))
                        Box(
                            modifier = Modifier.height(26.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The label is the localized title followed by a space and the count.
                            // For example, three favorites give "<home_favorite> 3".
                            Text(
                                "${stringResource(R.string.home_favorite)} ${favoriteList.value.size}",
                                modifier = Modifier.padding(start = 16.dp),
                                color = XPhoneTheme.colors.textSecondary,
                                style = XPhoneTheme.typography.labelLarge,
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        LazyRow(modifier = Modifier.height(98.dp)) {
                            // No key is given, so the row keys its items by position. Reordering
                            // favorites rebinds the items by index rather than moving them.
                            items(favoriteList.value) { contact ->
                                FavoriteContactItem(contact)
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        item {
            // This card has no fixed height, unlike the favorites card, so it grows to fit its
            // three sections. fillMaxWidth makes it span the padded list width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(XPhoneTheme.colors.white, RoundedCornerShape(8.dp)),
            ) {
                Column {
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.height(21.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = stringResource(R.string.home_ai_network),
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.labelLarge,
                        )
                    }
                    // Only the 60dp box below responds to taps. The headings above and below it
                    // are not clickable.
                    Spacer(modifier = Modifier.height(4.dp))
                    // Clickable row without a ripple indication
                    Box(
                        modifier = Modifier
                            .height(60.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = navigateToAiNetwork,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // A 40dp circle in primary100 with the white Smile icon centred on it.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(XPhoneTheme.colors.primary100, CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(Smile, contentDescription = null, tint = XPhoneTheme.colors.white)
                            }
                            Spacer(modifier = Modifier.width(9.dp))
                            Text(
                                text = stringResource(R.string.home_ai_network_message),
                                color = XPhoneTheme.colors.textPrimary,
                                style = XPhoneTheme.typography.detailSmall,
                            )
                            // The weighted spacer takes up the row's leftover width, which pushes
                            // the trailing text and the forward icon to the row's end.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = "",
                                color = XPhoneTheme.colors.textSecondary,
                                style = XPhoneTheme.typography.bodyXSmall,
                            )
                            IconButton(
                                26.dp,
                                26.dp,
                                icon = Forward,
                                color = XPhoneTheme.colors.iconSecondary,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.height(26.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                        // The heading shows the number of contacts, for example "<home_friends>
                        // 12" when contactList holds twelve entries. The list's size is read here,
                        // so the heading recomposes whenever that State changes.
                        Text(
                            stringResource(R.string.home_friends) + " " + contactList.value.size,
                            color = XPhoneTheme.colors.textSecondary,
                            style = XPhoneTheme.typography.labelLarge,
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}
