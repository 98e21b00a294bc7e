/*
 * Holds the route name of the signing flow as a constant.
 */
@file:JvmName("SigningNavGraphKt")

package com.zenvavo.android.presentation.accounts.ui

const val SigningRoute = "signing"
