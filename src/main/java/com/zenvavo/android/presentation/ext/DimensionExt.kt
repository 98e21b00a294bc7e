/*
 * Composable helpers that convert between px, Dp and sp using the current composition's screen
 * density.
 */
package com.zenvavo.android.presentation.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Dimension
 * */

@Composable
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * Rounds to a whole pixel count, unlike dpToPx, which returns a fractional Float.
 */
@Composable
fun Dp.dpRoundToPx() = with(LocalDensity.current) { roundToPx() }

@Composable
fun Dp.dpToPx() = with(LocalDensity.current) { toPx() }

@Composable
fun Dp.dpToSp() = with(LocalDensity.current) { toSp() }
