/*
 * Closed set of singleton home-screen events; being sealed, a `when` over them can be exhaustive
 * without an else branch.
 */
package com.zenvavo.android.presentation.home.viewmodel

sealed interface HomeEvent {
    data object Idle : HomeEvent
    data object SyncContactInfo : HomeEvent
    data object GetRecommendContactList : HomeEvent
    data object SuccessSaveMyInfo : HomeEvent
    data object GetContactInfo : HomeEvent
    data object SuccessDeleteMyAccount : HomeEvent
}
