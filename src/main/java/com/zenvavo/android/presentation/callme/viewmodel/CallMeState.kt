/*
 * Holds the status of the latest call-me request, the request it belongs to, and the listed fake
 * calls.
 */
package com.zenvavo.android.presentation.callme.viewmodel

import com.zenvavo.android.data.model.setting.response.FakeCallResponse
import com.zenvavo.android.presentation.common.ui.state.UiStatus

data class CallMeState(
    val uiStatus: UiStatus,
    val event: CallMeEvent,
    val callMeList: List<FakeCallResponse> = emptyList(),
)
