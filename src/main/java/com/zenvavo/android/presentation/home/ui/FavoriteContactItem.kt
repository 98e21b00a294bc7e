package com.zenvavo.android.presentation.home.ui

import androidx.compose.runtime.Composable

/** A favorite in the home list's favorites card: the same card as the favorites row's. */
@Composable
internal fun FavoriteContactItem(contact: AppContactUIModel) = FavoriteCard(contact)
