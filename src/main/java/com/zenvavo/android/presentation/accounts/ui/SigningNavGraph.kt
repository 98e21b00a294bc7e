/*
 * Destinations of the signing flow, covering social and email sign-up, email login, onboarding and
 * the main and add-account screens. Each object fixes its own route string, so the routes must
 * stay distinct for navigation to tell them apart.
 */
package com.zenvavo.android.presentation.accounts.ui

sealed class SigningNavGraph(val route: String) {

    data object SignUpSocial : SigningNavGraph("sign_up_social")
    data object SignUpEmail1 : SigningNavGraph("sign_up_email1")
    data object SignUpEmail2 : SigningNavGraph("sign_up_email2")
    data object SignUpEmail3 : SigningNavGraph("sign_up_email3")
    data object LogInEmail : SigningNavGraph("sign_in_email")
    data object OnBoarding : SigningNavGraph("onboarding")
    data object SigningMainScreen : SigningNavGraph("signing_main_screen")
    data object SigningAddAccountScreen : SigningNavGraph("signing_add_account_screen")

}
