package com.zenvavo.android.presentation.settings.viewmodel

internal class SettingViewModelGetBlockContactList1_2_1_1() {
    suspend operator fun invoke() {
    }
}
