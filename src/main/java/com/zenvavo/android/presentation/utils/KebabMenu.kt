/*
 * Builds dropdown menus from a list of label and action pairs, plus a preview that opens one from
 * a kebab icon. Both menu composables turn each pair into one item. A label equal to the localized
 * create-new-group or add-account string gets a plus icon, and its tint follows the enabled flag.
 * A click calls onDismissRequest and then the pair's action. The caller owns the expanded flag and
 * has to set it false inside onDismissRequest, or the menu stays open.
 */
package com.zenvavo.android.presentation.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvavo.android.R
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.kebab
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.plus
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.PreviewWithSystemUi

/**
 * Special labels are found by exact string equality against the current locale's resources, so a
 * label with other wording or casing gets plain text. The single enabled flag applies to every
 * item at once.
 */
@Composable
fun CustomDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    menuItems: List<Pair<String, () -> Unit>>,
    enabled: Boolean = true
) {
    // The background modifier paints the menu surface with the theme's background colour.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(XPhoneTheme.colors.background)
    ) {
        // Each pair is destructured into its label and action. Duplicate labels still produce
        // separate items, each keeping its own action.
        menuItems.forEach { (label, action) ->
            DropdownMenuItem(
                content = {
                    if(label == stringResource(R.string.workspace_create_new_group) ||
                       label == stringResource(R.string.add_account)
                        ) {
                        // A disabled special item shares iconDisabled between its icon and its
                        // text. Plain labels below keep textPrimary even when disabled.
                        val tintColor = if(enabled) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.iconDisabled

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 18dp size keeps the plus icon small next to the label text in
                            // the row.
                            Icon(
                                imageVector = XphoneIcon.plus,
                                contentDescription = "IconButton",
                                modifier = Modifier.size(18.dp),
                                tint = tintColor
                            )
                            Text(
                                text = label,
                                color = tintColor
                            )

                        }
                    } else {
                        Text(
                            text = label,
                            color = XPhoneTheme.colors.textPrimary
                        )
                    }
                },
                onClick = {
                    onDismissRequest()
                    action()
                },
                enabled = enabled
            )
        }
    }
}

/**
 * This preview overload takes no parameters and keeps its own expanded flag. Clicking an item
 * closes the menu first, then prints that item's label to standard output.
 */
@PreviewWithSystemUi
@Composable
fun CustomDropdownMenu() {
    // remember keeps the flag across recompositions. Setting it recomposes the Box, which shows or
    // hides the menu.
    var isMenuExpanded by remember { mutableStateOf(false) }

    // Menu items
    val menuItems = listOf(
        Pair("New Team") { println("New Team Clicked") },
        Pair("Invite Members") { println("Invite Members Clicked") },
        Pair("Settings") { println("Settings Clicked") }
    )

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The click sets the flag true only. Closing is left to the menu's dismiss callback.
        Icon(
            imageVector = XphoneIcon.kebab,
            contentDescription = "Menu Icon",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp)
                .clickable { isMenuExpanded = true }
        )
        // The menu sits in the same Box as the icon, so it is placed relative to that Box. It
        // leaves enabled at its default of true.
        CustomDropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            menuItems =  menuItems
        )
    }
}

/**
 * Same body as CustomDropdownMenu, with the same label matching, tint rule and dismiss-then-act
 * click order. Nothing in it sets an offset or alignment, so it places its menu the same way.
 */
@Composable
fun CustomRightPositionDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    menuItems: List<Pair<String, () -> Unit>>,
    enabled: Boolean = true
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(XPhoneTheme.colors.background)
    ) {
        menuItems.forEach { (label, action) ->
            DropdownMenuItem(
                content = {
                    if(label == stringResource(R.string.workspace_create_new_group) ||
                        label == stringResource(R.string.add_account)
                    ) {
                        // Here too, only the special labels dim when disabled, because tintColor
                        // applies to their icon and text.
                        val tintColor = if(enabled) XPhoneTheme.colors.textPrimary else XPhoneTheme.colors.iconDisabled

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = XphoneIcon.plus,
                                contentDescription = "IconButton",
                                modifier = Modifier.size(18.dp),
                                tint = tintColor
                            )
                            Text(
                                text = label,
                                color = tintColor
                            )

                        }
                    } else {
                        Text(
                            text = label,
                            color = XPhoneTheme.colors.textPrimary
                        )
                    }
                },
                onClick = {
                    onDismissRequest()
                    action()
                },
                enabled = enabled
            )
        }
    }
}
