/*
 * Lists the events a recent-calls state holds: a block-contact check, or idle.
 */
package com.zenvavo.android.presentation.recents.viewmodel

sealed interface RecentCallEvent {
    data object BlockContactCheck : RecentCallEvent
    data object Idle : RecentCallEvent
}
