/*
 * Holds the splash graph route; JVM callers reach it through the class SplashNavGraphKt.
 */
@file:JvmName("SplashNavGraphKt")

package com.zenvavo.android.presentation.navigation

const val SplashRoute = "splash"
