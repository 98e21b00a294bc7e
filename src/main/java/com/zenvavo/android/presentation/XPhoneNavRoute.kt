/*
 * Top-level navigation destinations, each tied to a fixed route string.
 */
package com.zenvavo.android.presentation

internal enum class XPhoneNavRoute(val route: String) {
    SPLASH("splash"),
    MAIN("mainRoute"),
    ONBOARDING("onboardRoute")
}
