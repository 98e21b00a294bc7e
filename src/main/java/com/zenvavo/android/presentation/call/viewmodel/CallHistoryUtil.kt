package com.zenvavo.android.presentation.call.viewmodel

object CallHistoryUtil {
    /** The platform this device's call pushes go to, as the call history requests name it. */
    fun convertDeviceToPreparePushReceiver(): String = "ANDROID"
}
