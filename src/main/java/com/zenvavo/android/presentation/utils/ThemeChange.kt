/*
 * Declares a composable that remembers a false toggle flag across recompositions; it draws no UI.
 */
package com.zenvavo.android.presentation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun ThemeToggle() {


    var toggleState by remember { mutableStateOf(false) }
}
