/*
 * Declares the route name string for the main navigation destination.
 */
package com.zenvavo.android.presentation.navigation

const val MAIN_ROUTE = "mainRoute"
