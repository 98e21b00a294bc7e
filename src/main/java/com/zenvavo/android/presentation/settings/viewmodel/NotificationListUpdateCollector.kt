/*
 * Flow collector that writes each emitted notification list into the view model's
 * _notificationList. Each new list replaces the previous one.
 */
package com.zenvavo.android.presentation.settings.viewmodel

import com.zenvavo.android.data.persistence.entity.Notification
import kotlinx.coroutines.flow.FlowCollector

class NotificationListUpdateCollector(
    private val viewModel: SettingViewModel
) : FlowCollector<List<Notification>> {

    override suspend fun emit(value: List<Notification>) {
        viewModel._notificationList.value = value
    }
}
