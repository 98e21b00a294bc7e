/*
 * Flow collector that stores each emitted theme in _theme and logs the stored value. A null theme
 * is stored as an empty string.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ObservingThemeCollector(
    private val viewModel: SettingViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel._theme.value = value ?: ""
        Log.v(viewModel.tag, "Get 테마 디버깅: ${viewModel._theme.value}")
    }
}
