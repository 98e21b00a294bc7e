/*
 * Account-settings side effects; the only variant carries text to show as a toast.
 */
package com.zenvavo.android.presentation.settings.account.viewmodel

sealed class AccountSettingSideEffect {

    data class Toast(val text: String) : AccountSettingSideEffect()
}
